package com.eviware.soapui.impl.wsdl.teststeps.actions;

import com.eviware.soapui.analytics.Analytics;
import com.eviware.soapui.analytics.ReadyApiActions;
import com.eviware.soapui.impl.wsdl.teststeps.assertions.AbstractTestAssertionFactory;
import com.eviware.soapui.impl.wsdl.teststeps.assertions.TestAssertionRegistry;
import com.eviware.soapui.model.testsuite.Assertable;
import com.eviware.soapui.model.testsuite.TestAssertion;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.support.svg.SVGCollectionManager;
import com.eviware.soapui.support.svg.SVGIconState;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;

/**
 * Asks which of the assertion types that apply to an assertable to add, adds it and opens its settings. The
 * addition is tracked under the given analytics action, when there is one.
 */
public class AddAssertionAction extends AbstractAction {

    private final Assertable assertable;
    private final ReadyApiActions trackedAction;

    public AddAssertionAction(Assertable assertable, ReadyApiActions trackedAction, boolean withText) {
        super(withText ? "Add Assertion" : null);
        this.assertable = assertable;
        this.trackedAction = trackedAction;
        putValue(Action.SHORT_DESCRIPTION, "Adds an assertion to this item");
        putValue(Action.SMALL_ICON, SVGCollectionManager.getOrCreateImage("/add_item.svg", SVGIconState.DEFAULT));
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        List<String> labels = new ArrayList<>();
        for (AbstractTestAssertionFactory factory : TestAssertionRegistry.getInstance().getFactories()) {
            if (factory.canAssert(assertable)) {
                labels.add(factory.getAssertionLabel());
            }
        }
        if (labels.isEmpty()) {
            UISupport.showErrorMessage("No assertions are available for this item");
            return;
        }
        Object label = UISupport.prompt("Select the assertion to add", "Add Assertion", labels.toArray());
        if (label == null) {
            return;
        }
        TestAssertion assertion = assertable.addAssertion(label.toString());
        if (assertion == null) {
            return;
        }
        if (trackedAction != null) {
            String type = TestAssertionRegistry.getInstance().getAssertionTypeForName(label.toString());
            Analytics.trackAction(trackedAction, "Type", type, "AddedAssertionType", type);
        }
        if (assertion.isConfigurable()) {
            assertion.configure();
        }
    }
}
