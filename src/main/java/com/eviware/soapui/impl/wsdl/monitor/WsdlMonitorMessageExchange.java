package com.eviware.soapui.impl.wsdl.monitor;

import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.model.iface.MessageExchange;
import com.eviware.soapui.model.iface.Response;

// a request/response pair captured by a monitor, kept in the project it was captured for
public abstract class WsdlMonitorMessageExchange implements MessageExchange {

    private final WsdlProject project;

    protected WsdlMonitorMessageExchange(WsdlProject project) {
        this.project = project;
    }

    public WsdlProject getProject() {
        return project;
    }

    // a captured exchange holds the raw messages only, no response of a request sent by the program
    @Override
    public Response getResponse() {
        return null;
    }
}
