package com.eviware.soapui.model.testsuite;

import com.eviware.soapui.model.iface.SubmitContext;

public interface TestSuiteRunContext extends SubmitContext {
}
