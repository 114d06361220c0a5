package com.eviware.soapui.impl.wsdl.teststeps.registry;

import com.eviware.soapui.config.TestStepConfig;
import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCase;
import com.eviware.soapui.impl.wsdl.teststeps.WsdlTestStep;

/**
 * Builds the test steps of one type: new ones from a name, and loaded ones from their config.
 */
public abstract class WsdlTestStepFactory {

    private final String type;
    private final String name;
    private final String description;
    private final String iconPath;

    public WsdlTestStepFactory(String type, String name, String description, String iconPath) {
        this.type = type;
        this.name = name;
        this.description = description;
        this.iconPath = iconPath;
    }

    public abstract WsdlTestStep buildTestStep(WsdlTestCase testCase, TestStepConfig config, boolean forLoadTest);

    public abstract TestStepConfig createNewTestStep(WsdlTestCase testCase, String name);

    public abstract boolean canCreate();

    public boolean canAddTestStepToTestCase(WsdlTestCase testCase) {
        return true;
    }

    public String getType() {
        return type;
    }

    public String getTestStepName() {
        return name;
    }

    public String getTestStepDescription() {
        return description;
    }

    public String getTestStepIconPath() {
        return iconPath;
    }
}
