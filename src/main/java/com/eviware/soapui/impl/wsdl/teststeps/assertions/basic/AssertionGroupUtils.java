package com.eviware.soapui.impl.wsdl.teststeps.assertions.basic;

import com.eviware.soapui.config.AssertionGroupConfig;
import com.eviware.soapui.config.TestAssertionConfig;

public class AssertionGroupUtils {

    // a cloned group gets new ids for its assertions, also for those of groups nested in it
    public static void clearSelectedAssertionsId(AssertionGroupConfig assertionGroupConfig) {
        for (TestAssertionConfig config : assertionGroupConfig.getSelectedAssertionsList()) {
            if (config.isSetId()) {
                config.unsetId();
            }
            if (AssertionGroup.ID.equals(config.getType()) && config.getConfiguration() != null) {
                clearSelectedAssertionsId((AssertionGroupConfig) config.getConfiguration().changeType(AssertionGroupConfig.type));
            }
        }
    }
}
