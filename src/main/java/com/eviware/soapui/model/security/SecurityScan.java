package com.eviware.soapui.model.security;

import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.testsuite.TestStep;

public interface SecurityScan extends ModelItem {

    TestStep getTestStep();
}
