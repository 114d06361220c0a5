package com.welvitro.ready.dashboard;

import com.eviware.soapui.config.DashboardDateFilterConfig;
import com.eviware.soapui.config.DashboardTestResultFilterConfig;
import com.eviware.soapui.config.DashboardTileConfig;
import com.eviware.soapui.config.TestCaseStatusTileSettingsConfig;
import com.eviware.soapui.model.testsuite.TestRunner;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javafx.scene.Node;
import javafx.scene.control.Label;
import javafx.scene.layout.VBox;

import org.apache.xmlbeans.XmlObject;

/**
 * Shows, for each test case of the tile's project that ran in the tile's period, how often it passed and failed and
 * how its last run ended; the tile's filter leaves out the test cases whose last run it does not ask for.
 */
public class TestCaseStatusTile implements TemplateTile {

    private static final long DAY = 24L * 60 * 60 * 1000;

    private DashboardTileConfig config;
    private final VBox content = new VBox(4);
    private final Runnable refresh = this::updateDataFromConfig;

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
    public void setConfig(DashboardTileConfig config) {
        this.config = config;
    }

    @Override
    public DashboardTileConfig getConfig() {
        return config;
    }

    @Override
    public TestCaseStatusTileSettingsConfig getSettingsConfig() {
        XmlObject settings = config.getSettings() != null ? config.getSettings() : config.addNewSettings();
        return (TestCaseStatusTileSettingsConfig) settings.changeType(TestCaseStatusTileSettingsConfig.type);
    }

    @Override
    public void onLoad(DashboardGui dashboard) {
        TestRunHistory.getInstance().addChangeListener(refresh);
        updateDataFromConfig();
    }

    @Override
    public void onUnload() {
        TestRunHistory.getInstance().removeChangeListener(refresh);
    }

    @Override
    public Node getComponent() {
        return content;
    }

    @Override
    public void updateDataFromConfig() {
        show(content, summarize());
    }

    static void show(VBox content, List<String> lines) {
        JavaFXUtils.ensureRunInFXThread(() -> {
            content.getChildren().clear();
            lines.forEach(line -> content.getChildren().add(new Label(line)));
        });
    }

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

    // the start of the tile's period: today, the last week or month, or all runs of the session
    static long since(DashboardDateFilterConfig mode) {
        if (mode == null) {
            return 0;
        }
        long startOfToday = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        if (mode.getToday()) {
            return startOfToday;
        } else if (mode.getYesterday()) {
            return startOfToday - DAY;
        } else if (mode.getLastWeek()) {
            return startOfToday - 7 * DAY;
        } else if (mode.getLastMonth()) {
            return startOfToday - 30 * DAY;
        }
        return 0;
    }
}
