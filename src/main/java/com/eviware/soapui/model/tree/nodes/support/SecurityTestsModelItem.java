package com.eviware.soapui.model.tree.nodes.support;

import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.support.UISupport;

/**
 * The security tests of a project, as one node in the navigator.
 */
public class SecurityTestsModelItem extends ProjectTopModelItem {

    public static final String NAME = "Security Tests";

    public SecurityTestsModelItem(WsdlProject project) {
        super(NAME, UISupport.createImageIcon("/security_tests.png"), project);
    }
}
