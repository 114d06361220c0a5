package com.eviware.soapui.settings;

import com.eviware.soapui.settings.Setting.SettingType;

public interface DefaultTestCaseSettings {

    @Setting(name = "Search Properties", description = "Search preceding test steps for properties", type = SettingType.BOOLEAN)
    String SEARCH_PROPERTIES = DefaultTestCaseSettings.class.getSimpleName() + "@" + "searchProperties";

    @Setting(name = "Session", description = "Maintain HTTP session", type = SettingType.BOOLEAN)
    String KEEP_SESSION = DefaultTestCaseSettings.class.getSimpleName() + "@" + "keepSession";

    @Setting(name = "Abort on Error", description = "Abort the test run on error", type = SettingType.BOOLEAN)
    String FAIL_ON_ERROR = DefaultTestCaseSettings.class.getSimpleName() + "@" + "failOnError";

    @Setting(name = "Fail Test Case on Error", description = "Fail the test case if a test step fails", type = SettingType.BOOLEAN)
    String FAIL_TESTCASE_ON_ERROR = DefaultTestCaseSettings.class.getSimpleName() + "@" + "failTestCaseOnError";

    @Setting(name = "Discard Successful Results", description = "Discard successful test step results to preserve memory", type = SettingType.BOOLEAN)
    String DISCARD_OK_RESULTS = DefaultTestCaseSettings.class.getSimpleName() + "@" + "discardOkResults";

    @Setting(name = "Test Case Timeout (ms)", description = "Timeout in milliseconds for the whole test case, 0 for none", type = SettingType.INT, defaultValue = "0")
    String TESTCASE_TIMEOUT = DefaultTestCaseSettings.class.getSimpleName() + "@" + "testCaseTimeout";

    @Setting(name = "Max Results", description = "Maximum number of test step results to keep, -1 for all", type = SettingType.INT, defaultValue = "5")
    String MAXRESULTS = DefaultTestCaseSettings.class.getSimpleName() + "@" + "maxResults";

    @Setting(name = "Discard PASS Results within Loop", description = "Discard passed results of test steps run in a loop", type = SettingType.BOOLEAN)
    String DISCARD_PASS_RESULTS_WITHIN_LOOP = DefaultTestCaseSettings.class.getSimpleName() + "@" + "discardPassResultsWithinLoop";
}
