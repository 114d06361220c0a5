package com.eviware.soapui.impl.wsdl.actions.project;

import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.impl.wsdl.actions.support.AbstractTestRunnerAction;
import com.eviware.soapui.plugins.ActionConfiguration;

@ActionConfiguration(targetType = WsdlProject.class, actionGroup = "WsdlProjectActions", separatorAfter = true)
public class ProjectTestRunnerAction extends AbstractTestRunnerAction<WsdlProject> {

    public static final String SOAPUI_ACTION_ID = "ProjectTestRunnerAction";

    public ProjectTestRunnerAction() {
        super("Run", "Runs the test suites of this project");
    }
}
