package com.welvitro.ready.dashboard;

import com.eviware.soapui.config.DashboardTestResultFilterConfig;
import com.eviware.soapui.config.TestCaseStatusTileSettingsConfig;
import com.eviware.soapui.model.testsuite.TestRunner;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows, for each test case of the tile's project that ran in the tile's period, how often it passed and failed and
 * how its last run ended; the tile's filter leaves out the test cases whose last run it does not ask for.
 */
public class TestCaseStatusTile extends RunHistoryTile {

    @Override
    public String getName() {
        return "Test Case Status";
    }

    @Override
    public String getDescription() {
        return "Passed and failed runs of the test cases of a project";
    }

    @Override
    public DynamicTileType getTileType() {
        return DynamicTileType.TEST_CASE_STATUS;
    }

    @Override
    public TestCaseStatusTileSettingsConfig getSettingsConfig() {
        return (TestCaseStatusTileSettingsConfig) settingsAs(TestCaseStatusTileSettingsConfig.type);
    }

    @Override
    List<String> summarize() {
        TestCaseStatusTileSettingsConfig settings = getSettingsConfig();
        Map<String, int[]> counts = new LinkedHashMap<>();
        Map<String, TestRunner.Status> lastStatus = new LinkedHashMap<>();
        for (TestRunHistory.Run run : TestRunHistory.getInstance().getRuns(settings.getProject(), since(settings.getMode()))) {
            int[] passedFailed = counts.computeIfAbsent(run.testCaseName, name -> new int[2]);
            passedFailed[run.status == TestRunner.Status.FINISHED ? 0 : 1]++;
            lastStatus.put(run.testCaseName, run.status);
        }
        List<String> lines = new java.util.ArrayList<>();
        lines.add("Project: " + settings.getProject());
        counts.forEach((testCase, passedFailed) -> {
            boolean passed = lastStatus.get(testCase) == TestRunner.Status.FINISHED;
            if (shows(settings.getFilter(), passed)) {
                lines.add(testCase + ": " + (passed ? "PASSED" : "FAILED") + " (" + passedFailed[0] + " passed, "
                        + passedFailed[1] + " failed)");
            }
        });
        if (lines.size() == 1) {
            lines.add("No runs in this period");
        }
        return lines;
    }

    private static boolean shows(DashboardTestResultFilterConfig filter, boolean passed) {
        if (filter == null) {
            return true;
        }
        return passed ? !filter.isSetPassed() || filter.getPassed() : !filter.isSetFailed() || filter.getFailed();
    }
}
