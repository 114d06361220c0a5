package com.eviware.soapui.model.testsuite;

import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.security.SecurityTest;

import java.util.List;

public interface TestCase extends ModelItem {

    TestSuite getTestSuite();

    boolean isDisabled();

    int getTestStepCount();

    List<TestStep> getTestStepList();

    List<SecurityTest> getSecurityTestList();

    void addTestRunListener(TestRunListener listener);

    void removeTestRunListener(TestRunListener listener);
}
