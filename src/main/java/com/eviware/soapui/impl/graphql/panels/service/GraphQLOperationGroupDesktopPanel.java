/*
 * Desktop editor for a GraphQL operation group, whose main view is a GraphQLOperationListPanel
 * built from the group's interface and type. When that list reports an added query or mutation,
 * the nested tracker sends an analytics event carrying the group's operation count. The
 * constructor sets the name and border before buildDesktopPanelUI, and release frees the list
 * panel before the inherited release.
 */
package com.eviware.soapui.impl.graphql.panels.service;

import com.eviware.soapui.impl.graphql.GraphQLOperationGroup;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.ui.support.ModelItemHeaderDesktopPanel;
import com.welvitro.analytics.Analytics;
import com.welvitro.analytics.impl.events.editor.graphql.AddGraphQLMutationFromMutationsEditor;
import com.welvitro.analytics.impl.events.editor.graphql.AddGraphQLQueryFromQueriesEditor;
import com.welvitro.ready.ui.style.GlobalStyles;

import java.awt.Component;

import javax.swing.JPanel;

import net.miginfocom.swing.MigLayout;

public class GraphQLOperationGroupDesktopPanel extends ModelItemHeaderDesktopPanel<GraphQLOperationGroup> {

    public static final String GRAPHQL_OPERATION_TYPE_EDITOR = "graphql-operation-type-editor";

    /**
     * Public and assigned only in buildViewContainer, so it is null until the view is built;
     * release relies on it being set.
     */
    public GraphQLOperationListPanel operationListPanel;

    public GraphQLOperationGroupDesktopPanel(GraphQLOperationGroup modelItem) {
        super(modelItem);
        setName(GRAPHQL_OPERATION_TYPE_EDITOR);
        setBorder(createLeftMatteBorder());
        buildDesktopPanelUI();
    }

    @Override
    protected Component buildViewContainer() {
        // The list gets the service interface, the group's type string and a fresh tracker that
        // receives its add events.
        operationListPanel = new GraphQLOperationListPanel(
                getModelItem().getInterface(),
                getModelItem().getType(),
                new OperationGroupAanalyticsTracker());

        operationListPanel.setBorder(createViewContainerBorder());
        return operationListPanel;
    }

    @Override
    protected JPanel buildSpacingPanel() {
        JPanel spacingPanel = super.buildSpacingPanel();
        spacingPanel.setBackground(GlobalStyles.Common.BACKGROUND_COLOR);

        return spacingPanel;
    }

    @Override
    protected MigLayout desktopPanelLayout() {
        MigLayout layout = super.desktopPanelLayout();
        // Same rows as the operation editor: gaps of 8, 8, 0, 0, 8 and 8 pixels, with the fourth
        // row growing to fill.
        layout.setRowConstraints("8[]8[]0[]0[grow, fill]8[]8");
        return layout;
    }

    @Override
    protected Component buildToolbar() {
        return null;
    }

    @Override
    protected boolean release() {
        operationListPanel.release();
        return super.release();
    }

    @Override
    public boolean dependsOn(ModelItem modelItem) {
        // Dependency is delegated to the group model, so the editor depends on exactly what the
        // group reports.
        return getModelItem().dependsOn(modelItem);
    }

    /**
     * Turns the list panel's add callbacks into analytics events; it holds no state, so each
     * editor creates its own.
     */
    private static class OperationGroupAanalyticsTracker implements GraphQLOperationListPanel.AnalyticsTracker {
        @Override
        public void queryAdded(GraphQLOperationGroup operationGroup) {
            // The count is read when the callback fires, so it is the group's size at that moment,
            // e.g. 3 if the group then holds three operations.
            Analytics.getAnalyticsManager().trackEvent(new AddGraphQLQueryFromQueriesEditor(
                    operationGroup.getOperationCount()));
        }

        @Override
        public void mutationAdded(GraphQLOperationGroup operationGroup) {
            Analytics.getAnalyticsManager().trackEvent(new AddGraphQLMutationFromMutationsEditor(
                    operationGroup.getOperationCount()));
        }
    }
}
