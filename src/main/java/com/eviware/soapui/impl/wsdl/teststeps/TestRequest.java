package com.eviware.soapui.impl.wsdl.teststeps;

import com.eviware.soapui.model.CanDiscardResponse;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.iface.Interface;
import com.eviware.soapui.model.iface.Request;
import com.eviware.soapui.model.iface.Response;
import com.eviware.soapui.model.testsuite.Assertable;

/**
 * The request of a test step: it is sent when the step runs, and its response is asserted.
 */
public interface TestRequest extends Request, Assertable, CanDiscardResponse {

    Response getResponse();

    @Override
    Interface getInterface();

    WsdlMessageAssertion importAssertion(WsdlMessageAssertion source, boolean overwrite, boolean createCopy, String newName);

    // whether the request refers to the model item (its operation, its service or the item itself)
    boolean dependsOn(ModelItem modelItem);
}
