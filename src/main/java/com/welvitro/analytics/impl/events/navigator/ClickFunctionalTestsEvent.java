package com.welvitro.analytics.impl.events.navigator;

import com.welvitro.analytics.api.ActionEvent;

public class ClickFunctionalTestsEvent extends ActionEvent {

    public ClickFunctionalTestsEvent(int testSuiteCount, int tagCount, boolean coverageInitialized, int securityTestCount) {
        super("Navigator.ClickFunctionalTests");
        addParameter("TestSuiteCount", testSuiteCount);
        addParameter("TagCount", tagCount);
        addParameter("CoverageInitialized", coverageInitialized);
        addParameter("SecurityTestCount", securityTestCount);
    }
}
