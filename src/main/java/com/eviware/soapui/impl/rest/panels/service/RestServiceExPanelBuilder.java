/*
 * Supplies the UI for REST services: its desktop panel is a RestServiceExDesktopPanel, and its
 * overview is a properties table of base path, definition and generated flag bound to the service.
 */
package com.eviware.soapui.impl.rest.panels.service;

import com.eviware.soapui.impl.EmptyPanelBuilder;
import com.eviware.soapui.impl.rest.AbstractRestService;
import com.eviware.soapui.support.components.JPropertiesTable;
import com.eviware.soapui.support.components.JPropertiesTableFactory;

import java.awt.Component;

public class RestServiceExPanelBuilder extends EmptyPanelBuilder<AbstractRestService> {
    @Override
    public RestServiceExDesktopPanel buildDesktopPanel(AbstractRestService iface) {
        return new RestServiceExDesktopPanel(iface);
    }

    @Override
    public boolean hasDesktopPanel() {
        return true;
    }

    @Override
    public Component buildOverviewPanel(AbstractRestService modelItem) {
        JPropertiesTable<AbstractRestService> table = JPropertiesTableFactory.createDefaultJPropertiesTable(
                "Service Properties", modelItem);
        table.addProperty("Base Path", "basePath", true);
        // The flag passed here is true only when the service is not generated, whereas Base Path
        // always passes true and Generated always passes false.
        table.addProperty("Definition", "definition", !modelItem.isGenerated());
        table.addProperty("Generated", "generated", false);
        table.setPropertyObject(modelItem);

        return table;
    }

    @Override
    public boolean hasOverviewPanel() {
        return true;
    }
}
