package com.eviware.loadui.ui.actions;

import com.eviware.soapui.DefaultSoapUICore;
import com.eviware.soapui.SoapUI;
import com.eviware.soapui.impl.WorkspaceImpl;
import com.eviware.soapui.impl.wsdl.WsdlLoadUITest;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.impl.wsdl.WsdlTestSuite;
import com.eviware.soapui.support.DialogAnswerer;
import com.eviware.soapui.support.types.StringToStringMap;
import com.welvitro.ready.core.ApplicationEnvironment;
import com.welvitro.ready.core.Registries;

import java.nio.file.Path;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertEquals;

public class LoadTestActionsTest {

    @TempDir
    Path dir;

    @Test
    public void createLoadTestsMakesOneLoadTestPerTestCaseKeptInTheSavedProject() throws Exception {
        WorkspaceImpl workspace = start();
        WsdlProject project = workspace.createProject("Shop", dir.resolve("shop.xml").toFile());
        WsdlTestSuite suite = project.addNewTestSuite("Orders");
        String loginId = suite.addNewTestCase("Login").getId();
        String orderId = suite.addNewTestCase("Order").getId();
        project.addNewLoadUITest("Login LoadTest", loginId);

        SwingUtilities.invokeAndWait(() -> Registries.getActionRegistry()
                .getAction(GenerateLoadUITestsTestSuiteAction.ACTION_ID).perform(suite, null));
        project.save();
        WsdlProject loaded = new WsdlProject(dir.resolve("shop.xml").toString(), workspace, null);

        assertEquals(3, loaded.getLoadUITestCount());
        // a taken name gets the next free number
        assertEquals("Login LoadTest 1", loaded.getLoadUITestAt(1).getName());
        assertEquals(loginId, ((WsdlLoadUITest) loaded.getLoadUITestAt(1)).getTestCaseId());
        assertEquals("Order LoadTest", loaded.getLoadUITestAt(2).getName());
        assertEquals(orderId, ((WsdlLoadUITest) loaded.getLoadUITestAt(2)).getTestCaseId());
    }

    @Test
    public void loadTestFromTheProjectFlyoutRunsTheChosenTestCase() throws Exception {
        WorkspaceImpl workspace = start();
        WsdlProject project = workspace.createProject("Shop", dir.resolve("shop.xml").toFile());
        WsdlTestSuite suite = project.addNewTestSuite("Orders");
        suite.addNewTestCase("Login");
        String orderId = suite.addNewTestCase("Order").getId();

        DialogAnswerer.chooseTypeAndPressNext("Orders / Order", "", "OK");
        SwingUtilities.invokeAndWait(() -> Registries.getActionRegistry()
                .getAction(NewLoadUITestAction.ACTION_ID).perform(project, null));

        assertEquals(1, project.getLoadUITestCount());
        assertEquals("Order LoadTest", project.getLoadUITestAt(0).getName());
        assertEquals(orderId, ((WsdlLoadUITest) project.getLoadUITestAt(0)).getTestCaseId());
    }

    private WorkspaceImpl start() throws Exception {
        ApplicationEnvironment.setSoapUICore(new DefaultSoapUICore(dir.toString(), "settings.xml"));
        SoapUI.registerActions();
        return new WorkspaceImpl(dir.resolve("workspace.xml").toString(), new StringToStringMap());
    }
}
