package com.eviware.soapui.impl.graphql.panels.service;

import com.eviware.soapui.impl.EmptyPanelBuilder;
import com.eviware.soapui.impl.graphql.GraphQLOperation;
import com.eviware.soapui.support.components.JPropertiesTable;
import com.eviware.soapui.support.components.JPropertiesTableFactory;

import java.awt.Component;

public class GraphQLOperationBuilder extends EmptyPanelBuilder<GraphQLOperation> {

    @Override
    public GraphQLOperationDesktopPanel buildDesktopPanel(GraphQLOperation resource) {
        return new GraphQLOperationDesktopPanel(resource);
    }

    @Override
    public boolean hasDesktopPanel() {
        return true;
    }

    @Override
    public Component buildOverviewPanel(GraphQLOperation resource) {
        String title = "Operation Properties";
        JPropertiesTable<GraphQLOperation> propertiesTable =
                JPropertiesTableFactory.createDefaultJPropertiesTable(title, resource);
        propertiesTable.setPropertyObject(resource);
        return propertiesTable;
    }

    @Override
    public boolean hasOverviewPanel() {
        return true;
    }
}
