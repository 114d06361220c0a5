package com.eviware.soapui.impl.wsdl.testcase;

import com.eviware.soapui.DefaultSoapUICore;
import com.eviware.soapui.SoapUI;
import com.eviware.soapui.impl.WorkspaceImpl;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.impl.wsdl.WsdlTestSuite;
import com.eviware.soapui.impl.wsdl.WsdlTestSuiteRunner;
import com.eviware.soapui.junit.TestsuiteDocument.Testsuite;
import com.eviware.soapui.model.testsuite.TestCase;
import com.eviware.soapui.model.testsuite.TestCaseRunner;
import com.eviware.soapui.model.testsuite.TestRunner;
import com.eviware.soapui.model.testsuite.TestSuiteRunContext;
import com.eviware.soapui.model.testsuite.TestSuiteRunListener;
import com.eviware.soapui.model.testsuite.TestSuiteRunner;
import com.eviware.soapui.report.JUnitReportHolder;
import com.eviware.soapui.support.types.StringToStringMap;
import com.welvitro.ready.core.ApplicationEnvironment;
import com.welvitro.ready.core.Registries;

import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

public class TestSuiteRunTest {

    @TempDir
    Path dir;

    @Test
    public void suiteRunActionRunsTheEnabledCasesWithTheirScriptsFailsWithAFailingCaseAndKeepsItsJUnitReport() throws Exception {
        ApplicationEnvironment.setSoapUICore(new DefaultSoapUICore(dir.toString(), "settings.xml"));
        SoapUI.registerActions();
        SoapUI.registerRunListeners();
        WorkspaceImpl workspace = new WorkspaceImpl(dir.resolve("workspace.xml").toString(), new StringToStringMap());
        WsdlProject project = workspace.createProject("Shop", dir.resolve("shop.xml").toFile());
        WsdlTestSuite suite = project.addNewTestSuite("Suite");
        WsdlTestCase passing = suite.addNewTestCase("Passing");
        passing.addProperty("runs");
        passing.setSetupScript("context.setProperty('n', 1)");
        passing.setTearDownScript("testCase.setPropertyValue('runs', context.expand('${n}') + ' done')");
        WsdlTestCase failing = suite.addNewTestCase("Failing");
        failing.setSetupScript("throw new IllegalStateException('no setup')");
        suite.addNewTestCase("Disabled").setDisabled(true);

        List<String> events = new CopyOnWriteArrayList<>();
        CountDownLatch finished = new CountDownLatch(1);
        TestSuiteRunner[] runner = new TestSuiteRunner[1];
        Registries.getListenerRegistry().addListener(TestSuiteRunListener.class, new TestSuiteRunListener() {
            @Override
            public void beforeRun(TestSuiteRunner testRunner, TestSuiteRunContext runContext) {
            }

            @Override
            public void beforeTestCase(TestSuiteRunner testRunner, TestSuiteRunContext runContext, TestCase testCase) {
                events.add(testCase.getName());
            }

            @Override
            public void afterTestCase(TestSuiteRunner testRunner, TestSuiteRunContext runContext,
                                      TestCaseRunner testCaseRunner) {
                events.add(testCaseRunner.getStatus().toString());
            }

            @Override
            public void afterRun(TestSuiteRunner testRunner, TestSuiteRunContext runContext) {
                if (testRunner.getTestSuite() == suite) {
                    runner[0] = testRunner;
                    finished.countDown();
                }
            }
        });
        SwingUtilities.invokeAndWait(() -> Registries.getActionRegistry().getAction("TestSuiteTestRunnerAction")
                .perform(suite, null));
        assertTrue(finished.await(20, TimeUnit.SECONDS));

        assertEquals(List.of("Passing", "FINISHED", "Failing", "FAILED"), events);
        assertEquals(TestRunner.Status.FAILED, runner[0].getStatus());
        assertEquals(2, ((WsdlTestSuiteRunner) runner[0]).getResults().size());
        assertEquals("1 done", passing.getPropertyValue("runs"));

        Testsuite report = JUnitReportHolder.getInstance().getReports().get("Suite").getTestsuiteDocument().getTestsuite();
        assertEquals(2, report.getTests());
        assertEquals(1, report.getFailures());
        assertEquals("Failing", report.getTestcaseArray(1).getName());
        assertTrue(report.getTestcaseArray(1).getFailure().getMessage().contains("no setup"));
    }
}
