package com.welvitro.ready.ui;

import com.eviware.soapui.DefaultSoapUICore;
import com.eviware.soapui.SoapUI;
import com.eviware.soapui.impl.WorkspaceImpl;
import com.eviware.soapui.impl.rpc.XmlRpcService;
import com.eviware.soapui.impl.rpc.XmlRpcServiceFactory;
import com.eviware.soapui.impl.rpc.XmlRpcTestStepFactory;
import com.eviware.soapui.impl.rpc.XmlRpcTestStepRequest;
import com.eviware.soapui.impl.wsdl.WsdlInterface;
import com.eviware.soapui.impl.wsdl.WsdlOperation;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCase;
import com.eviware.soapui.impl.wsdl.teststeps.WsdlTestRequestStep;
import com.eviware.soapui.impl.wsdl.teststeps.registry.WsdlTestRequestStepFactory;
import com.eviware.soapui.support.DialogAnswerer;
import com.eviware.soapui.support.StepTestSupport;
import com.eviware.soapui.support.types.StringToStringMap;
import com.welvitro.ready.core.ApplicationEnvironment;
import com.welvitro.ready.core.Registries;

import java.nio.file.Path;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

public class AddTestStepDialogTest {

    @TempDir
    Path dir;

    private WsdlProject createProject() throws Exception {
        ApplicationEnvironment.setSoapUICore(new DefaultSoapUICore(dir.toString(), "settings.xml"));
        SoapUI.registerActions();
        WorkspaceImpl workspace = new WorkspaceImpl(dir.resolve("workspace.xml").toString(), new StringToStringMap());
        return workspace.createProject("Calc", dir.resolve("calc.xml").toFile());
    }

    @Test
    public void addStepFromTheTestCaseMenuAddsAnXmlRpcStepForTheChosenMethod() throws Exception {
        WsdlProject project = createProject();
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

    // a step whose method is no longer found, its service renamed, is loaded disabled
    @Test
    public void anXmlRpcStepWhoseMethodIsGoneIsLoadedDisabled() throws Exception {
        WsdlProject project = createProject();
        XmlRpcService service = (XmlRpcService) project.addNewInterface("Calculator", XmlRpcServiceFactory.XMLRPC_TYPE);
        WsdlTestCase testCase = project.addNewTestSuite("Suite").addNewTestCase("Case");
        testCase.addTestStep(XmlRpcTestStepFactory.createConfig(service.AddMethod("calc.add", "Adds", new String[]{"int"}), "Add"));
        service.setName("Calc");
        project.save();

        WsdlProject reopened = new WsdlProject(project.getPath(), project.getWorkspace(), null);
        assertTrue(reopened.getTestSuiteAt(0).getTestCaseAt(0).getTestStepAt(0).isDisabled());
    }

    @Test
    public void aNewSoapRequestStepHoldsTheOperationsRequest() throws Exception {
        WsdlProject project = StepTestSupport.startWithProject(dir);
        String envelope = "<soapenv:Envelope xmlns:soapenv='http://schemas.xmlsoap.org/soap/envelope/'><soapenv:Body>"
                + "<add><a>1</a><b>2</b></add></soapenv:Body></soapenv:Envelope>";
        WsdlOperation add = StepTestSupport.onEdt(() -> {
            WsdlOperation operation = ((WsdlInterface) project.addNewInterface("Calculator", "wsdl")).addNewOperation("Add");
            operation.addNewRequest("Request 1").setRequestContent(envelope);
            return operation;
        });
        WsdlTestCase testCase = project.getTestSuiteAt(0).getTestCaseAt(0);

        // the Add Step panel's SOAP Request button, the step's name, then the operation picked in the dialog
        WsdlTestRequestStep step = (WsdlTestRequestStep) StepTestSupport.addStep(testCase,
                WsdlTestRequestStepFactory.REQUEST_TYPE, add);

        assertEquals("Add", step.getOperation().getName());
        assertEquals(envelope, step.getHttpRequest().getRequestContent());
    }
}
