package com.eviware.soapui.impl.wsdl;

import com.eviware.soapui.config.LoadUITestConfig;
import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCase;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.load.LoadTestModelItem;

import java.beans.PropertyChangeEvent;

/**
 * A load test of a project that runs one of its test cases, kept in the project's config. It listens to that test
 * case and passes a rename of it on to its own listeners.
 */
public class WsdlLoadUITest extends AbstractWsdlModelItem<LoadUITestConfig> implements LoadTestModelItem {

    // the test case's old and new name
    public static final String TEST_CASE_NAME_PROPERTY = WsdlLoadUITest.class.getName() + "@testCaseName";

    public WsdlLoadUITest(WsdlProject project, LoadUITestConfig config) {
        super(config, project, "/load_test.svg");
    }

    public String getTestCaseId() {
        return getConfig().getTestCaseId();
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        if (evt.getSource() instanceof WsdlTestCase
                && ((WsdlTestCase) evt.getSource()).getId().equals(getTestCaseId())
                && ModelItem.NAME_PROPERTY.equals(evt.getPropertyName())) {
            notifyPropertyChanged(TEST_CASE_NAME_PROPERTY, evt.getOldValue(), evt.getNewValue());
        }
    }
}
