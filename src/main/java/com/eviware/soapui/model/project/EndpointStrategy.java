package com.eviware.soapui.model.project;

import com.eviware.soapui.model.iface.Interface;

import javax.swing.JComponent;

public interface EndpointStrategy {

    // the panel that lists the endpoints of the interface with the settings this strategy keeps for them
    JComponent getConfigurationPanel(Interface<?> iface);
}
