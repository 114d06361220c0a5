package com.eviware.soapui.model.testsuite;

import com.eviware.soapui.support.types.StringToObjectMap;

public interface TestRunnable {

    TestRunner run(StringToObjectMap context, boolean async);
}
