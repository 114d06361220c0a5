/*
 * Service action that adds a mutation operation through the inherited flow and then records an
 * analytics event. The event is chosen by which menu the param names.
 */
package com.eviware.soapui.impl.graphql.actions.service;

import com.eviware.soapui.impl.graphql.GraphQLService;
import com.eviware.soapui.plugins.ActionConfiguration;
import com.welvitro.analytics.Analytics;
import com.welvitro.analytics.impl.events.mainmenu.api.AddGraphQLMutationFromMainMenu;
import com.welvitro.analytics.impl.events.navigator.graphql.AddGraphQLMutationFromContextMenu;
import com.welvitro.analytics.impl.events.navigator.graphql.AddGraphQLMutationFromFlyoutMenu;

@ActionConfiguration(targetType = GraphQLService.class)
public class AddNewGraphQLMutationToServiceAction extends NewGraphQLMutationAction<GraphQLService> {
    public static final String SOAPUI_ACTION_ID = "AddNewGraphQLMutationToServiceAction";

    @Override
    public void perform(GraphQLService service, Object param) {
        addOperationToService(service);

        // The main-menu and context-menu events carry the group's operation count taken after the
        // prompt, which includes the new mutation unless the prompt was cancelled. The flyout
        // event carries no count.
        if (MAIN_MENU_SOURCE.equals(param)) {
            Analytics.getAnalyticsManager().trackEvent(new AddGraphQLMutationFromMainMenu(getOperationGroup(service).getOperationCount()));
        } else if (FLYOUT_MENU_SOURCE.equals(param)) {
            Analytics.getAnalyticsManager().trackEvent(new AddGraphQLMutationFromFlyoutMenu());
        } else {
            Analytics.getAnalyticsManager().trackEvent(new AddGraphQLMutationFromContextMenu(getOperationGroup(service).getOperationCount()));
        }
    }
}
