package com.eviware.soapui.model.tree.nodes.support;

import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.support.UISupport;

/**
 * The load tests of a project, as one node in the navigator.
 */
public class LoadTestsModelItem extends ProjectTopModelItem {

    public static final String NAME = "Load Tests";

    public LoadTestsModelItem(WsdlProject project) {
        super(NAME, UISupport.createImageIcon("/load_tests.png"), project);
    }
}
