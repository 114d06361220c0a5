/*
 * Adapts the shared APIs tree panel to SOAP interfaces. A node is accepted only if it, or one of
 * its ancestors, is a WsdlInterface. The panel provides analytics events and adds a right-click
 * menu on operations that creates a new request. It also chooses the item to select first: the
 * called item if it is a request, otherwise the first operation of the first WSDL interface.
 */
package com.welvitro.soapui.ui.components;

import com.eviware.soapui.impl.wsdl.WsdlInterface;
import com.eviware.soapui.impl.wsdl.WsdlOperation;
import com.eviware.soapui.impl.wsdl.WsdlRequest;
import com.eviware.soapui.impl.wsdl.actions.operation.NewRequestAction;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.iface.Interface;
import com.eviware.soapui.model.iface.Operation;
import com.eviware.soapui.model.iface.Request;
import com.welvitro.analytics.Analytics;
import com.welvitro.analytics.api.ActionEvent;
import com.welvitro.analytics.impl.events.addstepwindow.soap.AddRequestWithRightClickEvent;
import com.welvitro.analytics.impl.events.addstepwindow.soap.ClickAddApiEvent;

import java.awt.event.ActionListener;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nullable;
import javax.swing.JPopupMenu;

public class SoapApisTreePanel extends ApisTreePanel {

    public SoapApisTreePanel(ModelItem root) {
        super(root);
    }

    @Override
    protected boolean acceptsNode(ModelItem modelItem) {
        return isPartOfSoapService(modelItem);
    }

    /**
     * Walks up the parent chain starting at the item itself. It returns true at the first
     * WsdlInterface found and false when the chain ends at null, so a null argument gives false.
     */
    private static boolean isPartOfSoapService(ModelItem modelItem) {
        ModelItem soap = modelItem;

        while (!(soap instanceof WsdlInterface)) {
            if (soap == null) {
                return false;
            }
            soap = soap.getParent();
        }
        return true;
    }

    @Nullable
    @Override
    protected ActionEvent getEventOnAddElement() {
        return new ClickAddApiEvent();
    }

    @Override
    protected void trackCreateRequestAnalytics() {
        Analytics.getAnalyticsManager().trackEvent(new AddRequestWithRightClickEvent());
    }

    @Override
    protected boolean searchByParent(ModelItem modelItem) {
        return modelItem instanceof WsdlRequest;
    }

    @Nullable
    @Override
    protected JPopupMenu getPopupMenu(ModelItem modelItem) {
        // The menu from the superclass wins; the add-request menu is offered only for WSDL
        // operations that the superclass gives no menu for.
        JPopupMenu commonMenu = super.getPopupMenu(modelItem);

        if (commonMenu != null) {
            return commonMenu;
        }

        if (modelItem instanceof WsdlOperation) {
            JPopupMenu popupMenu = new JPopupMenu();
            popupMenu.add(messages.get("SoapApisTree.Add.request.Menu.item")).addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // The analytics event is recorded before the new request action runs on the
                    // clicked operation.
                    SoapApisTreePanel.this.trackCreateRequestAnalytics();
                    new NewRequestAction().perform((WsdlOperation) modelItem, null);
                }
            });
            return popupMenu;
        }
        return null;
    }

    @Override
    @Nullable
    protected ModelItem getModelItemToSelect() {

        // A request the panel was opened with is selected directly.
        if (calledModelItem instanceof Request) {
            return calledModelItem;
        }

        // Only the first WsdlInterface is considered. When it has no operations, null is returned
        // even if another WSDL interface has some.
        List<Interface<? extends Operation>> interfaceList = project.getInterfaceList().stream().filter(anInterface -> anInterface instanceof WsdlInterface).collect(Collectors.toList());

        if (!interfaceList.isEmpty()) {
            List<? extends Operation> operationList = interfaceList.get(0).getOperationList();

            if (!operationList.isEmpty()) {
                return operationList.get(0);
            }
        }

        return null;
    }
}
