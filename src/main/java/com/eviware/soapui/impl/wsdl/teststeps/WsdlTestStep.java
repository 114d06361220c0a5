package com.eviware.soapui.impl.wsdl.teststeps;

import com.eviware.soapui.config.TestStepConfig;
import com.eviware.soapui.impl.wsdl.AbstractWsdlModelItem;
import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCase;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.iface.Interface;
import com.eviware.soapui.model.testsuite.TestStep;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public abstract class WsdlTestStep extends AbstractWsdlModelItem<TestStepConfig> implements TestStep {

    public static final String DISABLED_PROPERTY = WsdlTestStep.class.getName() + "@disabled";

    private final WsdlTestCase testCase;
    private final boolean hasEditor;
    private final boolean forLoadTest;

    protected WsdlTestStep(WsdlTestCase testCase, TestStepConfig config, boolean hasEditor, boolean forLoadTest) {
        super(config, testCase, null);
        this.testCase = testCase;
        this.hasEditor = hasEditor;
        this.forLoadTest = forLoadTest;
    }

    @Override
    public WsdlTestCase getTestCase() {
        return testCase;
    }

    public boolean hasEditor() {
        return hasEditor;
    }

    public boolean isForLoadTest() {
        return forLoadTest;
    }

    @Override
    public boolean isDisabled() {
        return getConfig().getDisabled();
    }

    public void setDisabled(boolean disabled) {
        boolean oldDisabled = isDisabled();
        if (oldDisabled == disabled) {
            return;
        }
        getConfig().setDisabled(disabled);
        notifyPropertyChanged(DISABLED_PROPERTY, oldDisabled, disabled);
    }

    // the interfaces of the project that the step calls; a step that calls none needs none
    public Collection<Interface> getRequiredInterfaces() {
        return Collections.emptyList();
    }

    @Override
    public List<? extends ModelItem> getChildren() {
        return Collections.emptyList();
    }
}
