package com.welvitro.ready.dashboard;

import com.eviware.soapui.DefaultSoapUICore;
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
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javafx.application.Platform;
import javafx.scene.control.Button;
import javafx.scene.layout.BorderPane;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static com.eviware.soapui.support.StepTestSupport.find;
import static com.eviware.soapui.support.StepTestSupport.startWithProject;
import static com.eviware.soapui.support.StepTestSupport.waitFor;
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

    // the workspace holds before it a tile of a kind this version does not show; that one stays
    @Test
    public void removingATileDeletesItsOwnEntryFromTheWorkspaceConfig() throws Exception {
        ApplicationEnvironment.setSoapUICore(new DefaultSoapUICore(dir.toString(), "settings.xml"));
        WorkspaceImpl workspace = new WorkspaceImpl(dir.resolve("workspace.xml").toString(), new StringToStringMap());
        workspace.createProject("Steps", dir.resolve("steps.xml").toFile());
        workspace.getConfig().addNewDashboardTileCollection().addNewDashboardTiles().addNewDashboardTile().setTileType("OTHER");
        DashboardModuleGui dashboard = new DashboardModuleGui(workspace);
        SwingUtilities.invokeAndWait(() -> dashboard.setVisible(true));
        DialogAnswerer.pressNext("OK");
        SwingUtilities.invokeAndWait(() -> dashboard.addTile(new TestCaseStatusTile()));
        DashboardTile tile = dashboard.getTiles().get(0);

        Button remove = null;
        for (int i = 0; remove == null && i < 200; i++) {
            CompletableFuture<Button> shown = new CompletableFuture<>();
            Platform.runLater(() -> shown.complete(tile.getComponent().getParent() instanceof BorderPane box
                    ? (Button) ((BorderPane) box.getTop()).getRight() : null));
            remove = shown.get(10, TimeUnit.SECONDS);
            Thread.sleep(50);
        }
        Platform.runLater(remove::fire);
        waitFor(() -> dashboard.getTiles().isEmpty() ? true : null);

        DashboardTileConfig[] left = workspace.getConfig().getDashboardTileCollection().getDashboardTiles()
                .getDashboardTileArray();
        assertEquals(1, left.length);
        assertEquals("OTHER", left[0].getTileType());
    }
}
