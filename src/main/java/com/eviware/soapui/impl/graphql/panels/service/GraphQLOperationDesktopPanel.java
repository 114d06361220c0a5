/*
 * Desktop editor for one GraphQL operation, whose main view is a GraphQLRequestListPanel built for
 * that operation. The constructor sets the component name and border before calling
 * buildDesktopPanelUI, and release frees the request list before running the inherited release.
 */
package com.eviware.soapui.impl.graphql.panels.service;

import com.eviware.soapui.impl.graphql.GraphQLOperation;
import com.eviware.soapui.ui.support.ModelItemHeaderDesktopPanel;
import com.welvitro.ready.ui.style.GlobalStyles;

import java.awt.Component;

import javax.swing.JPanel;

import net.miginfocom.swing.MigLayout;

public class GraphQLOperationDesktopPanel extends ModelItemHeaderDesktopPanel<GraphQLOperation> {

    public static final String GRAPHQL_OPERATION_EDITOR = "graphql-operation-editor";

    /**
     * Assigned only in buildViewContainer; release dereferences it, so the view must have been
     * built before the panel is released.
     */
    private GraphQLRequestListPanel requestListPanel;

    public GraphQLOperationDesktopPanel(GraphQLOperation modelItem) {
        super(modelItem);
        setName(GRAPHQL_OPERATION_EDITOR);
        setBorder(createLeftMatteBorder());
        buildDesktopPanelUI();
    }

    @Override
    protected Component buildViewContainer() {
        requestListPanel = new GraphQLRequestListPanel(getModelItem());

        requestListPanel.setBorder(createViewContainerBorder());
        return requestListPanel;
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
        // Five rows separated by gaps of 8, 8, 0, 0, 8 and 8 pixels; only the fourth row grows and
        // fills the spare height.
        layout.setRowConstraints("8[]8[]0[]0[grow, fill]8[]8");
        return layout;
    }

    @Override
    protected Component buildToolbar() {
        // No toolbar component is supplied for this editor.
        return null;
    }

    @Override
    protected boolean release() {
        // The list panel is released first, then the inherited release decides the returned
        // result.
        requestListPanel.release();
        return super.release();
    }
}
