package com.welvitro.ready.core;

import com.eviware.soapui.DefaultSoapUICore;
import com.eviware.soapui.SoapUI;
import com.eviware.soapui.impl.WorkspaceImpl;
import com.eviware.soapui.impl.wsdl.WsdlProject;

import java.io.File;
import java.nio.file.Path;

import org.apache.commons.cli.DefaultParser;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;

public class ApplicationEnvironmentTest {

    @TempDir
    Path dir;

    @Test
    public void commandLineNamesTheWorkspaceAndProjectPasswords() throws Exception {
        ApplicationEnvironment.setSoapUICore(new DefaultSoapUICore(dir.toString(), "settings.xml"));
        String workspaceFile = dir.resolve("cli-workspace.xml").toString();
        ApplicationEnvironment.processCommandLineArgs(new DefaultParser().parse(SoapUI.createOptions(),
                new String[]{"-w", workspaceFile, "-x", "Orders:secret", "-x", "Billing:a:b"}));

        WorkspaceImpl workspace = (WorkspaceImpl) ApplicationEnvironment.createWorkspace();
        workspace.createProject("Orders", dir.resolve("orders.xml").toFile());
        workspace.createProject("Billing", dir.resolve("billing.xml").toFile());
        workspace.save(false, true);
        WorkspaceImpl reopened = (WorkspaceImpl) ApplicationEnvironment.createWorkspace();

        assertEquals(workspaceFile, reopened.getPath());
        assertEquals(workspaceFile, ApplicationEnvironment.getSettings().getString(ApplicationEnvironment.CURRENT_SOAPUI_WORKSPACE, null));
        assertEquals("secret", reopened.getProjectByName("Orders").getProjectPassword());
        assertEquals(null, reopened.getProjectByName("Billing").getProjectPassword());
    }

    @Test
    public void workspaceWithTwoProjectsIsSavedAndReopened() throws Exception {
        ApplicationEnvironment.setSoapUICore(new DefaultSoapUICore(dir.toString(), "settings.xml"));
        ApplicationEnvironment.processCommandLineArgs(new DefaultParser().parse(SoapUI.createOptions(),
                new String[]{"-w", dir.resolve("workspace.xml").toString()}));

        WorkspaceImpl workspace = (WorkspaceImpl) ApplicationEnvironment.createWorkspace();
        workspace.createProject("Orders", new File(dir.toFile(), "orders.xml"));
        WsdlProject inventory = workspace.createProject("Inventory", new File(dir.toFile(), "inventory.xml"));
        inventory.setDescription("stock levels");
        workspace.save(false, true);

        WorkspaceImpl reopened = (WorkspaceImpl) ApplicationEnvironment.createWorkspace();

        assertNotSame(workspace, reopened);
        assertEquals(2, reopened.getProjectCount());
        assertEquals("Orders", reopened.getProjectAt(0).getName());
        assertEquals("Inventory", reopened.getProjectAt(1).getName());
        assertEquals("stock levels", reopened.getProjectAt(1).getDescription());
    }
}
