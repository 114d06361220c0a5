package com.eviware.soapui.model.tree.nodes;

import com.eviware.soapui.impl.rest.RestResource;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.tree.SoapUITreeModel;
import com.eviware.soapui.model.tree.SoapUITreeNode;
import com.eviware.soapui.model.tree.TreeNodeFactory;
import com.eviware.soapui.support.action.NavigatorActionDescription;
import com.eviware.soapui.support.action.NavigatorActionProvider;
import com.eviware.soapui.support.tree.nodes.action.OpenFlyoutMenuNavigatorAction;
import com.welvitro.soapui.ui.components.popupmenu.PopupMenuFactory;

import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * A REST resource: its child resources first, then its methods.
 */
public class RestResourceTreeNode extends ModelItemChildrenTreeNode<RestResource> implements NavigatorActionProvider {

    public RestResourceTreeNode(RestResource restResource, SoapUITreeModel treeModel,
                                @Nullable SoapUITreeNode parentNode) {
        super(restResource, restResource.getParent(), parentNode, treeModel);
    }

    @Override
    protected List<? extends ModelItem> getChildItems() {
        List<ModelItem> childItems = new ArrayList<>(getModelItem().getChildResourceList());
        childItems.addAll(getModelItem().getRestMethodList());
        return childItems;
    }

    @Override
    protected SoapUITreeNode createChildNode(ModelItem childItem) {
        return TreeNodeFactory.createTreeNode(childItem, getTreeModel(), this);
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        super.propertyChange(evt);
        if ("path".equals(evt.getPropertyName())) {
            getTreeModel().notifyNodeChanged(this);
        }
    }

    @Override
    public int getNodeHoverActionCount() {
        return 1;
    }

    @Nullable
    @Override
    public NavigatorActionDescription getNodeHoverActionDescription(int actionIdx) {
        return actionIdx == 0 ? new OpenFlyoutMenuNavigatorAction() : null;
    }

    @Override
    public boolean performHoverAction(int actionIdx, int x, int y) {
        if (actionIdx == 0 && !isPopupMenuOpened()) {
            showPopupMenu(PopupMenuFactory.createRestResourceFlyoutMenu(getModelItem(), x, y));
        }
        return true;
    }
}
