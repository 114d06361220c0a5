package com.eviware.soapui.model.tree.nodes.support;

import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.support.UISupport;
import com.welvitro.ready.ReadyApiMessages;

/**
 * The virtual services of a project, as one node in the navigator.
 */
public class MockServicesModelItem extends ProjectTopModelItem {

    public MockServicesModelItem(WsdlProject project) {
        super(ReadyApiMessages.VIRTUAL_APIS_NODE_NAME, UISupport.createImageIcon("/virtual_services.png"), project);
    }
}
