package com.eviware.soapui.model.tree.nodes.support;

import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.support.UISupport;

/**
 * The APIs of a project, as one node in the navigator.
 */
public class InterfacesModelItem extends ProjectTopModelItem {

    public static final String NAME = "APIs";

    public InterfacesModelItem(WsdlProject project) {
        super(NAME, UISupport.createImageIcon("/apis.png"), project);
    }
}
