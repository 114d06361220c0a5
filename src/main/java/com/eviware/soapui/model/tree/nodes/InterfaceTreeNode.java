package com.eviware.soapui.model.tree.nodes;

import com.eviware.soapui.impl.graphql.GraphQLService;
import com.eviware.soapui.impl.rest.AbstractRestService;
import com.eviware.soapui.impl.support.AbstractInterface;
import com.eviware.soapui.impl.wsdl.WsdlInterface;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.iface.Interface;
import com.eviware.soapui.model.iface.InterfaceListener;
import com.eviware.soapui.model.iface.Operation;
import com.eviware.soapui.model.support.InterfaceListenerAdapter;
import com.eviware.soapui.model.tree.SoapUITreeModel;
import com.eviware.soapui.model.tree.SoapUITreeNode;
import com.eviware.soapui.model.tree.TreeNodeFactory;
import com.eviware.soapui.support.action.NavigatorActionDescription;
import com.eviware.soapui.support.action.NavigatorActionProvider;
import com.eviware.soapui.support.tree.nodes.action.OpenFlyoutMenuNavigatorAction;
import com.welvitro.soapui.ui.components.popupmenu.PopupMenu;
import com.welvitro.soapui.ui.components.popupmenu.PopupMenuFactory;

import java.util.List;

import javax.annotation.Nullable;

/**
 * An API of a project: its operations (SOAP), resources (REST), operation groups (GraphQL) or channels.
 */
public class InterfaceTreeNode extends ModelItemChildrenTreeNode<Interface> implements NavigatorActionProvider {

    // an API tells of its added and removed operations (resources, channels, groups, methods) to its listeners
    private final InterfaceListener interfaceListener = new InterfaceListenerAdapter() {
        @Override
        public void operationAdded(Operation operation) {
            childAdded(operation);
        }

        @Override
        public void operationRemoved(Operation operation) {
            childRemoved(operation);
        }
    };

    public InterfaceTreeNode(Interface iface, SoapUITreeNode parentNode, SoapUITreeModel treeModel) {
        super(iface, iface.getProject(), parentNode, treeModel);
        ((AbstractInterface<?, ?>) iface).addInterfaceListener(interfaceListener);
    }

    @Override
    public void release() {
        ((AbstractInterface<?, ?>) getModelItem()).removeInterfaceListener(interfaceListener);
        super.release();
    }

    @Override
    protected List<? extends ModelItem> getChildItems() {
        return getModelItem().getOperationList();
    }

    @Override
    protected SoapUITreeNode createChildNode(ModelItem childItem) {
        return TreeNodeFactory.createTreeNode(childItem, getTreeModel(), this);
    }

    @Override
    public int getNodeHoverActionCount() {
        Interface iface = getModelItem();
        return iface instanceof AbstractRestService || iface instanceof WsdlInterface || iface instanceof GraphQLService
                ? 1 : 0;
    }

    @Nullable
    @Override
    public NavigatorActionDescription getNodeHoverActionDescription(int actionIdx) {
        return actionIdx == 0 && getNodeHoverActionCount() > 0 ? new OpenFlyoutMenuNavigatorAction() : null;
    }

    @Override
    public boolean performHoverAction(int actionIdx, int x, int y) {
        if (actionIdx == 0 && !isPopupMenuOpened()) {
            PopupMenu popupMenu = getFlyoutMenu(x, y);
            if (popupMenu != null) {
                showPopupMenu(popupMenu);
            }
        }
        return true;
    }

    @Nullable
    private PopupMenu getFlyoutMenu(int x, int y) {
        Interface iface = getModelItem();
        if (iface instanceof AbstractRestService) {
            return PopupMenuFactory.createRestFlyoutMenu((AbstractRestService) iface, x, y);
        } else if (iface instanceof WsdlInterface) {
            return PopupMenuFactory.creatSoapFlyoutMenu((WsdlInterface) iface, x, y);
        } else if (iface instanceof GraphQLService) {
            return PopupMenuFactory.createGraphQLFlyoutMenu((GraphQLService) iface, x, y);
        }
        return null;
    }
}
