/*
 * Desktop editor for a GraphQL service shown as tabs: Endpoints, an optional deprecated endpoints
 * tab, and Specification, which holds the schema content panel. If building the UI throws, the
 * error is shown and the panel closes itself afterwards. Selecting the Specification tab sends an
 * analytics event.
 */
package com.eviware.soapui.impl.graphql.panels.service;

import com.eviware.soapui.impl.graphql.GraphQLService;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.ui.support.ServiceDesktopPanel;
import com.welvitro.analytics.Analytics;
import com.welvitro.analytics.impl.events.editor.graphql.ClickGraphQLDefinitionTab;
import com.welvitro.ready.core.ApplicationEnvironment;

import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;

public class GraphQLServiceDesktopPanel extends ServiceDesktopPanel<GraphQLService> {
    private static final String ENDPOINTS_VIEW = "Endpoints";
    private static final String SPECIFICATION_VIEW = "Specification";
    private final GraphQLService graphQLService;

    public GraphQLServiceDesktopPanel(GraphQLService graphQLService) {
        super(graphQLService);

        setBorder(createLeftMatteBorder());

        // Assigned before buildDesktopPanelUI because addTabs and the tab builders read this field
        // rather than the model item.
        this.graphQLService = graphQLService;
        try {
            buildDesktopPanelUI();
        }
        catch (Exception e) {
            UISupport.showErrorMessage(e);

            // Closing is deferred to the event thread so it runs after the constructor has
            // returned and the panel exists as a whole.
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    ApplicationEnvironment.getDesktop().closeDesktopPanel(GraphQLServiceDesktopPanel.this);
                }
            });
        }
    }

    @Override
    protected Component buildViewContainer() {
        return super.buildViewContainer();
    }

    @Override
    protected Component buildToolbar() {
        return null;
    }

    @Override
    protected void addTabs() {
        // The endpoints panel is kept in the inherited endpointOverviewPanel field as well as
        // added as a tab.
        this.endpointOverviewPanel = buildEndpointsTab(graphQLService);
        addTabView(ENDPOINTS_VIEW, endpointOverviewPanel);
        // The deprecated tab appears only when this feature flag is on; it shows the project's
        // endpoint strategy configuration for this service.
        if (ApplicationEnvironment.getSoapUICore().getOptimizelyManager().isLegacyPageEndpoints()) {
            addTabView("Endpoints (Deprecated)", buildEndpointsLegacyTab());
        }
        addTabView(SPECIFICATION_VIEW, buildDefinitionTab());
    }

    private Component buildEndpointsLegacyTab() {
        return graphQLService.getProject().getEndpointStrategy().getConfigurationPanel(graphQLService);
    }

    private JComponent buildDefinitionTab() {
        GraphQLSchemaContentPanel definitionPanel = new GraphQLSchemaContentPanel(graphQLService);
        // Eight pixels of empty space below the schema panel and none on the other sides.
        definitionPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 8, 0));
        return definitionPanel;
    }

    @Override
    protected void handleTabSelection(String viewName) {
        // Only the Specification tab is tracked; viewName must not be null because equals is
        // called on it.
        if (viewName.equals(SPECIFICATION_VIEW)) {
            Analytics.getAnalyticsManager().trackEvent(new ClickGraphQLDefinitionTab());
        }
    }
}
