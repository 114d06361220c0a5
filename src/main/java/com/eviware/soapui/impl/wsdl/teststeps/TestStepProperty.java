package com.eviware.soapui.impl.wsdl.teststeps;

import com.eviware.soapui.model.testsuite.TestProperty;

// a property that a test step exposes; setting its value goes through the step so its listeners hear of it
public interface TestStepProperty extends TestProperty {

    WsdlTestStep getTestStep();

    boolean isReadOnly();

    void setValue(String value);
}
