package com.eviware.soapui.impl.wsdl.teststeps.registry;

import com.eviware.soapui.config.TestStepConfig;
import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCase;
import com.eviware.soapui.impl.wsdl.teststeps.DebuggableWsdlGroovyScriptTestStep;
import com.eviware.soapui.impl.wsdl.teststeps.WsdlGroovyScriptTestStep;
import com.eviware.soapui.impl.wsdl.teststeps.WsdlTestStep;
import com.eviware.soapui.tools.DebugSupport;

/**
 * Builds the Groovy Script steps (type "groovy"); a new one starts with an empty script.
 */
public class GroovyScriptStepFactory extends WsdlTestStepFactory {

    public static final String GROOVY_TYPE = "groovy";

    public GroovyScriptStepFactory() {
        super(GROOVY_TYPE, "Groovy Script", "Runs a Groovy script", "/groovy_script_step.svg");
    }

    @Override
    public WsdlTestStep buildTestStep(WsdlTestCase testCase, TestStepConfig config, boolean forLoadTest) {
        // without JDI (DebugSupport) the step runs its script without the debugger
        return DebugSupport.isDebugSupported() ? new DebuggableWsdlGroovyScriptTestStep(testCase, config, forLoadTest)
                : new WsdlGroovyScriptTestStep(testCase, config, forLoadTest);
    }

    @Override
    public TestStepConfig createNewTestStep(WsdlTestCase testCase, String name) {
        TestStepConfig testStep = TestStepConfig.Factory.newInstance();
        testStep.setType(GROOVY_TYPE);
        testStep.setName(name);
        return testStep;
    }

    @Override
    public boolean canCreate() {
        return true;
    }
}
