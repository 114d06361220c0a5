/*
 * A tree panel base that shows only GraphQL service subtrees whose operation groups match a type
 * chosen by the subclass through matchesGraphQLType. It adds an "Add Request" popup on operations
 * when the shared panel offers no menu, reports analytics events for adding, and picks the item to
 * select first.
 */
package com.welvitro.soapui.ui.components;

import com.eviware.soapui.impl.graphql.GraphQLOperation;
import com.eviware.soapui.impl.graphql.GraphQLOperationGroup;
import com.eviware.soapui.impl.graphql.GraphQLRequest;
import com.eviware.soapui.impl.graphql.GraphQLService;
import com.eviware.soapui.impl.graphql.actions.request.NewGraphQLRequestAction;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.iface.Interface;
import com.eviware.soapui.model.iface.Operation;
import com.eviware.soapui.model.iface.Request;
import com.welvitro.analytics.Analytics;
import com.welvitro.analytics.api.ActionEvent;
import com.welvitro.analytics.impl.events.addstepwindow.graphql.AddRequestWithRightClickEvent;
import com.welvitro.analytics.impl.events.addstepwindow.graphql.ClickAddApiEvent;

import java.awt.event.ActionListener;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nullable;
import javax.swing.JPopupMenu;

public abstract class BaseGraphQLApisTreePanel extends ApisTreePanel {
    private static final String ADD_REQUEST_MENU_ITEM = "Add Request";

    public BaseGraphQLApisTreePanel(ModelItem root) {
        super(root);
    }

    /**
     * Walks up from the node to its GraphQL service; a null parent, meaning no such service above,
     * or a passed operation group of the wrong type rejects it. A GraphQLService itself is
     * accepted at once.
     */
    @Override
    protected boolean acceptsNode(ModelItem modelItem) {
        ModelItem parent = modelItem;

        while (!(parent instanceof GraphQLService)) {
            if (parent == null || (parent instanceof GraphQLOperationGroup && !matchesGraphQLType((GraphQLOperationGroup) parent))) {
                return false;
            }
            parent = parent.getParent();
        }

        return true;
    }

    protected abstract boolean matchesGraphQLType(GraphQLOperationGroup operationGroup);

    @Override
    protected void trackCreateRequestAnalytics() {
        Analytics.getAnalyticsManager().trackEvent(new AddRequestWithRightClickEvent());
    }

    @Override
    protected boolean searchByParent(ModelItem modelItem) {
        return modelItem instanceof GraphQLRequest;
    }

    @Override
    @Nullable
    protected ActionEvent getEventOnAddElement() {
        return new ClickAddApiEvent();
    }

    /**
     * The shared panel's menu takes precedence; otherwise an operation gets a one-item menu that
     * logs the event and creates a request on it, and other items get no menu.
     */
    @Override
    @Nullable
    protected JPopupMenu getPopupMenu(ModelItem modelItem) {
        var commonMenu = super.getPopupMenu(modelItem);
        if (commonMenu != null) {
            return commonMenu;
        } else if (modelItem instanceof GraphQLOperation) {
            var menu = new JPopupMenu();
            var item = menu.add("Add Request");
            item.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    trackCreateRequestAnalytics();
                    new NewGraphQLRequestAction().perform((GraphQLOperation) modelItem, null);
                }
            });
            return menu;
        } else {
            return null;
        }
    }

    /**
     * A Request that opened the panel is selected as is. Otherwise only the first GraphQL service
     * is checked: the first operation of its first matching group that has operations, or null
     * when there is none.
     */
    @Override
    @Nullable
    protected ModelItem getModelItemToSelect() {
        if (calledModelItem instanceof Request) {
            return calledModelItem;
        } else {
            List<Interface<? extends Operation>> interfaceList = project.getInterfaceList().stream()
                .filter(anInterface -> anInterface instanceof GraphQLService)
                .collect(Collectors.toList());
            if (!interfaceList.isEmpty()) {
                var operationGroupList = interfaceList.get(0).getOperationList();
                for (var operationGroup : operationGroupList) {
                    // Each operation of a GraphQL service is cast to an operation group before the
                    // type check.
                    if (matchesGraphQLType((GraphQLOperationGroup) operationGroup)) {
                        var graphQLOperationList = ((GraphQLOperationGroup) operationGroup).getOperationList();
                        if (!graphQLOperationList.isEmpty()) {
                            return graphQLOperationList.get(0);
                        }
                    }
                }
            }
            return null;
        }
    }
}
