/*
 * Holds the fixed label and title strings for a find and replace dialog: its title, field labels,
 * the direction, scope and option group titles with their choices, and the button captions.
 */
package com.eviware.soapui.support.actions;

public class FindAndReplaceDialogConstant
{
	public static final String DIALOG_TITLE = "Find / Replace";

	public static final String FIND_LABEL_TEXT = "Find:";

	public static final String REPLACE_WITH_LABEL_TEXT = "Replace with:";

	public static final String FORWARD_RADIO_TEXT = "Forward";

	public static final String BACKWARD_RADIO_TEXT = "Backward";

	public static final String DIRECTION_TITLE_TEXT = "Direction";

	public static final String ALL_RADIO_TEXT = "All";

	public static final String SELECTED_LINES_RADIO_TEXT = "Selected Lines";

	public static final String SCOPE_TITLE_TEXT = "Scope";
	
	public static final String CASE_SENSITIVE_CHECK_TEXT = "Case Sensitive";
	
	public static final String WHOLE_WORD_CHECK_TEXT = "Whole Word";

	public static final String WRAP_SEARCH_CHECK_TEXT = "Wrap Search";
	
	public static final String OPTIONS_TITLE_TEXT = "Options";

	/**
	 * Each of these two buttons has a single caption that covers both the first search or replace
	 * and every later step.
	 */
	public static final String FIND_FIND_NEXT_BUTTON_TEXT = "Find/Find Next";

	public static final String REPLACE_REPLACE_NEXT_BUTTON_TEXT = "Replace/Replace Next";

	public static final String REPLACE_ALL_BUTTON_TEXT = "Replace All";

	public static final String CLOSE_BUTTON_TEXT = "Close";
}
