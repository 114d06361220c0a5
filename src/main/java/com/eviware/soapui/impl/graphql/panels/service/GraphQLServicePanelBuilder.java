/*
 * Supplies the UI for a GraphQL service: the tabbed GraphQLServiceDesktopPanel and an overview
 * table titled Service Properties. Both has-methods answer true, matching the two build methods.
 */
package com.eviware.soapui.impl.graphql.panels.service;

import com.eviware.soapui.impl.EmptyPanelBuilder;
import com.eviware.soapui.impl.graphql.GraphQLService;
import com.eviware.soapui.support.components.JPropertiesTable;
import com.eviware.soapui.support.components.JPropertiesTableFactory;

import java.awt.Component;

public class GraphQLServicePanelBuilder extends EmptyPanelBuilder<GraphQLService> {
    @Override
    public GraphQLServiceDesktopPanel buildDesktopPanel(GraphQLService service) {
        return new GraphQLServiceDesktopPanel(service);
    }

    @Override
    public boolean hasDesktopPanel() {
        return true;
    }

    @Override
    public Component buildOverviewPanel(GraphQLService service) {
        String title = "Service Properties";
        JPropertiesTable<GraphQLService> propertiesTable =
                JPropertiesTableFactory.createDefaultJPropertiesTable(title, service);
        // The table reads its rows from the property object set here; the same service is also
        // passed to the factory.
        propertiesTable.setPropertyObject(service);
        return propertiesTable;
    }

    @Override
    public boolean hasOverviewPanel() {
        return true;
    }
}
