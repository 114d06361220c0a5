/*
 * Abstract base for test steps whose settings live in a MultiConfigurationStepConfig. The
 * constructor takes that config from the step's TestStepConfig by casting. Subclasses must supply
 * the protocol name and read and write the configured endpoint.
 */
package com.eviware.soapui.impl.multiconfiguration;

import com.eviware.soapui.config.MultiConfigurationStepConfig;
import com.eviware.soapui.config.TestStepConfig;
import com.eviware.soapui.environmentspec.AuthProfileHolderContainer;
import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCase;
import com.eviware.soapui.impl.wsdl.teststeps.WsdlTestStepWithProperties;
import com.eviware.soapui.model.iface.ApiConnection;
import com.eviware.soapui.model.propertyexpansion.PropertyExpansionContainer;
import com.eviware.soapui.model.testsuite.ConditionalAssertable;
import com.eviware.soapui.model.testsuite.SamplerTestStep;

import java.beans.PropertyChangeListener;

public abstract class MultiConfigurationTestStep extends WsdlTestStepWithProperties implements ApiConnection,
        PropertyChangeListener, ConditionalAssertable, AuthProfileHolderContainer, SamplerTestStep,
        PropertyExpansionContainer {

    /**
     * Taken from config.getConfig() in the constructor; a step config holding any other type fails
     * there with a ClassCastException.
     */
    protected MultiConfigurationStepConfig multiConfigurationStepConfig;

    protected MultiConfigurationTestStep(WsdlTestCase testCase, TestStepConfig config, boolean hasEditor,
                                         boolean forLoadTest) {
        super(testCase, config, hasEditor, forLoadTest);
        // Runs after the superclass constructor, so that constructor cannot yet see this field.
        this.multiConfigurationStepConfig = (MultiConfigurationStepConfig) config.getConfig();
    }

    public MultiConfigurationStepConfig getMultiConfigurationStepConfig() {
        return multiConfigurationStepConfig;
    }

    public abstract String getProtocolName();

    public abstract void setConfigEndpoint(String endpoint);

    public abstract String getConfigEndpoint();
}
