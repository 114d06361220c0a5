package com.eviware.soapui.model.testsuite;

import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.project.Project;

import java.util.List;

public interface TestSuite extends ModelItem {

    Project getProject();

    String getLabel();

    boolean isDisabled();

    List<? extends TestCase> getTestCaseList();

    void addTestSuiteRunListener(TestSuiteRunListener listener);

    void removeTestSuiteRunListener(TestSuiteRunListener listener);
}
