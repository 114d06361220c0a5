package com.eviware.soapui.impl.wsdl.support.assertions;

import com.eviware.soapui.config.AssertionGroupConfig;
import com.eviware.soapui.config.TestAssertionConfig;
import com.eviware.soapui.impl.wsdl.teststeps.WsdlMessageAssertion;
import com.eviware.soapui.impl.wsdl.teststeps.assertions.TestAssertionRegistry;
import com.eviware.soapui.impl.wsdl.teststeps.assertions.basic.AssertionGroup;
import com.eviware.soapui.impl.wsdl.teststeps.assertions.basic.AssertionGroupUtils;
import com.eviware.soapui.model.support.ModelSupport;
import com.eviware.soapui.model.testsuite.Assertable;
import com.eviware.soapui.model.testsuite.Assertable.AssertionStatus;
import com.eviware.soapui.model.testsuite.AssertionError;
import com.eviware.soapui.model.testsuite.AssertionsListener;
import com.eviware.soapui.model.testsuite.TestAssertion;
import com.welvitro.ready.core.Logging;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import org.apache.xmlbeans.XmlObject;

/**
 * The assertions of an assertable (e.g. a mock response step), one per TestAssertion element of its config, built
 * through the TestAssertionRegistry; tells the AssertionsListeners what changes.
 */
public class AssertionsSupport {

    // the assertion elements of a config
    public interface AssertableConfig {

        List<TestAssertionConfig> getAssertionList();

        TestAssertionConfig addNewAssertion();

        TestAssertionConfig insertNewAssertion(int index);

        void removeAssertion(int index);
    }

    private final Assertable assertable;
    private final AssertableConfig configs;
    private final List<WsdlMessageAssertion> assertions = new ArrayList<>();
    private final Set<AssertionsListener> listeners = new CopyOnWriteArraySet<>();

    public AssertionsSupport(Assertable assertable, AssertableConfig configs) {
        this.assertable = assertable;
        this.configs = configs;

        for (TestAssertionConfig assertionConfig : configs.getAssertionList()) {
            if (TestAssertionRegistry.getInstance().getFactory(assertionConfig.getType()) == null) {
                // kept in the config, so that it is saved back as it was
                Logging.log("Skipping assertion [" + assertionConfig.getName() + "] of unknown type ["
                        + assertionConfig.getType() + "]");
                continue;
            }
            assertions.add(TestAssertionRegistry.getInstance().buildAssertion(assertionConfig, assertable));
        }
    }

    // adds an assertion of the type with the given label, named after the label; null when no type has that label
    public WsdlMessageAssertion addWsdlAssertion(String label) {
        String type = TestAssertionRegistry.getInstance().getAssertionTypeForName(label);
        if (type == null) {
            Logging.log("No assertion type is labelled [" + label + "]");
            return null;
        }
        String name = label;
        for (int i = 2; getAssertionByName(name) != null; i++) {
            name = label + " " + i;
        }
        TestAssertionConfig assertionConfig = configs.addNewAssertion();
        assertionConfig.setType(type);
        assertionConfig.setName(name);
        WsdlMessageAssertion assertion = TestAssertionRegistry.getInstance().buildAssertion(assertionConfig, assertable);
        assertions.add(assertion);
        for (AssertionsListener listener : listeners) {
            listener.assertionAdded(assertion);
        }
        return assertion;
    }

    public TestAssertion cloneAssertion(TestAssertion source, String name) {
        XmlObject configCopy = ((WsdlMessageAssertion) source).getConfig().copy();
        TestAssertionConfig assertionConfig = configs.addNewAssertion();
        assertionConfig.set(configCopy);
        assertionConfig.setName(name);
        if (assertionConfig.isSetId()) {
            assertionConfig.unsetId();
        }
        if (source instanceof AssertionGroup) {
            AssertionGroupUtils.clearSelectedAssertionsId(
                    (AssertionGroupConfig) assertionConfig.getConfiguration().changeType(AssertionGroupConfig.type));
        }
        WsdlMessageAssertion assertion = TestAssertionRegistry.getInstance().buildAssertion(assertionConfig, assertable);
        assertions.add(assertion);
        for (AssertionsListener listener : listeners) {
            listener.assertionAdded(assertion);
        }
        return assertion;
    }

    public void removeAssertion(WsdlMessageAssertion assertion) {
        int index = assertions.indexOf(assertion);
        if (index == -1) {
            return;
        }
        int configIndex = configs.getAssertionList().indexOf(assertion.getConfig());
        assertions.remove(index);
        try {
            for (AssertionsListener listener : listeners) {
                listener.assertionRemoved(assertion);
            }
        } finally {
            configs.removeAssertion(configIndex);
        }
    }

    // moves the assertion at the index by offset places; its config is rebuilt at the new place
    public WsdlMessageAssertion moveAssertion(int index, int offset) {
        WsdlMessageAssertion assertion = assertions.get(index);
        int newIndex = index + offset;
        if (newIndex < 0 || newIndex >= assertions.size()) {
            return assertion;
        }
        XmlObject configCopy = assertion.getConfig().copy();
        // read before its config goes, as the assertion reads them from it
        AssertionStatus status = assertion.getStatus();
        AssertionError[] errors = assertion.getErrors();
        int configIndex = configs.getAssertionList().indexOf(assertion.getConfig());
        assertions.remove(index);
        configs.removeAssertion(configIndex);
        TestAssertionConfig newConfig = configs.insertNewAssertion(configIndex + offset);
        newConfig.set(configCopy);
        WsdlMessageAssertion newAssertion = TestAssertionRegistry.getInstance().buildAssertion(newConfig, assertable);
        newAssertion.setStatus(status);
        newAssertion.setErrors(errors);
        assertions.add(newIndex, newAssertion);
        for (AssertionsListener listener : listeners) {
            listener.assertionMoved(newAssertion, offset);
        }
        return newAssertion;
    }

    public WsdlMessageAssertion insertAssertion(TestAssertion source, int index) {
        XmlObject configCopy = ((WsdlMessageAssertion) source).getConfig().copy();
        int configIndex = index < assertions.size() ? configs.getAssertionList().indexOf(assertions.get(index).getConfig())
                : configs.getAssertionList().size();
        TestAssertionConfig newConfig = configs.insertNewAssertion(configIndex);
        newConfig.set(configCopy);
        WsdlMessageAssertion assertion = TestAssertionRegistry.getInstance().buildAssertion(newConfig, assertable);
        assertion.setStatus(source.getStatus());
        assertion.setErrors(source.getErrors());
        assertions.add(index, assertion);
        for (AssertionsListener listener : listeners) {
            listener.assertionInserted(assertion, index);
        }
        return assertion;
    }

    public int getAssertionCount() {
        return assertions.size();
    }

    public WsdlMessageAssertion getAssertionAt(int index) {
        return assertions.get(index);
    }

    public WsdlMessageAssertion getAssertionByName(String name) {
        return ModelSupport.findModelItemByName(assertions, name);
    }

    public List<TestAssertion> getAssertionList() {
        return new ArrayList<>(assertions);
    }

    // the assertions by name, in their order
    public Map<String, TestAssertion> getAssertions() {
        Map<String, TestAssertion> result = new LinkedHashMap<>();
        for (TestAssertion assertion : assertions) {
            result.put(assertion.getName(), assertion);
        }
        return result;
    }

    // FAILED when an enabled assertion failed; else UNKNOWN when one has not run (or none is enabled); else WARNINGS
    // when one warned; else VALID
    public AssertionStatus getAssertionStatus() {
        boolean unknown = false;
        boolean warnings = false;
        boolean valid = false;
        for (WsdlMessageAssertion assertion : assertions) {
            if (assertion.isDisabled()) {
                continue;
            }
            AssertionStatus assertionStatus = assertion.getStatus();
            if (assertionStatus == AssertionStatus.FAILED) {
                return AssertionStatus.FAILED;
            } else if (assertionStatus == AssertionStatus.UNKNOWN) {
                unknown = true;
            } else if (assertionStatus == AssertionStatus.WARNINGS) {
                warnings = true;
            } else {
                valid = true;
            }
        }
        if (unknown || (!warnings && !valid)) {
            return AssertionStatus.UNKNOWN;
        }
        return warnings ? AssertionStatus.WARNINGS : AssertionStatus.VALID;
    }

    public void addAssertionsListener(AssertionsListener listener) {
        listeners.add(listener);
    }

    public void removeAssertionsListener(AssertionsListener listener) {
        listeners.remove(listener);
    }

    public void release() {
        for (WsdlMessageAssertion assertion : assertions) {
            assertion.release();
        }
        listeners.clear();
    }
}
