package com.eviware.soapui.impl.wsdl.actions.support;

import com.eviware.soapui.SoapUIProSettings;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.impl.wsdl.testcase.ServiceVDependencyChecker;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.support.ModelSupport;
import com.eviware.soapui.model.testsuite.TestRunListener;
import com.eviware.soapui.model.testsuite.TestRunnable;
import com.eviware.soapui.model.testsuite.TestRunner;
import com.eviware.soapui.report.JUnitReportHolder;
import com.eviware.soapui.report.allure.AllureReportCollector;
import com.eviware.soapui.support.MissedEndpointException;
import com.eviware.soapui.support.StringUtils;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.support.action.support.AbstractSoapUIAction;
import com.eviware.soapui.support.types.StringToObjectMap;
import com.eviware.soapui.ui.support.EndpointUtil;
import com.welvitro.ready.core.ApplicationEnvironment;
import com.welvitro.ready.core.Logging;
import com.welvitro.ready.core.Registries;
import com.welvitro.ready.core.ThreadPools;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.io.FileUtils;

/**
 * Runs a test case, test suite or project in the background, once its requests all have endpoints (a missing one
 * cancels the run). With "Enable Allure Reports" on, the Allure results of the run are copied into the
 * "allure-results" folder beside the project file; the JUnit reports of the run replace those of the last one.
 */
public abstract class AbstractTestRunnerAction<T extends ModelItem & TestRunnable> extends AbstractSoapUIAction<T> {

    protected AbstractTestRunnerAction(String name, String description) {
        super(name, description);
    }

    @Override
    public void perform(T target, Object param) {
        if (ServiceVDependencyChecker.blockedByServiceVConfig(target)) {
            return;
        }
        try {
            EndpointUtil.checkEndpoint(target);
        } catch (MissedEndpointException e) {
            UISupport.showErrorMessage(e.getMessage());
            return;
        }
        Logging.log("Running [" + target.getName() + "]");
        ThreadPools.getThreadPool().submit(() -> run(target));
    }

    private static void run(ModelItem target) {
        List<AllureReportCollector> collectors = Registries.getListenerRegistry().getListeners(TestRunListener.class)
                .stream().filter(AllureReportCollector.class::isInstance).map(AllureReportCollector.class::cast)
                .collect(Collectors.toList());
        collectors.forEach(AllureReportCollector::reset);
        JUnitReportHolder.getInstance().clear();
        try {
            ((TestRunnable) target).run(new StringToObjectMap(), false);
        } catch (RuntimeException e) {
            Logging.logError(e, "Running [" + target.getName() + "] failed");
        }
        if (collectors.isEmpty() || !ApplicationEnvironment.getSettings()
                .getBoolean(SoapUIProSettings.ENABLE_ALLURE_DATA_COLLECTOR, true)) {
            return;
        }
        WsdlProject project = (WsdlProject) ModelSupport.getModelItemProject(target);
        File folder = new File(StringUtils.hasContent(project.getPath())
                ? new File(project.getPath()).getAbsoluteFile().getParentFile() : new File("."),
                AllureReportCollector.ALLURE_DEFAULT_DIRECTORY);
        for (AllureReportCollector collector : collectors) {
            if (collector.getAllureDataDirectory() != null) {
                try {
                    FileUtils.copyDirectory(new File(collector.getAllureDataDirectory()), folder);
                    Logging.log("Allure results written to [" + folder + "]");
                } catch (IOException e) {
                    Logging.logError(e, "Failed to write the Allure results to [" + folder + "]");
                }
            }
        }
    }
}
