package com.eviware.soapui.impl;

import com.eviware.soapui.impl.support.AbstractHttpRequest;
import com.eviware.soapui.support.components.JPropertiesTable;
import com.eviware.soapui.support.components.JPropertiesTableFactory;

import java.awt.Component;

/**
 * A panel builder of an HTTP request: its overview shows the request's name, description and endpoint, where the
 * endpoint is chosen from those of the request's interface (or typed). Subclasses add rows through endpointDescriptor.
 */
public class EmptyHttpRequestPanelBuilder<T extends AbstractHttpRequest<?>> extends EmptyPanelBuilder<T> {

    protected JPropertiesTable.PropertyDescriptor endpointDescriptor;

    @Override
    public Component buildOverviewPanel(T request) {
        endpointDescriptor = new JPropertiesTable.PropertyDescriptor("Endpoint", AbstractHttpRequest.ENDPOINT_PROPERTY,
                true, request.getOperation().getInterface().getEndpoints());

        JPropertiesTable<T> table = JPropertiesTableFactory.createDefaultJPropertiesTable("Request Properties", request);
        table.addProperty("Name", "name", true);
        table.addProperty("Description", "description", true);
        table.addProperty(endpointDescriptor);
        table.setPropertyObject(request);
        return table;
    }

    @Override
    public boolean hasOverviewPanel() {
        return true;
    }
}
