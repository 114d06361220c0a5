package com.eviware.soapui.impl.wsdl;

import com.eviware.soapui.model.testsuite.ProjectRunListener;
import com.eviware.soapui.model.testsuite.ProjectRunner;
import com.eviware.soapui.support.types.StringToObjectMap;
import com.welvitro.ready.core.Registries;

import java.util.Collection;
import java.util.List;

/**
 * Runs the enabled test suites of a project one after the other and tells the run listeners registered for the
 * whole application. The project fails when one of its test suites fails.
 */
public class WsdlProjectRunner extends AbstractSequenceRunner<WsdlTestSuite, WsdlTestSuiteRunner, ProjectRunListener>
        implements ProjectRunner {

    private final WsdlProject project;

    public WsdlProjectRunner(WsdlProject project, StringToObjectMap properties) {
        super(project, "Project", new WsdlTestSuiteRunner.RunContext(project, properties));
        this.project = project;
    }

    public WsdlProject getProject() {
        return project;
    }

    @Override
    protected List<WsdlTestSuite> getItems() {
        return project.getTestSuiteList();
    }

    @Override
    protected boolean isDisabled(WsdlTestSuite testSuite) {
        return testSuite.isDisabled();
    }

    @Override
    protected WsdlTestSuiteRunner runItem(WsdlTestSuite testSuite) {
        return testSuite.run(runContext.getProperties(), false);
    }

    @Override
    protected Collection<ProjectRunListener> getListeners() {
        return Registries.getListenerRegistry().getListeners(ProjectRunListener.class);
    }

    @Override
    protected void beforeRun(ProjectRunListener listener) {
        listener.beforeRun(this, runContext);
    }

    @Override
    protected void beforeItem(ProjectRunListener listener, WsdlTestSuite testSuite) {
        listener.beforeTestSuite(this, runContext, testSuite);
    }

    @Override
    protected void afterItem(ProjectRunListener listener, WsdlTestSuiteRunner testSuiteRunner) {
        listener.afterTestSuite(this, runContext, testSuiteRunner);
    }

    @Override
    protected void afterRun(ProjectRunListener listener) {
        listener.afterRun(this, runContext);
    }
}
