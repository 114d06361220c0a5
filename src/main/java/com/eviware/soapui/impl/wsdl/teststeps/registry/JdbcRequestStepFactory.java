package com.eviware.soapui.impl.wsdl.teststeps.registry;

import com.eviware.soapui.config.JdbcRequestTestStepConfig;
import com.eviware.soapui.config.TestStepConfig;
import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCase;
import com.eviware.soapui.impl.wsdl.teststeps.JdbcRequestTestStep;
import com.eviware.soapui.impl.wsdl.teststeps.WsdlTestStep;

/**
 * Builds the JDBC Request steps (type "jdbc"); a new one has no connection and no query yet.
 */
public class JdbcRequestStepFactory extends WsdlTestStepFactory {

    public static final String JDBC_TYPE = "jdbc";

    public JdbcRequestStepFactory() {
        super(JDBC_TYPE, "JDBC Request", "Runs an SQL query or stored procedure over JDBC", "/jdbc_request_step.svg");
    }

    @Override
    public WsdlTestStep buildTestStep(WsdlTestCase testCase, TestStepConfig config, boolean forLoadTest) {
        return new JdbcRequestTestStep(testCase, config, forLoadTest);
    }

    @Override
    public TestStepConfig createNewTestStep(WsdlTestCase testCase, String name) {
        TestStepConfig testStep = TestStepConfig.Factory.newInstance();
        testStep.setType(JDBC_TYPE);
        testStep.setName(name);
        JdbcRequestTestStepConfig jdbcConfig = JdbcRequestTestStepConfig.Factory.newInstance();
        jdbcConfig.addNewProperties();
        testStep.setConfig(jdbcConfig);
        return testStep;
    }

    @Override
    public boolean canCreate() {
        return true;
    }
}
