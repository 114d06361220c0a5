/*
 * Supplies the UI for a GraphQL operation group, the queries or the mutations of a service: a
 * desktop panel listing its operations and an overview panel showing the group's properties in a
 * table titled Resource Properties.
 */
package com.eviware.soapui.impl.graphql.panels.service;

import com.eviware.soapui.impl.EmptyPanelBuilder;
import com.eviware.soapui.impl.graphql.GraphQLOperationGroup;
import com.eviware.soapui.support.components.JPropertiesTable;
import com.eviware.soapui.support.components.JPropertiesTableFactory;

import java.awt.Component;

public class GraphQLOperationGroupBuilder extends EmptyPanelBuilder<GraphQLOperationGroup> {

    @Override
    public GraphQLOperationGroupDesktopPanel buildDesktopPanel(GraphQLOperationGroup operationGroup) {
        return new GraphQLOperationGroupDesktopPanel(operationGroup);
    }

    @Override
    public boolean hasDesktopPanel() {
        return true;
    }

    @Override
    public Component buildOverviewPanel(GraphQLOperationGroup operationGroup) {
        String title = "Resource Properties";
        JPropertiesTable<GraphQLOperationGroup> propertiesTable =
                JPropertiesTableFactory.createDefaultJPropertiesTable(title, operationGroup);
        // The table reads its rows from the property object set here; the same group is also
        // passed to the factory.
        propertiesTable.setPropertyObject(operationGroup);
        return propertiesTable;
    }

    @Override
    public boolean hasOverviewPanel() {
        return true;
    }
}
