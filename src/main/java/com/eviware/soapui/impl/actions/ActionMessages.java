/*
 * Holds the fixed user-facing English texts for clone, move and delete actions on REST services,
 * resources, methods and requests, on test suites, cases and steps, and for removing security
 * scans: column headers, button captions, field labels, combo box placeholders, action names and
 * descriptions, and help-link captions. Every member is a public static final String initialised
 * with a literal, so each is a compile-time constant that Java inlines into the classes that
 * reference it; a changed text reaches those classes only after they are recompiled.
 */
package com.eviware.soapui.impl.actions;

public class ActionMessages {

    /**
     * Fallback texts for a value or column that has no specific text.
     */
    public static final String TEXT_UNKNOWN_VALUE = "Unknown Value";
    public static final String TEXT_UNKNOWN_COLUMN = "Unknown Column";

    /**
     * Column headers carry no trailing colon, unlike the LABEL_ constants below that use the same
     * words.
     */
    public static final String COLUMN_NAME = "Name";
    public static final String COLUMN_RESOURCE_PATH = "Resource Path";
    public static final String COLUMN_METHOD = "Method";
    public static final String COLUMN_SERVICE = "Service";
    public static final String COLUMN_PROJECT = "Project";
    public static final String COLUMN_TEST_SUITE = "Test Suite";
    public static final String COLUMN_TEST_CASE = "Test Case";

    /**
     * Button captions are plain words with no mnemonic or shortcut markers.
     */
    public static final String BUTTON_OK = "OK";
    public static final String BUTTON_CLONE = "Clone";
    public static final String BUTTON_MOVE = "Move";
    public static final String BUTTON_DELETE = "Delete";
    public static final String BUTTON_CANCEL = "Cancel";
    public static final String BUTTON_CLOSE = "Close";

    public static final String PANEL_CHOOSE_DESTINATION = "Choose Destination";
    public static final String PANEL_SETTINGS = "Settings";
    /**
     * Form labels end with a colon, while the LABEL_ENTER prompts further down are full sentences
     * without one.
     */
    public static final String LABEL_PROJECT = "Project:";
    public static final String LABEL_TEST_SUITE = "Test Suite:";
    public static final String LABEL_TEST_CASE = "Test Case:";
    public static final String LABEL_SERVICE = "Service:";
    public static final String LABEL_RESOURCE = "Resource:";
    public static final String LABEL_METHOD = "Method:";
    /**
     * One prompt per item kind that can be newly created as a destination.
     */
    public static final String LABEL_ENTER_NEW_TEST_SUITE_NAME = "Enter a name for the new test suite";
    public static final String LABEL_ENTER_NEW_TEST_CASE_NAME = "Enter a name for the new test case";
    public static final String LABEL_ENTER_NEW_SERVICE_NAME = "Enter a name for the new service";
    public static final String LABEL_ENTER_NEW_RESOURCE_NAME = "Enter a name for the new resource";
    public static final String LABEL_ENTER_NEW_METHOD_NAME = "Enter a name for the new method";

    /**
     * Placeholder entries are wrapped in angle brackets so they read differently from ordinary
     * item names.
     */
    public static final String COMBOBOX_VALUE_CREATE_NEW = "<Create New>";
    public static final String COMBOBOX_VALUE_TARGET_SERVICE = "<Target Service>";

    /**
     * These repeat the COLUMN_ texts for the same kinds but are separate constants, so editing one
     * set leaves the other unchanged.
     */
    public static final String VALUE_TEST_SUITE = "Test Suite";
    public static final String VALUE_TEST_CASE = "Test Case";
    public static final String VALUE_RESOURCE = "Resource";
    public static final String VALUE_SERVICE = "Service";
    public static final String VALUE_METHOD = "Method";
    /**
     * Two %s slots for String.format: formatting with "a" and "b" gives "a [b]".
     */
    public static final String DISPLAY_FORMAT_RESOURCE = "%s [%s]";

    /**
     * The label carries a colon like the other form labels; the checkbox caption is a phrase
     * without one.
     */
    public static final String LABEL_DEEP_COPY = "Deep copy:";
    public static final String CHECKBOX_DEEP_COPY = "Use deep copy";

    /**
     * Each action block follows the same pattern: a title-case action name, a one-line description
     * beginning with the verb, and a label describing the list of selected items.
     */
    public static final String ACTION_NAME_CLONE_REST_METHOD = "Clone REST Methods";
    public static final String ACTION_DESC_CLONE_REST_METHOD = "Clone the selected REST methods";
    public static final String LABEL_METHODS_TO_CLONE = "A list of methods to be cloned";

    public static final String ACTION_NAME_MOVE_REST_METHOD = "Move REST Methods";
    public static final String ACTION_DESC_MOVE_REST_METHOD = "Move the selected REST methods";
    public static final String LABEL_METHODS_TO_MOVE = "A list of methods to be moved";

    public static final String ACTION_NAME_DELETE_REST_METHOD = "Delete REST Methods";
    public static final String ACTION_DESC_DELETE_REST_METHOD = "Delete the selected REST methods";
    public static final String LABEL_METHODS_TO_DELETE = "A list of methods to be deleted";

    /**
     * The REST method, resource and service help captions have identical text but are separate
     * constants, so each can be changed alone.
     */
    public static final String REST_METHOD_HELP_LINK_TEXT = "Learn about REST APIs";

    public static final String ACTION_NAME_CLONE_REST_RESOURCE = "Clone REST Resources";
    public static final String ACTION_DESC_CLONE_REST_RESOURCE = "Clone the selected REST resources";
    public static final String LABEL_RESOURCES_TO_CLONE = "A list of resources to be cloned";

    public static final String ACTION_NAME_MOVE_REST_RESOURCE = "Move REST Resources";
    public static final String ACTION_DESC_MOVE_REST_RESOURCE = "Move the selected REST resources";
    public static final String LABEL_RESOURCES_TO_MOVE = "A list of resources to be moved";

    public static final String ACTION_NAME_DELETE_REST_RESOURCE = "Delete REST Resources";
    public static final String ACTION_DESC_DELETE_REST_RESOURCE = "Delete the selected REST resources";
    public static final String LABEL_RESOURCES_TO_DELETE = "A list of resources to be deleted";

    public static final String REST_RESOURCE_HELP_LINK_TEXT = "Learn about REST APIs";

    /**
     * A yes/no question, worded as a full sentence ending with a question mark.
     */
    public static final String ASK_IMPORT_DEFAULT_ENDPOINT_SETTINGS = "Do you want to import the default endpoint settings as well?";

    public static final String ACTION_NAME_CLONE_REST_SERVICE = "Clone REST Services";
    public static final String ACTION_DESC_CLONE_REST_SERVICE = "Clone the selected REST services";
    public static final String LABEL_SERVICES_TO_CLONE = "A list of services to be cloned";

    public static final String ACTION_NAME_MOVE_REST_SERVICE = "Move REST Services";
    public static final String ACTION_DESC_MOVE_REST_SERVICE = "Move the selected REST services";
    public static final String LABEL_SERVICES_TO_MOVE = "A list of services to be moved";

    public static final String ACTION_NAME_DELETE_REST_SERVICE = "Delete REST Services";
    public static final String ACTION_DESC_DELETE_REST_SERVICE = "Delete the selected REST services";
    public static final String LABEL_SERVICES_TO_DELETE = "A list of services to be deleted";

    public static final String REST_SERVICE_HELP_LINK_TEXT = "Learn about REST APIs";

    public static final String ACTION_NAME_CLONE_REST_REQUEST = "Clone REST Requests";
    public static final String ACTION_DESC_CLONE_REST_REQUEST = "Clone the selected REST requests";
    public static final String LABEL_REQUESTS_TO_CLONE = "A list of requests to be cloned";

    public static final String ACTION_NAME_MOVE_REST_REQUEST = "Move REST Requests";
    public static final String ACTION_DESC_MOVE_REST_REQUEST = "Move the selected REST requests";
    public static final String LABEL_REQUESTS_TO_MOVE = "A list of requests to be moved";

    public static final String ACTION_NAME_DELETE_REST_REQUEST = "Delete REST Requests";
    public static final String ACTION_DESC_DELETE_REST_REQUEST = "Delete the selected REST requests";
    public static final String LABEL_REQUESTS_TO_DELETE = "A list of requests to be deleted";

    /**
     * This caption differs from the other REST help captions, which all read "Learn about REST
     * APIs".
     */
    public static final String REST_REQUEST_HELP_LINK_TEXT = "Learn about organizing APIs";

    public static final String ACTION_NAME_CLONE_TEST_SUITES = "Clone Test Suites";
    public static final String ACTION_DESC_CLONE_TEST_SUITES = "Clone the selected test suites";
    public static final String LABEL_TEST_SUITES_TO_CLONE = "A list of test suites to be cloned";

    public static final String ACTION_NAME_MOVE_TEST_SUITES = "Move Test Suites";
    public static final String ACTION_DESC_MOVE_TEST_SUITES = "Move the selected test suites";
    public static final String LABEL_TEST_SUITES_TO_MOVE = "A list of test suites to be moved";

    public static final String ACTION_NAME_DELETE_TEST_SUITES = "Delete Test Suites";
    public static final String ACTION_DESC_DELETE_TEST_SUITES = "Delete the selected test suites";
    public static final String LABEL_TEST_SUITES_TO_DELETE = "A list of test suites to be deleted";

    /**
     * Test suite, case and step help captions share the "Learn more about managing" wording.
     */
    public static final String TEST_SUITE_HELP_LINK_TEXT = "Learn more about managing test suites";

    public static final String ACTION_NAME_CLONE_TEST_CASES = "Clone Test Cases";
    public static final String ACTION_DESC_CLONE_TEST_CASES = "Clone the selected test cases";
    public static final String LABEL_TEST_CASES_TO_CLONE = "A list of test cases to be cloned";
    /**
     * Only the test case clone block has these extra texts for an option to clone related security
     * tests.
     */
    public static final String PANEL_CLONE_SECURITY_TESTS = "Clone Security Tests:";
    public static final String CHECKBOX_CLONE_SECURITY_TESTS = "Clone relevant Security tests";

    public static final String ACTION_NAME_MOVE_TEST_CASES = "Move Test Cases";
    public static final String ACTION_DESC_MOVE_TEST_CASES = "Move the selected test cases";
    public static final String LABEL_TEST_CASES_TO_MOVE = "A list of test cases to be moved";

    public static final String ACTION_NAME_DELETE_TEST_CASES = "Delete Test Cases";
    public static final String ACTION_DESC_DELETE_TEST_CASES = "Delete the selected test cases";
    public static final String LABEL_TEST_CASES_TO_DELETE = "A list of test cases to be deleted";

    public static final String TEST_CASE_HELP_LINK_TEXT = "Learn more about managing test cases";

    public static final String ACTION_NAME_CLONE_TEST_STEPS = "Clone Test Steps";
    public static final String ACTION_DESC_CLONE_TEST_STEPS = "Clone the selected test steps";
    public static final String LABEL_TEST_STEPS_TO_CLONE = "A list of test steps to be cloned";

    public static final String ACTION_NAME_MOVE_TEST_STEPS = "Move Test Steps";
    public static final String ACTION_DESC_MOVE_TEST_STEPS = "Move the selected test steps";
    public static final String LABEL_TEST_STEPS_TO_MOVE = "A list of test steps to be moved";

    public static final String ACTION_NAME_DELETE_TEST_STEPS = "Delete Test Steps";
    public static final String ACTION_DESC_DELETE_TEST_STEPS = "Delete the selected test steps";
    public static final String LABEL_TEST_STEPS_TO_DELETE = "A list of test steps to be deleted";

    public static final String TEST_STEP_HELP_LINK_TEXT = "Learn more about managing test steps";

    /**
     * The security scan block uses "Remove" rather than "Delete", has no clone or move entries,
     * and adds an error text and a confirmation question.
     */
    public static final String ACTION_NAME_REMOVE_SECURITY_SCANS = "Remove Security Scans";
    public static final String ACTION_DESC_REMOVE_SECURITY_SCANS = "Remove the selected security scans";
    /**
     * Error text for removing security scans while a security test is running.
     */
    public static final String ERROR_CANT_DELETE_SECURITY_SCANS_WHILE_RUNNING = "Cannot delete a security scan when a security test is running.";
    public static final String ASK_REMOVE_SECURITY_SCANS = "Remove the selected security scans?";
}
