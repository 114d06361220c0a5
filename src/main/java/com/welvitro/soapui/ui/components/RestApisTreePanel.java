/*
 * Adapts the shared APIs tree panel to REST services. A node is accepted only if it, or one of its
 * ancestors, is an AbstractRestService. The panel provides message texts and analytics events and
 * adds a right-click menu on REST methods that creates a new request. It also chooses the item to
 * select first: the called item if it is a request, otherwise the first REST method found in the
 * first REST service.
 */
package com.welvitro.soapui.ui.components;

import com.eviware.soapui.impl.rest.AbstractRestService;
import com.eviware.soapui.impl.rest.RestMethod;
import com.eviware.soapui.impl.rest.RestRequest;
import com.eviware.soapui.impl.rest.RestResource;
import com.eviware.soapui.impl.rest.actions.method.NewRestRequestAction;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.iface.Interface;
import com.eviware.soapui.model.iface.Operation;
import com.eviware.soapui.model.iface.Request;
import com.eviware.soapui.model.support.ModelSupport;
import com.welvitro.analytics.Analytics;
import com.welvitro.analytics.api.ActionEvent;
import com.welvitro.analytics.impl.events.addstepwindow.rest.AddRequestWithRightClickEvent;
import com.welvitro.analytics.impl.events.addstepwindow.rest.ClickAddApiEvent;

import java.awt.event.ActionListener;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nullable;
import javax.swing.JPopupMenu;

public class RestApisTreePanel extends ApisTreePanel {

    public RestApisTreePanel(ModelItem root) {
        super(root);
    }

    @Override
    protected String getTitle() {
        return messages.get("ApisTree.Title");
    }

    @Override
    protected String getTitleSingleElement() {
        return messages.get("ApisTree.Single.element.Title");
    }

    @Override
    protected boolean acceptsNode(ModelItem modelItem) {
        return isPartOfRestService(modelItem);
    }

    @Override
    protected String getNoElementsLabel() {
        return messages.get("ApisTree.No.elements.Label");
    }

    @Override
    protected void trackCreateRequestAnalytics() {
        Analytics.getAnalyticsManager().trackEvent(new AddRequestWithRightClickEvent());
    }

    @Override
    protected boolean searchByParent(ModelItem modelItem) {
        return ModelSupport.isOneOf(modelItem, RestMethod.class, RestRequest.class);
    }

    /**
     * Walks up the parent chain starting at the item itself. It returns true at the first
     * AbstractRestService found and false when the chain ends at null, so a null argument also
     * gives false.
     */
    private static boolean isPartOfRestService(ModelItem modelItem) {
        ModelItem rest = modelItem;

        while (!(rest instanceof AbstractRestService)) {
            if (rest == null) {
                return false;
            }
            rest = rest.getParent();
        }
        return true;
    }

    @Nullable
    @Override
    protected ActionEvent getEventOnAddElement() {
        return new ClickAddApiEvent();
    }

    @Nullable
    @Override
    protected JPopupMenu getPopupMenu(ModelItem modelItem) {
        // The menu from the superclass takes precedence; the REST method menu is built only when
        // the superclass returns null.
        JPopupMenu commonMenu = super.getPopupMenu(modelItem);

        if (commonMenu != null) {
            return commonMenu;
        }

        if (modelItem instanceof RestMethod) {
            JPopupMenu menu = new JPopupMenu();
            menu.add(messages.get("RestApisTree.Add.request.Menu.item")).addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // The analytics event is recorded before the request is created, so it is
                    // tracked even if the action then fails.
                    RestApisTreePanel.this.trackCreateRequestAnalytics();
                    new NewRestRequestAction().perform((RestMethod) modelItem, null);
                }
            });
            return menu;
        }

        return null;
    }

    @Override
    @Nullable
    protected ModelItem getModelItemToSelect() {

        // A request the panel was opened with is selected directly, without searching.
        if (calledModelItem instanceof Request) {
            return calledModelItem;
        }

        // Only the first REST service in the project's interface list is searched. If it holds no
        // methods, the result is null even when later services have some.
        List<Interface<? extends Operation>> interfaceList = project.getInterfaceList().stream().filter(anInterface -> anInterface instanceof AbstractRestService).collect(Collectors.toList());

        if (!interfaceList.isEmpty()) {
            List<? extends Operation> operationList = interfaceList.get(0).getOperationList();
            for (Operation operation : operationList) {
                // Each operation of a REST service is cast to RestResource. Resources are checked
                // in order until one has a method. Example: resources A (no methods) and B
                // (methods m1, m2) give m1.
                List<RestMethod> restMethodList = ((RestResource) operation).getRestMethodList();

                if (!restMethodList.isEmpty()) {
                    return restMethodList.get(0);
                }
            }
        }

        return null;
    }
}
