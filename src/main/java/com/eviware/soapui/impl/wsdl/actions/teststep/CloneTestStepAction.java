package com.eviware.soapui.impl.wsdl.actions.teststep;

import com.eviware.soapui.config.TestStepConfig;
import com.eviware.soapui.impl.wsdl.teststeps.WsdlTestStep;
import com.eviware.soapui.plugins.ActionConfiguration;
import com.eviware.soapui.support.ModelItemNamer;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.support.action.support.AbstractSoapUIAction;

// adds a copy of the step, under a new name, at the end of its test case
@ActionConfiguration(targetType = WsdlTestStep.class)
public class CloneTestStepAction extends AbstractSoapUIAction<WsdlTestStep> {

    public CloneTestStepAction() {
        super("Clone", "Creates a copy of this test step");
    }

    @Override
    public void perform(WsdlTestStep testStep, Object param) {
        String name = ModelItemNamer.promptForUniqueName("Clone Test Step", "Test Step", testStep.getTestCase(),
                ModelItemNamer.createName("Copy of " + testStep.getName(), testStep.getTestCase().getTestStepList(),
                        ModelItemNamer.NumberSuffixStrategy.SUFFIX_WHEN_CONFLICT_FOUND),
                ModelItemNamer.NamingStrategy.DEFAULT_NAME_ACCEPTED);
        if (name == null) {
            return;
        }
        testStep.beforeSave();
        TestStepConfig config = (TestStepConfig) testStep.getConfig().copy();
        config.setName(name);
        if (config.isSetId()) {
            config.unsetId();
        }
        UISupport.selectAndShow(testStep.getTestCase().addTestStep(config));
    }
}
