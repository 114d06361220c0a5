package com.welvitro.ready.dashboard;

import com.eviware.soapui.config.LoadHistoryTileSettingsConfig;
import com.eviware.soapui.config.LoadResultFilterConfig;
import com.eviware.soapui.impl.WorkspaceImpl;
import com.eviware.soapui.impl.wsdl.WsdlLoadUITest;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.model.project.Project;
import com.eviware.soapui.model.testsuite.TestRunner;
import com.welvitro.ready.core.ApplicationEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows, for each load test of the tile's project, the runs in the tile's period of the test case it runs: their
 * number, average duration and failures, as the tile's filter asks. (Runs under load need the LoadUI engine, which is
 * not part of this build: the runs are those of the test case itself.)
 */
public class LoadHistoryTile extends RunHistoryTile {

    @Override
    public String getName() {
        return "Load History";
    }

    @Override
    public String getDescription() {
        return "Runs of the test cases of a project's load tests";
    }

    @Override
    public DynamicTileType getTileType() {
        return DynamicTileType.LOAD_HISTORY;
    }

    @Override
    public LoadHistoryTileSettingsConfig getSettingsConfig() {
        return (LoadHistoryTileSettingsConfig) settingsAs(LoadHistoryTileSettingsConfig.type);
    }

    @Override
    List<String> summarize() {
        LoadHistoryTileSettingsConfig settings = getSettingsConfig();
        List<String> lines = new ArrayList<>();
        lines.add("Project: " + settings.getProject());
        Project project = ((WorkspaceImpl) ApplicationEnvironment.getWorkspace()).getProjectByName(settings.getProject());
        if (!(project instanceof WsdlProject) || !project.isOpen()) {
            lines.add("The project is not open");
            return lines;
        }
        LoadResultFilterConfig filter = settings.getFilter();
        List<TestRunHistory.Run> runs = TestRunHistory.getInstance().getRuns(settings.getProject(),
                since(settings.getMode()));
        for (int i = 0; i < project.getLoadUITestCount(); i++) {
            WsdlLoadUITest loadTest = (WsdlLoadUITest) project.getLoadUITestAt(i);
            int count = 0;
            int failures = 0;
            long totalTime = 0;
            for (TestRunHistory.Run run : runs) {
                if (run.testCaseId.equals(loadTest.getTestCaseId())) {
                    count++;
                    totalTime += run.timeTaken;
                    failures += run.status == TestRunner.Status.FINISHED ? 0 : 1;
                }
            }
            StringBuilder line = new StringBuilder(loadTest.getName()).append(": ").append(count).append(" runs");
            if (count > 0 && (filter == null || filter.getAvg())) {
                line.append(", avg ").append(totalTime / count).append(" ms");
            }
            if (count > 0 && (filter == null || filter.getDuration())) {
                line.append(", total ").append(totalTime).append(" ms");
            }
            if (filter == null || filter.getFailures()) {
                line.append(", ").append(failures).append(" failed");
            }
            lines.add(line.toString());
        }
        if (lines.size() == 1) {
            lines.add("The project has no load tests");
        }
        return lines;
    }
}
