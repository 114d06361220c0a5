package com.welvitro.ready.dashboard;

import com.eviware.soapui.config.DashboardTileConfig;
import com.eviware.soapui.impl.WorkspaceImpl;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.support.DialogAnswerer;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.support.types.StringToObjectMap;
import com.eviware.soapui.support.types.StringToStringMap;
import com.welvitro.ready.core.ApplicationEnvironment;
import com.welvitro.ready.core.module.ModuleType;

import java.nio.file.Path;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static com.eviware.soapui.support.StepTestSupport.find;
import static com.eviware.soapui.support.StepTestSupport.startWithProject;
import static org.junit.jupiter.api.Assertions.assertEquals;

public class DashboardModuleGuiTest {

    @TempDir
    Path dir;

    @Test
    public void testCaseStatusTileShowsTheRunsOfItsProjectAndIsSavedWithTheWorkspace() throws Exception {
        WsdlProject project = startWithProject(dir);
        SwingUtilities.invokeAndWait(() -> find(UISupport.getMainFrame(), AbstractButton.class,
                b -> ModuleType.DASHBOARD.toString().equals(b.getText())).doClick());
        DashboardModuleGui dashboard = find(UISupport.getMainFrame(), DashboardModuleGui.class, d -> true);

        DialogAnswerer.pressNext("OK");
        SwingUtilities.invokeAndWait(() -> find(dashboard, AbstractButton.class,
                b -> "Add Test Case Status".equals(b.getText())).doClick());
        project.getTestSuiteAt(0).getTestCaseAt(0).run(new StringToObjectMap(), false);
        project.getTestSuiteAt(0).getTestCaseAt(0).run(new StringToObjectMap(), false);

        TestCaseStatusTile tile = (TestCaseStatusTile) dashboard.getTiles().get(0);
        assertEquals(List.of("Project: Steps", "Case: PASSED (2 passed, 0 failed)"), tile.summarize());

        WorkspaceImpl workspace = (WorkspaceImpl) ApplicationEnvironment.getWorkspace();
        workspace.save(true, true);
        WorkspaceImpl reopened = new WorkspaceImpl(workspace.getPath(), new StringToStringMap());
        DashboardTileConfig[] saved = reopened.getConfig().getDashboardTileCollection().getDashboardTiles()
                .getDashboardTileArray();
        assertEquals(1, saved.length);
        assertEquals(TemplateTile.DynamicTileType.TEST_CASE_STATUS.name(), saved[0].getTileType());
        TestCaseStatusTile savedTile = new TestCaseStatusTile();
        savedTile.setConfig(saved[0]);
        assertEquals("Steps", savedTile.getSettingsConfig().getProject());
    }
}
