package com.eviware.soapui.impl.wsdl.panels.teststeps.assertions;

import com.eviware.soapui.model.testsuite.TestAssertion;

// filters what an assertion shows (e.g. the messages it passed or failed on) by an item of AssertionFilterComboBoxModel
public interface AssertionFilterHandler {

    boolean canShowFilter();

    void filterItems(TestAssertion testAssertion, String filterItem);
}
