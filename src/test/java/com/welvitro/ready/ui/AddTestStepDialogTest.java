package com.welvitro.ready.ui;

import com.eviware.soapui.DefaultSoapUICore;
import com.eviware.soapui.SoapUI;
import com.eviware.soapui.impl.WorkspaceImpl;
import com.eviware.soapui.impl.rpc.XmlRpcService;
import com.eviware.soapui.impl.rpc.XmlRpcServiceFactory;
import com.eviware.soapui.impl.rpc.XmlRpcTestStepRequest;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCase;
import com.eviware.soapui.support.DialogAnswerer;
import com.eviware.soapui.support.types.StringToStringMap;
import com.welvitro.ready.core.ApplicationEnvironment;
import com.welvitro.ready.core.Registries;

import java.nio.file.Path;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertEquals;

public class AddTestStepDialogTest {

    @TempDir
    Path dir;

    @Test
    public void addStepFromTheTestCaseMenuAddsAnXmlRpcStepForTheChosenMethod() throws Exception {
        ApplicationEnvironment.setSoapUICore(new DefaultSoapUICore(dir.toString(), "settings.xml"));
        SoapUI.registerActions();
        WorkspaceImpl workspace = new WorkspaceImpl(dir.resolve("workspace.xml").toString(), new StringToStringMap());
        WsdlProject project = workspace.createProject("Calc", dir.resolve("calc.xml").toFile());
        XmlRpcService service = (XmlRpcService) project.addNewInterface("Calculator", XmlRpcServiceFactory.XMLRPC_TYPE);
        service.AddMethod("calc.add", "Adds two numbers", new String[]{"int", "int"});
        WsdlTestCase testCase = project.addNewTestSuite("Suite").addNewTestCase("Case");

        // the Add Step dialog, then the step's name, then the method
        DialogAnswerer.pressNext("XML-RPC");
        DialogAnswerer.pressNext("OK");
        DialogAnswerer.pressNext("OK");
        SwingUtilities.invokeAndWait(() -> Registries.getActionRegistry().getAction("AddWsdlTestStepAction")
                .perform(testCase, null));

        assertEquals(1, testCase.getTestStepCount());
        XmlRpcTestStepRequest step = (XmlRpcTestStepRequest) testCase.getTestStepAt(0);
        assertEquals("XML-RPC", step.getName());
        assertEquals("calc.add", step.getMethod().getName());
    }
}
