/*
 * Service action that adds a query operation through the inherited flow and then records an
 * analytics event. The event is picked from the menu source in param.
 */
package com.eviware.soapui.impl.graphql.actions.service;

import com.eviware.soapui.impl.graphql.GraphQLService;
import com.eviware.soapui.plugins.ActionConfiguration;
import com.welvitro.analytics.Analytics;
import com.welvitro.analytics.impl.events.mainmenu.api.AddGraphQLQueryFromMainMenu;
import com.welvitro.analytics.impl.events.navigator.graphql.AddGraphQLQueryFromContextMenu;
import com.welvitro.analytics.impl.events.navigator.graphql.AddGraphQLQueryFromFlyoutMenu;

@ActionConfiguration(targetType = GraphQLService.class)
public class AddNewGraphQLQueryToServiceAction extends NewGraphQLQueryAction<GraphQLService> {
    public static final String SOAPUI_ACTION_ID = "AddNewGraphQLQueryToServiceAction";

    @Override
    public void perform(GraphQLService service, Object param) {
        addOperationToService(service);

        // The operation count is read after the prompt, so the main-menu and context-menu events
        // include the new query unless the name prompt was cancelled.
        if (MAIN_MENU_SOURCE.equals(param)) {
            Analytics.getAnalyticsManager().trackEvent(new AddGraphQLQueryFromMainMenu(getOperationGroup(service).getOperationCount()));
        } else if (FLYOUT_MENU_SOURCE.equals(param)) {
            Analytics.getAnalyticsManager().trackEvent(new AddGraphQLQueryFromFlyoutMenu());
        } else {
            Analytics.getAnalyticsManager().trackEvent(new AddGraphQLQueryFromContextMenu(getOperationGroup(service).getOperationCount()));
        }
    }
}
