package com.eviware.soapui.impl.wsdl.teststeps.actions;

import com.eviware.soapui.analytics.Analytics;
import com.eviware.soapui.analytics.ReadyApiActions;
import com.eviware.soapui.impl.wsdl.panels.assertions.AddAssertionDialog;
import com.eviware.soapui.impl.wsdl.panels.assertions.AssertionListEntry;
import com.eviware.soapui.model.testsuite.Assertable;
import com.eviware.soapui.model.testsuite.TestAssertion;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.support.svg.SVGCollectionManager;
import com.eviware.soapui.support.svg.SVGIconState;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

/**
 * Lets the user pick an assertion type for an assertable in the Add Assertion catalogue, adds it and opens its
 * settings. The addition is tracked under the given analytics action, when there is one.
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
        AddAssertionDialog dialog = new AddAssertionDialog(assertable);
        UISupport.showDialog(dialog);
        AssertionListEntry entry = dialog.getChosenEntry();
        if (entry == null) {
            return;
        }
        TestAssertion assertion = assertable.addAssertion(entry.getName());
        if (assertion == null) {
            return;
        }
        if (trackedAction != null) {
            Analytics.trackAction(trackedAction, "Type", entry.getTypeId(), "AddedAssertionType", entry.getTypeId());
        }
        if (assertion.isConfigurable()) {
            assertion.configure();
        }
    }
}
