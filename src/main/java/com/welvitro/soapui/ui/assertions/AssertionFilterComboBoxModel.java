/*
 * Combo box model offering three fixed filter labels (all, failed, passed), plus a slot for one
 * assertion list item that callers set and read back.
 */
package com.welvitro.soapui.ui.assertions;

import com.eviware.soapui.impl.wsdl.panels.teststeps.assertions.AssertionListItem;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Nullable;
import javax.swing.DefaultComboBoxModel;

public class AssertionFilterComboBoxModel extends DefaultComboBoxModel<Object> {

	public static final String SHOW_ALL_ITEMS = "Show: All";
	public static final String SHOW_FAILED_ITEM = "Show: Failed";
	public static final String SHOW_PASSED_ITEM = "Show: Passed";

	private static final List<String> filterItems = Arrays.asList(SHOW_ALL_ITEMS, SHOW_FAILED_ITEM, SHOW_PASSED_ITEM);

	/**
	 * Stays null until setAssertionListItem is called, which is why the getter is marked Nullable.
	 */
	private AssertionListItem<?> assertionListItem = null;

	public AssertionFilterComboBoxModel() {
		super(filterItems.toArray());
	}

	@Nullable
	public AssertionListItem<?> getAssertionListItem() {
		return assertionListItem;
	}

	public void setAssertionListItem(AssertionListItem<?> assertionListItem) {
		this.assertionListItem = assertionListItem;
	}

}
