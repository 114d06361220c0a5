/*
 * Dialog for naming an assertion group, choosing AND or OR logic and picking its member
 * assertions, used for both creating and editing. The constructor filters the candidate list.
 * buildContent lists the group's current members pre-checked, followed by the candidates
 * unchecked. handleOk validates the name and requires at least two checked boxes, then maps the
 * checked labels back to assertion objects. Callers then read isApproved, getGroupName,
 * getGroupLogic and getSelectedAssertions.
 */
package com.welvitro.soapui.ui.assertions;

import com.eviware.soapui.impl.wsdl.actions.project.SimpleDialog;
import com.eviware.soapui.impl.wsdl.teststeps.assertions.basic.AssertionGroup;
import com.eviware.soapui.model.testsuite.TestAssertion;
import com.eviware.soapui.support.CommonJScrollPane;
import com.eviware.soapui.support.StringUtils;
import com.eviware.soapui.support.UISupport;
import com.welvitro.ready.ui.style.GlobalStyles;
import com.welvitro.soapui.ui.components.ButtonFactory;
import com.welvitro.soapui.ui.components.FontFactory;
import com.welvitro.soapui.ui.components.LabelFactory;
import com.welvitro.soapui.ui.components.textfield.TextField;
import com.welvitro.soapui.ui.components.textfield.TextFieldFactory;

import java.awt.Component;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import net.miginfocom.swing.MigLayout;

public class CreateOrEditAssertionGroupDialog extends SimpleDialog {

	private static final String TITLE_CREATION = "Create Assertion Group";
	private static final String TITLE_EDITING = "Edit Assertion Group";

	private static final String GROUP_NAME_LABEL = "Group Name";
	private static final String GROUP_NAME_TEXTFIELD_DEFAULT_TEXT = "New Assertion Group";
	private static final String GROUP_LOGIC = "Group Logic";
	private static final String AND_RADIO_BUTTON_TEXT = "AND - if all in group pass, entire group passes";
	private static final String OR_RADIO_BUTTON_TEXT = "OR - if any in group passes, entire group passes";
	private static final String INCLUDE_ASSERTIONS = "Include Assertions";
	private static final String ADD_BUTTON_LABEL = "Add Group";
	private static final String EDIT_BUTTON_LABEL = "Edit Group";

	private static final String EMPTY_NAME_ERROR_MSG = "The group name must be specified";
	private static final String SELECTED_ASSERTIONS_COUNT_ERROR_MSG = "At least 2 assertions must be selected";

	private static final int GROUP_NAME_TEXT_FIELD_WIDTH = 460;
	private static final int GROUP_NAME_TEXT_FIELD_HEIGHT = 24;
	private static final Dimension ASSERTION_PANEL_SIZE = new Dimension(460, 360);
	/**
	 * False until handleOk passes both of its checks.
	 */
	private boolean approved;

	private JRadioButton andRadioButton;
	private JRadioButton orRadioButton;
	private TextField groupNameTextField;
	/**
	 * Checkbox text doubles as the key that handleOk uses to find assertions again, so matching is
	 * by label, not by position.
	 */
	private List<JCheckBox> assertionsCheckBox = new ArrayList<>();
	private List<TestAssertion> selectedAssertions = new ArrayList<>();
	private AssertionGroup assertionGroup;
	private List<TestAssertion> ungroupingAssertions;
	private boolean editMode;

	public CreateOrEditAssertionGroupDialog(AssertionGroup assertionGroup, List<TestAssertion> ungroupingAssertions, boolean editMode) {
		super(null, null, null, true);
		this.assertionGroup = assertionGroup;
		// assertionGroup must be assigned first, because processUngroupingAssertions reads it.
		this.ungroupingAssertions = processUngroupingAssertions(ungroupingAssertions);
		this.editMode = editMode;
		// editMode must be set before these calls, since both label getters branch on it.
		setOkButtonLabel(getOkButtonLabel());
		setTitle(getWindowTitle());
	}

	// Leaves out groups that cannot be nested into the edited group
	private List<TestAssertion> processUngroupingAssertions(List<TestAssertion> ungroupingAssertions) {
		List<TestAssertion> assertions = new ArrayList<>();
		for(TestAssertion assertion : ungroupingAssertions) {
			if( assertion instanceof AssertionGroup ) {
				// If the edited group reports isGroupedAssertion, every group candidate is
				// skipped. Otherwise a group is skipped when its label equals the edited group's
				// or it reports isContainingGroup. Example: edited "G1", candidates [A, G1, G2
				// containing a group, G3] gives [A, G3].
				if( assertionGroup.isGroupedAssertion() ) {
					continue;
				} else {
					AssertionGroup group = (AssertionGroup) assertion;
					if( group.getLabel().equals(assertionGroup.getLabel()) || group.isContainingGroup() ) {
						continue;
					}
				}
			}
			assertions.add(assertion);
		}
		return assertions;
	}

	@Override
	protected Component buildContent() {
		// "wrap" puts each added component on its own row. The row constraint holds seven gaps for
		// the seven rows added below, for example 4 px between the name label and its field.
		JPanel content = new JPanel(new MigLayout("wrap", "20[]20", "20[]4[]20[]10[]8[]20[]0[]3"));
		content.setBorder(BorderFactory.createMatteBorder(1, 0, 0, 0, GlobalStyles.defaultBorderColor()));
		content.setBackground(GlobalStyles.Dialog.DIALOG_BACKGROUND_COLOR);

		content.add(LabelFactory.createDefaultLabel(GROUP_NAME_LABEL));
		groupNameTextField = TextFieldFactory.createTextField();
		groupNameTextField.setText(assertionGroup.getLabel());
		groupNameTextField.setFont(FontFactory.createRegular());
		groupNameTextField.setHintText(GROUP_NAME_TEXTFIELD_DEFAULT_TEXT);
		groupNameTextField.setPreferredSize(new Dimension(GROUP_NAME_TEXT_FIELD_WIDTH, GROUP_NAME_TEXT_FIELD_HEIGHT));
		content.add(groupNameTextField);

		content.add(LabelFactory.createDefaultLabel(GROUP_LOGIC));
		ButtonGroup groupLogicButtonGroup = new ButtonGroup();
		andRadioButton = ButtonFactory.createRadioButton(AND_RADIO_BUTTON_TEXT);
		groupLogicButtonGroup.add(andRadioButton);
		content.add(andRadioButton);

		orRadioButton = ButtonFactory.createRadioButton(OR_RADIO_BUTTON_TEXT);
		groupLogicButtonGroup.add(orRadioButton);
		content.add(orRadioButton);
		// Any logic other than OR, null included, selects AND; the ButtonGroup keeps only one of
		// the two selected.
		if(assertionGroup.getGroupLogic() == AssertionGroup.GroupLogic.OR) {
			orRadioButton.setSelected(true);
		} else {
			andRadioButton.setSelected(true);
		}

		content.add(LabelFactory.createDefaultLabel(INCLUDE_ASSERTIONS));
		JPanel assertionsPanel = new JPanel(new MigLayout("wrap", "0[]0", ""));
		assertionsPanel.setBackground(GlobalStyles.Dialog.DIALOG_BACKGROUND_COLOR);
		// Current members come first and are checked; candidates follow unchecked.
		for(TestAssertion assertion: assertionGroup.getSelectedAssertions()) {
			JCheckBox checkBox = ButtonFactory.createCheckBox(assertion.getLabel());
			checkBox.setSelected(true);
			assertionsCheckBox.add(checkBox);
			assertionsPanel.add(checkBox);
		}
		for(TestAssertion assertion : ungroupingAssertions) {
			JCheckBox checkBox = ButtonFactory.createCheckBox(assertion.getLabel());
			assertionsCheckBox.add(checkBox);
			assertionsPanel.add(checkBox);
		}
		// The size is fixed at 460x360, so long lists scroll instead of growing the dialog.
		CommonJScrollPane assertionsPanelWithScroll = new CommonJScrollPane(assertionsPanel);
		assertionsPanelWithScroll.setBorder(null);
		assertionsPanelWithScroll.setMinimumSize(ASSERTION_PANEL_SIZE);
		assertionsPanelWithScroll.setPreferredSize(ASSERTION_PANEL_SIZE);
		assertionsPanelWithScroll.setMaximumSize(ASSERTION_PANEL_SIZE);
		content.add(assertionsPanelWithScroll);
		return content;
	}

	@Override
	protected boolean handleOk() {
		if (StringUtils.isNullOrEmpty(groupNameTextField.getText())) {
			UISupport.showErrorMessage(EMPTY_NAME_ERROR_MSG);
			return false;
		}

		List<String> selectedAssertionsLabel = new ArrayList<>();
		for(JCheckBox checkBox : assertionsCheckBox) {
			if(checkBox.isSelected()) {
				selectedAssertionsLabel.add(checkBox.getText());
			}
		}
		// For example, one checked box fails here, and handleOk returns false without setting
		// approved.
		if(selectedAssertionsLabel.size() < 2) {
			UISupport.showErrorMessage(SELECTED_ASSERTIONS_COUNT_ERROR_MSG);
			return false;
		}
		approved = true;
		// Rebuilt on each successful OK, so a later OK replaces rather than appends to the earlier
		// result.
		selectedAssertions = new ArrayList<>();
		// Members come first, then candidates. Every assertion whose label matches a checked box
		// is taken, so assertions sharing a label follow one checkbox. Example: checked [A, B],
		// members [A, C], candidates [B] gives [A, B].
		selectedAssertions.addAll(assertionGroup.getSelectedAssertions()
				.stream()
				.filter(x -> selectedAssertionsLabel.contains(x.getLabel()))
				.collect(Collectors.<TestAssertion>toList()));
		selectedAssertions.addAll(ungroupingAssertions.stream()
				.filter(x -> selectedAssertionsLabel.contains(x.getLabel()))
				.collect(Collectors.<TestAssertion>toList()));
		return true;
	}

	public boolean isApproved() {
		return approved;
	}

	public String getGroupName() {
		// Reads the field directly, so it needs buildContent to have run first.
		return groupNameTextField.getText();
	}

	public AssertionGroup.GroupLogic getGroupLogic() {
		// Returns OR whenever AND is not selected.
		return andRadioButton.isSelected() ? AssertionGroup.GroupLogic.AND : AssertionGroup.GroupLogic.OR;
	}

	public List<TestAssertion> getSelectedAssertions() {
		// Stays empty unless handleOk succeeded.
		return selectedAssertions;
	}

	private String getWindowTitle() {
		if(editMode) {
			return TITLE_EDITING;
		} else {
			return TITLE_CREATION;
		}
	}

	private String getOkButtonLabel() {
		if(editMode) {
			return EDIT_BUTTON_LABEL;
		} else {
			return ADD_BUTTON_LABEL;
		}
	}

}
