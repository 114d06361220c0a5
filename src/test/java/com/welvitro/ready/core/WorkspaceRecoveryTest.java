package com.welvitro.ready.core;

import com.eviware.soapui.DefaultSoapUICore;
import com.eviware.soapui.model.workspace.Workspace;
import com.eviware.soapui.support.DialogAnswerer;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

public class WorkspaceRecoveryTest {

    @TempDir
    Path dir;

    @Test
    public void brokenWorkspaceIsKeptAsBackupWhenTheUserAgrees() throws Exception {
        Path workspaceFile = brokenWorkspace();

        DialogAnswerer.pressNext("Yes");
        Workspace workspace = ApplicationEnvironment.createWorkspace();

        assertEquals(0, workspace.getProjectCount());
        assertEquals("not a workspace", Files.readString(Path.of(workspaceFile + ".bak")));
        assertTrue(Files.readString(workspaceFile).contains("soapui-workspace"));
    }

    @Test
    public void brokenWorkspaceIsLeftAloneWhenTheUserDeclines() throws Exception {
        Path workspaceFile = brokenWorkspace();

        DialogAnswerer.pressNext("No");

        assertNull(ApplicationEnvironment.createWorkspace());
        assertEquals("not a workspace", Files.readString(workspaceFile));
        assertTrue(Files.notExists(Path.of(workspaceFile + ".bak")));
    }

    private Path brokenWorkspace() throws Exception {
        ApplicationEnvironment.setSoapUICore(new DefaultSoapUICore(dir.toString(), "settings.xml"));
        Path workspaceFile = dir.resolve("broken-workspace.xml");
        Files.writeString(workspaceFile, "not a workspace");
        ApplicationEnvironment.getSettings().setString(ApplicationEnvironment.CURRENT_SOAPUI_WORKSPACE, workspaceFile.toString());
        return workspaceFile;
    }
}
