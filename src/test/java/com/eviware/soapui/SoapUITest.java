package com.eviware.soapui;

import com.eviware.soapui.impl.WorkspaceImpl;
import com.eviware.soapui.model.tree.SoapUITreeModel;
import com.eviware.soapui.model.tree.SoapUITreeNode;
import com.eviware.soapui.support.DialogAnswerer;
import com.eviware.soapui.support.types.StringToStringMap;
import com.welvitro.ready.core.ApplicationEnvironment;
import com.welvitro.ready.core.Registries;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

import org.apache.commons.cli.DefaultParser;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertEquals;

public class SoapUITest {

    @TempDir
    Path dir;

    @Test
    public void startShowsTheWorkspaceGivenWithW() throws Exception {
        String workspaceFile = dir.resolve("workspace.xml").toString();
        WorkspaceImpl prepared = new WorkspaceImpl(workspaceFile, new StringToStringMap());
        prepared.createProject("Orders", dir.resolve("orders.xml").toFile());
        prepared.createProject("Billing", dir.resolve("billing.xml").toFile());
        prepared.save(false, true);

        start(workspaceFile);

        SoapUITreeModel treeModel = ApplicationEnvironment.getNavigator().getTreeModel();
        List<String> shown = new ArrayList<>();
        Object root = treeModel.getRoot();
        for (int i = 0; i < treeModel.getChildCount(root); i++) {
            shown.add(((SoapUITreeNode) treeModel.getChild(root, i)).getModelItem().getName());
        }
        assertEquals(List.of("Orders", "Billing"), shown);
    }

    @Test
    public void createEmptyProjectAddsAProjectThatIsStillThereAfterReopening() throws Exception {
        String workspaceFile = dir.resolve("workspace.xml").toString();
        start(workspaceFile);
        WorkspaceImpl workspace = (WorkspaceImpl) ApplicationEnvironment.getWorkspace();

        DialogAnswerer named = DialogAnswerer.typeAndPressNext("Inventory", "OK");
        // then the project-created dialog
        new Thread(() -> {
            try {
                named.join();
            } catch (InterruptedException e) {
                return;
            }
            DialogAnswerer.pressNext("Close");
        }).start();
        SwingUtilities.invokeAndWait(() ->
                Registries.getActionRegistry().getAction("CreateEmptyProject").perform(workspace, null));
        workspace.save(false, true);
        WorkspaceImpl reopened = (WorkspaceImpl) ApplicationEnvironment.createWorkspace();

        assertEquals(1, reopened.getProjectCount());
        assertEquals("Inventory", reopened.getProjectAt(0).getName());
    }

    @Test
    public void aBrokenWorkspaceGivenWithWIsKeptAsBackupAndANewOneOpens() throws Exception {
        Path workspaceFile = dir.resolve("broken.xml");
        Files.writeString(workspaceFile, "not a workspace");

        DialogAnswerer.pressNext("Yes");
        start(workspaceFile.toString());

        assertEquals(0, ApplicationEnvironment.getWorkspace().getProjectCount());
        assertEquals("not a workspace", Files.readString(Path.of(workspaceFile + ".bak")));
    }

    private static void start(String workspaceFile) throws Exception {
        ApplicationEnvironment.processCommandLineArgs(new DefaultParser().parse(SoapUI.createOptions(),
                new String[]{"-w", workspaceFile}));
        SwingUtilities.invokeAndWait(() -> {
            try {
                SoapUI.start();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }
}
