/*
 * Supplies the UI for a GraphQL operation: a desktop panel listing its requests and an overview
 * panel that shows the operation's properties in a table titled Operation Properties. Both
 * has-methods answer true, matching the two build methods.
 */
package com.eviware.soapui.impl.graphql.panels.service;

import com.eviware.soapui.impl.EmptyPanelBuilder;
import com.eviware.soapui.impl.graphql.GraphQLOperation;
import com.eviware.soapui.support.components.JPropertiesTable;
import com.eviware.soapui.support.components.JPropertiesTableFactory;

import java.awt.Component;

public class GraphQLOperationBuilder extends EmptyPanelBuilder<GraphQLOperation> {

    @Override
    public GraphQLOperationDesktopPanel buildDesktopPanel(GraphQLOperation operation) {
        return new GraphQLOperationDesktopPanel(operation);
    }

    @Override
    public boolean hasDesktopPanel() {
        return true;
    }

    @Override
    public Component buildOverviewPanel(GraphQLOperation operation) {
        String title = "Operation Properties";
        JPropertiesTable<GraphQLOperation> propertiesTable =
                JPropertiesTableFactory.createDefaultJPropertiesTable(title, operation);
        // The table reads its rows from the property object set here; the same operation is also
        // passed to the factory.
        propertiesTable.setPropertyObject(operation);
        return propertiesTable;
    }

    @Override
    public boolean hasOverviewPanel() {
        return true;
    }
}
