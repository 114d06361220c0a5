/*
 * Defines a closed catalogue of analytics actions, each constant binding a reported name string to
 * the interface area it came from, an owning module and an analytics Category. Constants are built
 * by one of two constructors, the shorter of which fills in Category.ACTION, and the four fields
 * never change after that. Callers either use a constant directly and read it through the getters,
 * or turn a name string back into a constant with getByActionName, which scans values() in
 * declaration order. Many constants share a name and differ only in area or module, so the order
 * of declaration decides which constant a name lookup yields.
 */
package com.eviware.soapui.analytics;

import com.welvitro.analytics.AnalyticsManager.Category;
import com.welvitro.ready.core.module.ModuleType;

import static com.welvitro.ready.core.module.ModuleType.SECURE;
import static com.welvitro.ready.core.module.ModuleType.SERVICE_V;
import static com.welvitro.ready.core.module.ModuleType.SOAPUI_NG;

/**
 * Every constant is a single shared instance created when the enum class is initialised, so
 * constants can be compared with == and used as map keys. A constant's position in the list fixes
 * its ordinal and its place in values(), and inserting or moving a constant changes what
 * getByActionName returns for a shared name. Unqualified SECURE and SERVICE_V, like the third
 * statically imported module constant, come from the static imports and are the same objects as
 * ModuleType.SECURE and ModuleType.SERVICE_V, so mixing the two spellings in the list changes
 * nothing.
 */
public enum ReadyApiActions {
    /**
     * Each constant passes, in order, its reported name, an optional Category, a ProductArea and a
     * ModuleType that may be null; with three arguments the category becomes ACTION. Names repeat
     * across entry points: RUN_PROJECT, RUN_PROJECT_FROM_TOOLBAR and RUN_PROJECT_FROM_TESTRUNNER
     * all report "RunProject" but from MAIN_EDITOR, MAIN_TOOLBAR and NAVIGATOR_TREE, so
     * getByActionName("RunProject") yields RUN_PROJECT, the first of the three. The
     * MESSAGE_CONTENT_ names appear three times, once per module, and a name lookup reaches only
     * the first set. VIRT_STATISTICS is the only constant in this run that sets a category,
     * STATISTICS.
     */
    RUN_PROJECT("RunProject",
        ProductArea.MAIN_EDITOR, SOAPUI_NG), RUN_PROJECT_FROM_TOOLBAR("RunProject", ProductArea.MAIN_TOOLBAR,
        SOAPUI_NG), RUN_PROJECT_FROM_TESTRUNNER("RunProject",
        ProductArea.NAVIGATOR_TREE, SOAPUI_NG), RUN_TEST_STEP("RunTestStep", ProductArea.MAIN_EDITOR,
        SOAPUI_NG), ADD_NEW_TRANSFER_IN_PROPERTY_TRANSFER_TEST_STEP("AddNewTransferInPropertyTransferTestStep",
        ProductArea.MAIN_EDITOR, SOAPUI_NG), SELECT_DATASOURCE_TYPE("SelectDataSourceType",
        ProductArea.MAIN_EDITOR, SOAPUI_NG), DATA_SOURCE_LOOP_ENDED("DataSourceLoopEnded",
        ProductArea.NO, SOAPUI_NG), DEBUG_GROOVY_TEST_STEP("DebugGroovyTestStep",
        ProductArea.MAIN_EDITOR, SOAPUI_NG), TEST_ON_DEMAND("TestOnDemand",
        ProductArea.TEST_EDITOR_TOP_BAR, SOAPUI_NG), MULTI_TEST_SUITE_DELETE("MultipleTestSuiteDelete",
        ProductArea.NAVIGATOR_TREE, SOAPUI_NG), MULTI_TEST_SUITE_COPY("MultipleTestSuiteCopy",
        ProductArea.NAVIGATOR_TREE, SOAPUI_NG), MULTI_TEST_SUITE_MOVE("MultipleTestSuiteMove",
        ProductArea.NAVIGATOR_TREE, SOAPUI_NG), MULTI_TEST_CASE_DELETE("MultipleTestCaseDelete",
        ProductArea.NAVIGATOR_TREE, SOAPUI_NG), MULTI_TEST_CASE_COPY("MultipleTestCaseCopy",
        ProductArea.NAVIGATOR_TREE, SOAPUI_NG), MULTI_TEST_CASE_MOVE("MultipleTestCaseMove",
        ProductArea.NAVIGATOR_TREE, SOAPUI_NG), MULTI_TEST_STEP_DELETE("MultipleTestStepDelete",
        ProductArea.NAVIGATOR_TREE, SOAPUI_NG), MULTI_TEST_STEP_COPY("MultipleTestStepCopy",
        ProductArea.NAVIGATOR_TREE, SOAPUI_NG), MULTI_TEST_STEP_MOVE("MultipleTestStepMove",
        ProductArea.NAVIGATOR_TREE, SOAPUI_NG), SELECT_PROJECT_VIEW("SelectProjectView",
        ProductArea.MAIN_EDITOR, SOAPUI_NG), OPEN_REQUIREMENTS("OpenRequirements", ProductArea.NAVIGATOR_TREE,
        SOAPUI_NG), ADD_REQUIREMENTS("AddRequirements", ProductArea.MAIN_EDITOR, SOAPUI_NG), REMOVE_REQUIREMENTS(
        "RemoveRequirements", ProductArea.MAIN_EDITOR, SOAPUI_NG), OPEN_REPORT_DIALOG_SOAP(
        "OpenReportConfigurationDialog", ProductArea.MAIN_EDITOR, SOAPUI_NG), CREATE_REPORT_SOAP("CreateReport",
        ProductArea.NO, SOAPUI_NG), CREATE_PROJECT_IN_SOAP("CreateProject",
        ProductArea.MAIN_TOOLBAR, SOAPUI_NG), OPEN_ENVIRONMENTS_CONTEXT_MENU("OpenEnvironments",
        ProductArea.NAVIGATOR_TREE, SOAPUI_NG), OPEN_ENVIRONMENTS_STARTER_PAGE("OpenEnvironments",
        ProductArea.STARTER_PAGE, SOAPUI_NG), ADD_POINT_AND_CLICK_ASSERTION("AddPointAndClickAssertion",
        ProductArea.MAIN_EDITOR, SOAPUI_NG), ADD_POINT_AND_CLICK_PROPERTY_TRANSFER(
        "AddPointAndClickPropertyTransfer", ProductArea.MAIN_EDITOR, SOAPUI_NG), ASSIGN_AUTHORIZATION(
        "AssignAuthorization", ProductArea.MAIN_EDITOR, SOAPUI_NG), OPEN_GET_DATA_DIALOG_SOAPUI_MODULE(
        "GetDataDialogOpened", ProductArea.MAIN_EDITOR, SOAPUI_NG), ADD_DATA_BY_GET_DATA_DIALOG_SOAPUI_MODULE(
        "AddDataByGetDataDialog", ProductArea.MAIN_EDITOR, SOAPUI_NG), APPLY_ASSERTION("AddAssertion",
        ProductArea.MAIN_EDITOR, SOAPUI_NG), CONFIGURE_ASSERTION("ConfigureAssertion", ProductArea.MAIN_EDITOR,
        SOAPUI_NG), REMOVE_ASSERTION("RemoveAssertion", ProductArea.MAIN_EDITOR, SOAPUI_NG), REMOVE_ASSERTIONS(
        "RemoveAssertions", ProductArea.MAIN_EDITOR, SOAPUI_NG), NODE_PATH_SELECT_DIALOG_OPENED_SOAPUI_MODULE(
        "NodePathSelectDialogOpened", ProductArea.MAIN_EDITOR, SOAPUI_NG), NODE_PATH_SELECT_DIALOG_OPENED_SOAPUI_MODULE_FROM_GETDATA_DIALOG(
        "NodePathSelectDialogOpened", ProductArea.GET_DATA_DIALOG, SOAPUI_NG), SHOW_TUTORIAL_STEP(
        "ShowTutorialStep", ProductArea.NO, SOAPUI_NG), ADD_ATTACHMENT_IN_SOAP_UI("AddAttachment",
        ProductArea.INSPECTOR, SOAPUI_NG), ADD_SOAP_HEADER_IN_SOAP_UI("AddHeaderInSOAPtab",
        ProductArea.INSPECTOR, SOAPUI_NG), ADD_REST_HEADER_IN_SOAP_UI("AddHeaderInRESTtab",
        ProductArea.INSPECTOR, SOAPUI_NG), EXPAND_RESPONSE_SOAP_HEADER_TAB_IN_SOAP_UI(
        "ExpandHeadersInSOAPResponse", ProductArea.INSPECTOR, SOAPUI_NG), EXPAND_RESPONSE_REST_HEADER_TAB_IN_SOAP_UI(
        "ExpandHeadersInRESTResponse", ProductArea.INSPECTOR, SOAPUI_NG), RUN_TEST_STEP_FROM_TOOLBAR(
        "RunTestStep", ProductArea.MAIN_TOOLBAR, SOAPUI_NG), CREATE_TEST_STEP_FROM_CONTEXT_MENU(
        "CreateTestStep", ProductArea.NAVIGATOR_TREE, SOAPUI_NG), CREATE_TEST_STEP_FROM_PANEL(
        "CreateTestStep", ProductArea.MAIN_EDITOR, SOAPUI_NG), REMOVE_TEST_STEP("RemoveTestStep",
        ProductArea.NO, SOAPUI_NG), SOAP_STEP_ADD_RESPONSE_TO_VIRTUAL_SERVICE(
        "SOAPStepAddResponseToVirtualService", ProductArea.NAVIGATOR_TREE, SOAPUI_NG), SOAP_STEP_RECREATE_DEFAULT_REQUEST(
        "SOAPStepRecreateDefaultRequest", ProductArea.NAVIGATOR_TREE, SOAPUI_NG), SOAP_STEP_CREATE_EMPTY_REQUEST(
        "SOAPStepCreateEmptySOAPRequest", ProductArea.NAVIGATOR_TREE, SOAPUI_NG), LINK_REST_REQUEST_WINDOW_LAUNCH(
        "LinkRestRequestWindowLaunch", ProductArea.NO, SOAPUI_NG), LINK_REST_REQUEST_WINDOW_OK(
        "LinkRestRequestWindowOK", ProductArea.NO, SOAPUI_NG), EXPAND_ASSERTIONS_INSPECTOR(
        "ExpandAssertionSection", ProductArea.MAIN_EDITOR, SOAPUI_NG), COLLAPSE_ASSERTIONS_INSPECTOR(
        "CollapseAssertionSection", ProductArea.MAIN_EDITOR, SOAPUI_NG), EXPAND_REQUEST_LOG_INSPECTOR(
        "ExpandRequestLogSection", ProductArea.MAIN_EDITOR, SOAPUI_NG), COLLAPSE_REQUEST_LOG_INSPECTOR(
        "CollapseRequestLogSection", ProductArea.MAIN_EDITOR, SOAPUI_NG), CREATE_TEST_CASE(
        "CreateTestCase", ProductArea.NAVIGATOR_TREE, SOAPUI_NG), CREATE_TEST_CASE_FROM_PANEL(
        "CreateTestCase", ProductArea.MAIN_EDITOR, SOAPUI_NG), IMPORT_TEST_CASE("ImportTestCase",
        ProductArea.NAVIGATOR_TREE, SOAPUI_NG), EXPORT_TEST_CASE("ExportTestCase", ProductArea.NAVIGATOR_TREE,
        SOAPUI_NG), REMOVE_TEST_CASE("RemoveTestCase", ProductArea.NAVIGATOR_TREE, SOAPUI_NG), REMOVE_TEST_CASE_FROM_PANEL(
        "RemoveTestCase", ProductArea.MAIN_EDITOR, SOAPUI_NG), RUN_TEST_CASE("RunTestCase",
        ProductArea.MAIN_EDITOR, SOAPUI_NG), RUN_TEST_CASE_FROM_TOOLBAR("RunTestCase", ProductArea.MAIN_TOOLBAR,
        SOAPUI_NG), RUN_TESTCASE_STEP_BY_STEP("RunTestCaseStepByStep", ProductArea.NO,
        SOAPUI_NG), RUN_TEST_CASE_FROM_TESTRUNNER("RunTestCase", ProductArea.NAVIGATOR_TREE, SOAPUI_NG), STOP_TEST_CASE(
        "StopTestCase", ProductArea.MAIN_EDITOR, SOAPUI_NG), LOOP_TEST_CASE("LoopTestCase",
        ProductArea.MAIN_EDITOR, SOAPUI_NG), OPEN_TEST_CASE_CREDENTIALS("OpenTestCaseCredentials",
        ProductArea.MAIN_EDITOR, SOAPUI_NG), APPLY_TEST_CASE_CREDENTIALS("ApplyTestCaseCredentials",
        ProductArea.MAIN_EDITOR, SOAPUI_NG), OPEN_TEST_CASE_SET_ENDPOINT("OpenTestCaseSetEndpoint",
        ProductArea.MAIN_EDITOR, SOAPUI_NG), APPLY_TEST_CASE_ENDPOINT("ApplyTestCaseEndpoint",
        ProductArea.MAIN_EDITOR, SOAPUI_NG), OPEN_NEW_LOAD_TEST_DIALOG("OpenNewLoadTestDialog",
        ProductArea.MAIN_EDITOR, SOAPUI_NG), OPEN_NEW_SECURITY_TEST_DIALOG("OpenNewSecurityTestDialog",
        ProductArea.MAIN_EDITOR, SOAPUI_NG), OPEN_TEST_CASE_OPTIONS("OpenTestCaseOptions",
        ProductArea.MAIN_EDITOR, SOAPUI_NG), APPLY_TEST_CASE_OPTIONS("ApplyTestCaseOptions",
        ProductArea.MAIN_EDITOR, SOAPUI_NG), SELECT_TEST_CASE_VIEW("SelectTestCaseView",
        ProductArea.MAIN_EDITOR, SOAPUI_NG), SET_ZEPHYR_TEST_CASE_SETTINGS("SetZephyrTestCaseSettings",
        ProductArea.MAIN_TOOLBAR, null), CREATE_TEST_SUITE("CreateTestSuite", ProductArea.NAVIGATOR_TREE,
        SOAPUI_NG), REMOVE_TEST_SUITE("RemoveTestSuite", ProductArea.NAVIGATOR_TREE, SOAPUI_NG), CREATE_TEST_SUITE_FROM_PANEL(
        "CreateTestSuite", ProductArea.MAIN_EDITOR, SOAPUI_NG), CREATE_TEST_SUITE_FROM_TOOLBAR(
        "CreateTestSuite", ProductArea.MAIN_TOOLBAR, SOAPUI_NG), REMOVE_TEST_SUITE_FROM_PANEL(
        "RemoveTestSuite", ProductArea.MAIN_EDITOR, SOAPUI_NG), IMPORT_TEST_SUITE("ImportTestSuite",
        ProductArea.NAVIGATOR_TREE, SOAPUI_NG), EXPORT_TEST_SUITE("ExportTestSuite",
        ProductArea.NAVIGATOR_TREE, SOAPUI_NG), RUN_TEST_SUITE("RunTestSuite", ProductArea.MAIN_EDITOR,
        SOAPUI_NG), RUN_TEST_SUITE_FROM_TOOLBAR("RunTestSuite", ProductArea.MAIN_TOOLBAR,
        SOAPUI_NG), RUN_TEST_SUITE_FROM_TESTRUNNER("RunTestSuite", ProductArea.NAVIGATOR_TREE,
        SOAPUI_NG), STOP_TEST_SUITE_RUN("StopTestSuiteRun", ProductArea.MAIN_EDITOR, SOAPUI_NG), SELECT_TEST_SUITE_VIEW(
        "SelectTestSuiteView", ProductArea.MAIN_EDITOR, SOAPUI_NG), SET_SEQUENTIAL_RUN_MODE(
        "SetSequentialRunMode", ProductArea.MAIN_EDITOR, SOAPUI_NG), SET_PARALLEL_RUN_MODE(
        "SetParallelRunMode", ProductArea.MAIN_EDITOR, SOAPUI_NG), TAG_ASSIGNED("TagAssigned",
        ProductArea.MAIN_EDITOR, SOAPUI_NG), TAG_REMOVED("TagRemoved", ProductArea.MAIN_EDITOR,
        SOAPUI_NG), FILTER_BY_TAG("FilterByTag", ProductArea.MAIN_EDITOR, SOAPUI_NG), SHOW_HELP("ShowHelp",
        ProductArea.MAIN_EDITOR, SOAPUI_NG), ENABLE_COVERAGE("EnableCoverage", ProductArea.MAIN_EDITOR,
        SOAPUI_NG), OPEN_GRAPHICAL_SQL_BUILDER("OpenGraphicalSqlBuilder", ProductArea.MAIN_EDITOR,
        SOAPUI_NG), OPEN_GRAPHICAL_SQL_BUILDER_SERVICE_V("OpenGraphicalSqlBuilder", ProductArea.MAIN_EDITOR,
        SERVICE_V), OK_CLICK_IN_GRAPHICAL_SQL_BUILDER("OkClickInGraphicalSqlBuilder",
        ProductArea.MAIN_EDITOR, SOAPUI_NG), OK_CLICK_IN_GRAPHICAL_SQL_BUILDER_SERVICE_V(
        "OkClickInGraphicalSqlBuilder", ProductArea.MAIN_EDITOR, SERVICE_V), MESSAGE_CONTENT_RECONFIGURE_BUTTON_SOAPUI(
        "MessageContentReconfigureButton", ProductArea.MAIN_EDITOR, SOAPUI_NG), MESSAGE_CONTENT_RECONFIGURE_CONFIRM_SOAPUI(
        "MessageContentReconfigureConfirm", ProductArea.MAIN_EDITOR, SOAPUI_NG), MESSAGE_CONTENT_CLEAR_BUTTON_SOAPUI(
        "MessageContentClearButton", ProductArea.MAIN_EDITOR, SOAPUI_NG), MESSAGE_CONTENT_CLEAR_CONFIRM_SOAPUI(
        "MessageContentClearConfirm", ProductArea.MAIN_EDITOR, SOAPUI_NG), MESSAGE_CONTENT_SAVE_BUTTON_SOAPUI(
        "MessageContentSaveButton", ProductArea.MAIN_EDITOR, SOAPUI_NG), MESSAGE_CONTENT_CANCEL_BUTTON_SOAPUI(
        "MessageContentCancelButton", ProductArea.MAIN_EDITOR, SOAPUI_NG), MESSAGE_CONTENT_CHECKBOX_ONE_ELEMENT_SOAPUI(
        "MessageContentCheckboxOneElement", ProductArea.MAIN_EDITOR,
        SOAPUI_NG), MESSAGE_CONTENT_CHECKBOX_ALL_ELEMENTS_SOAPUI("MessageContentCheckboxAllElements",
        ProductArea.MAIN_EDITOR, SOAPUI_NG), MESSAGE_CONTENT_SELECT_OPERATOR_SOAPUI(
        "MessageContentSelectOperator", ProductArea.MAIN_EDITOR, SOAPUI_NG), MESSAGE_CONTENT_RECONFIGURE_BUTTON_SECURE(
        "MessageContentReconfigureButton", ProductArea.MAIN_EDITOR, SECURE), MESSAGE_CONTENT_RECONFIGURE_CONFIRM_SECURE(
        "MessageContentReconfigureConfirm", ProductArea.MAIN_EDITOR, SECURE), MESSAGE_CONTENT_CLEAR_BUTTON_SECURE(
        "MessageContentClearButton", ProductArea.MAIN_EDITOR, SECURE), MESSAGE_CONTENT_CLEAR_CONFIRM_SECURE(
        "MessageContentClearConfirm", ProductArea.MAIN_EDITOR, SECURE), MESSAGE_CONTENT_SAVE_BUTTON_SECURE(
        "MessageContentSaveButton", ProductArea.MAIN_EDITOR, SECURE), MESSAGE_CONTENT_CANCEL_BUTTON_SECURE(
        "MessageContentCancelButton", ProductArea.MAIN_EDITOR, SECURE), MESSAGE_CONTENT_CHECKBOX_ONE_ELEMENT_SECURE(
        "MessageContentCheckboxOneElement", ProductArea.MAIN_EDITOR,
        SECURE), MESSAGE_CONTENT_CHECKBOX_ALL_ELEMENTS_SECURE("MessageContentCheckboxAllElements",
        ProductArea.MAIN_EDITOR, SECURE), MESSAGE_CONTENT_SELECT_OPERATOR_SECURE(
        "MessageContentSelectOperator", ProductArea.MAIN_EDITOR, SECURE), MESSAGE_CONTENT_RECONFIGURE_BUTTON_SERVICE_V(
        "MessageContentReconfigureButton", ProductArea.MAIN_EDITOR, SERVICE_V), MESSAGE_CONTENT_RECONFIGURE_CONFIRM_SERVICE_V(
        "MessageContentReconfigureConfirm", ProductArea.MAIN_EDITOR, SERVICE_V), MESSAGE_CONTENT_CLEAR_BUTTON_SERVICE_V(
        "MessageContentClearButton", ProductArea.MAIN_EDITOR, SERVICE_V), MESSAGE_CONTENT_CLEAR_CONFIRM_SERVICE_V(
        "MessageContentClearConfirm", ProductArea.MAIN_EDITOR, SERVICE_V), MESSAGE_CONTENT_SAVE_BUTTON_SERVICE_V(
        "MessageContentSaveButton", ProductArea.MAIN_EDITOR, SERVICE_V), MESSAGE_CONTENT_CANCEL_BUTTON_SERVICE_V(
        "MessageContentCancelButton", ProductArea.MAIN_EDITOR, SERVICE_V), MESSAGE_CONTENT_CHECKBOX_ONE_ELEMENT_SERVICE_V(
        "MessageContentCheckboxOneElement", ProductArea.MAIN_EDITOR,
        SERVICE_V), MESSAGE_CONTENT_CHECKBOX_ALL_ELEMENTS_SERVICE_V("MessageContentCheckboxAllElements",
        ProductArea.MAIN_EDITOR, SERVICE_V), MESSAGE_CONTENT_SELECT_OPERATOR_SERVICE_V(
        "MessageContentSelectOperator", ProductArea.MAIN_EDITOR, SERVICE_V), CREATE_PROJECT_IN_LOAD(
        "CreateProject", ProductArea.MAIN_TOOLBAR, ModuleType.LOADUI_NG), CREATE_LOAD_TEST(
        "CreateLoadTest", ProductArea.NAVIGATOR_TREE, SOAPUI_NG), CREATE_LOAD_TEST_FROM_REST_DISCOVERY(
        "CreateLoadTest", ProductArea.REST_DISCOVERY_DIALOG, null), CREATE_LOAD_TEST_FROM_TEST_TOOLBAR(
        "CreateLoadTest", ProductArea.MAIN_EDITOR, SOAPUI_NG), CREATE_LOAD_TEST_FROM_SOAP_MAIN_TOOLBAR(
        "CreateLoadTest", ProductArea.MAIN_TOOLBAR, SOAPUI_NG), CREATE_LOAD_TEST_FROM_MAIN_TOOLBAR(
        "CreateLoadTest", ProductArea.MAIN_TOOLBAR, ModuleType.LOADUI_NG), CREATE_LOAD_TEST_FROM_CONTEXT_MENU(
        "CreateLoadTest", ProductArea.NAVIGATOR_TREE, ModuleType.LOADUI_NG), ADD_SCENARIO_TO_LOAD_TEST_FROM_CONTEXT_MENU(
        "AddScenarioToLoadTest", ProductArea.NAVIGATOR_TREE,
        ModuleType.LOADUI_NG), ADD_SCENARIO_TO_LOAD_TEST_FROM_TOOLBAR("AddScenarioToLoadTest",
        ProductArea.MAIN_TOOLBAR, ModuleType.LOADUI_NG), RUN_LOAD_TEST("RunLoadTest",
        ProductArea.MAIN_TOOLBAR, ModuleType.LOADUI_NG), RUN_LOAD_TEST_FROM_LOAD_PANEL(
        "RunLoadTest", ProductArea.MAIN_EDITOR, ModuleType.LOADUI_NG), RUN_LOAD_TEST_FROM_TESTRUNNER(
        "RunLoadTest", ProductArea.NAVIGATOR_TREE, ModuleType.LOADUI_NG), STOP_LOAD_TEST("StopLoadTest",
        ProductArea.MAIN_TOOLBAR, ModuleType.LOADUI_NG), ADD_LOAD_TEST_ASSERTION("AddLoadTestAssertion",
        ProductArea.MAIN_EDITOR, ModuleType.LOADUI_NG), SCALE_Y_AXIS_EQUALLY("ScaleYAxisEqually",
        ProductArea.MAIN_EDITOR, ModuleType.LOADUI_NG), SELECT_LOAD_TEST_VIEW("SelectLoadTestView",
        ProductArea.MAIN_EDITOR, ModuleType.LOADUI_NG), CREATE_REPORT_LOAD("LoadUICreateReport",
        ProductArea.NO, ModuleType.LOADUI_NG), CREATE_REPORT_LOAD_FROM_CONTEXT_MENU(
        "LoadUICreateReportContextMenu", ProductArea.NAVIGATOR_TREE,
        ModuleType.LOADUI_NG), STATISTICS_ADD_GRAPH("LoadUIStatisticsAddGraph",
        ProductArea.MAIN_EDITOR, ModuleType.LOADUI_NG), STATISTICS_ADD_TABLE("LoadUIStatisticsAddTable",
        ProductArea.MAIN_EDITOR, ModuleType.LOADUI_NG), STATISTICS_COMPARE_EXECUTIONS(
        "LoadUIStatisticsCompareExecutions", ProductArea.MAIN_EDITOR,
        ModuleType.LOADUI_NG), MONITORS_ADD_SERVER("LoadUIMonitorsAddServer", ProductArea.MAIN_EDITOR,
        ModuleType.LOADUI_NG), MONITORS_REMOVE_SERVER("LoadUIMonitorsRemoveServer",
        ProductArea.MAIN_EDITOR, ModuleType.LOADUI_NG), MONITORS_ADD_MONITOR("LoadUIMonitorsAddMonitor",
        ProductArea.MAIN_EDITOR, ModuleType.LOADUI_NG), MONITORS_REMOVE_MONITOR(
        "LoadUIMonitorsRemoveMonitor", ProductArea.MAIN_EDITOR, ModuleType.LOADUI_NG), MONITORS_CLONE_MONITOR(
        "LoadUIMonitorsCloneMonitor", ProductArea.MAIN_EDITOR, ModuleType.LOADUI_NG), LOGS_LOG_ERRORS(
        "LoadUILogLogErrors", ProductArea.MAIN_EDITOR, ModuleType.LOADUI_NG), LOGS_LOG_PARAMETERS(
        "LoadUILogConditions", ProductArea.MAIN_EDITOR, ModuleType.LOADUI_NG), COMMAND_LINE_RUNNER(
        "LoadUICommandLineRunnerExecuted", ProductArea.NO, ModuleType.LOADUI_NG), COMMAND_LINE_WIZARD_OPENED(
        "LoadUICommandLineWizardOpened", ProductArea.NO, ModuleType.LOADUI_NG), COMMAND_LINE_WIZARD_RUN_RUNNER(
        "LoadUICommandLineWizardRunRunner", ProductArea.NO, ModuleType.LOADUI_NG), DISTRIBUTION_START_ADD_AGENT_DIALOG(
        "OpenLoadUIDistributionAddAgent", ProductArea.MAIN_EDITOR,
        ModuleType.LOADUI_NG), DISTRIBUTION_START_ADD_CLOUD_AGENT_DIALOG("OpenLoadUIDistributionAddCloudAgent",
        ProductArea.MAIN_EDITOR, ModuleType.LOADUI_NG), DISTRIBUTION_ADD_AGENT(
        "LoadUIDistributionAddAgent", ProductArea.MAIN_EDITOR, ModuleType.LOADUI_NG), DISTRIBUTION_ADD_CLOUD_AGENT(
        "LoadUIDistributionAddCloudAgent", ProductArea.MAIN_EDITOR,
        ModuleType.LOADUI_NG), DISTRIBUTION_REMOVE_AGENT("LoadUIDistributionRemoveAgent",
        ProductArea.MAIN_EDITOR, ModuleType.LOADUI_NG), DISTRIBUTION_ADD_SCENARIO(
        "LoadUIDistributionAddScenario", ProductArea.MAIN_EDITOR, ModuleType.LOADUI_NG), DISTRIBUTION_REMOVE_SCENARIO(
        "LoadUIDistributionRemoveScenario", ProductArea.MAIN_EDITOR,
        ModuleType.LOADUI_NG), LOADUI_ASSERTION_ADDED("LoadUIAssertion", ProductArea.INSPECTOR,
        ModuleType.LOADUI_NG), LENIENT_EXTERNAL_ACCESS_CHECK("LenientExternalAccessCheck",
        ProductArea.NO, null), CREATE_VIRT("CreateVirt", ProductArea.NAVIGATOR_TREE,
        ModuleType.PROJECTS), CREATE_VIRT_FROM_MODULE("CreateVirt", ProductArea.CREATE_VIRT_DIALOG,
        ModuleType.SERVICE_V), CREATE_VIRT_FROM_TOOLBAR_ACTION("CreateVirtClick", ProductArea.MAIN_TOOLBAR,
        ModuleType.SERVICE_V), CREATE_VIRT_FROM_CONTEXT_MENU_ACTION("CreateVirtClick",
        ProductArea.NAVIGATOR_TREE, ModuleType.SERVICE_V), REST_DISCOVERY("StartDiscovery",
        ProductArea.MAIN_TOOLBAR, ModuleType.SERVICE_V), REST_DISCOVERY_FROM_CONTEXT_MENU("StartDiscovery",
        ProductArea.NAVIGATOR_TREE, ModuleType.SERVICE_V), IMPORT_VIRT("ImportVirt",
        ProductArea.NAVIGATOR_TREE, ModuleType.SERVICE_V), EXPORT_VIRT("ExportVirt",
        ProductArea.NAVIGATOR_TREE, ModuleType.SERVICE_V), ADD_VIRT_ASSERTION("AddVirtAssertion",
        ProductArea.MAIN_TOOLBAR, ModuleType.SERVICE_V), ADD_VIRT_ASSERTION_FROM_INSPECTOR(
        "AddVirtAssertion", ProductArea.INSPECTOR, ModuleType.SERVICE_V), ADD_VIRT_ASSERTION_FROM_CONTEXT_MENU(
        "AddVirtAssertion", ProductArea.NAVIGATOR_TREE, ModuleType.SERVICE_V), ADD_VIRT_OPERATION_ASSERTION(
        "AddVirtOperationAssertion", ProductArea.MAIN_TOOLBAR, ModuleType.SERVICE_V), ADD_VIRT_OPERATION_ASSERTION_FROM_INSPECTOR(
        "AddVirtOperationAssertion", ProductArea.INSPECTOR, ModuleType.SERVICE_V), DEPLOY_VIRTS(
        "DeployVirts", ProductArea.MAIN_TOOLBAR, ModuleType.SERVICE_V), DOWNLOAD_VIRTS("DownloadVirts",
        ProductArea.MAIN_TOOLBAR, ModuleType.SERVICE_V), CONFIGURE_VIRT_ASSERTION("ConfigureVirtAssertion",
        ProductArea.INSPECTOR, ModuleType.SERVICE_V), CONFIGURE_VIRT_OPERATION_ASSERTION(
        "ConfigureVirtOperationAssertion", ProductArea.INSPECTOR, ModuleType.SERVICE_V), REMOVE_VIRT_ASSERTION(
        "RemoveVirtAssertion", ProductArea.INSPECTOR, ModuleType.SERVICE_V), REMOVE_VIRT_ASSERTIONS(
        "RemoveVirtAssertions", ProductArea.INSPECTOR, ModuleType.SERVICE_V), REMOVE_VIRT_OPERATION_ASSERTION(
        "RemoveVirtOperationAssertion", ProductArea.INSPECTOR, ModuleType.SERVICE_V), REMOVE_VIRT_OPERATION_ASSERTIONS(
        "RemoveVirtOperationAssertions", ProductArea.INSPECTOR, ModuleType.SERVICE_V), ADD_VIRT_DATASOURCE(
        "AddVirtDataSource", ProductArea.MAIN_EDITOR, ModuleType.SERVICE_V), SELECT_VIRT_DATASOURCE_TYPE(
        "SelectVirtDataSource", ProductArea.MAIN_EDITOR, ModuleType.SERVICE_V), RENAME_VIRT_DATASOURCE(
        "RenameVirtDataSource", ProductArea.MAIN_EDITOR, ModuleType.SERVICE_V), REMOVE_VIRT_DATASOURCE(
        "RemoveVirtDataSource", ProductArea.MAIN_EDITOR, ModuleType.SERVICE_V), SELECT_VIRT_DISPATCH_STYLE(
        "SelectVirtDispatchStyle", ProductArea.MAIN_EDITOR,
        ModuleType.SERVICE_V), ADD_VIRT_OPERATION_FROM_CONTEXT_MENU("AddVirtOperation",
        ProductArea.NAVIGATOR_TREE, ModuleType.SERVICE_V), ADD_VIRT_OPERATION_FROM_TOOLBAR(
        "AddVirtOperation", ProductArea.MAIN_TOOLBAR, ModuleType.SERVICE_V), REMOVE_VIRT_OPERATION(
        "RemoveVirtOperation", ProductArea.MAIN_EDITOR, ModuleType.SERVICE_V), REMOVE_VIRT_OPERATION_FROM_CONTEXT_MENU(
        "RemoveVirtOperation", ProductArea.NAVIGATOR_TREE, ModuleType.SERVICE_V), CLONE_VIRT_OPERATION(
        "CloneVirtOperation", ProductArea.MAIN_EDITOR, ModuleType.SERVICE_V), START_VIRT("StartVirt",
        ProductArea.MAIN_EDITOR, ModuleType.SERVICE_V), START_VIRT_FROM_CONTEXT_MENU("StartVirt",
        ProductArea.NAVIGATOR_TREE, ModuleType.SERVICE_V), START_MULTIPLE_VIRTS_FROM_CONTEXT_MENU(
        "StartMultipleVirts", ProductArea.NAVIGATOR_TREE, ModuleType.SERVICE_V), START_VIRT_FROM_TOOLBAR(
        "StartVirt", ProductArea.MAIN_TOOLBAR, ModuleType.SERVICE_V), STOP_VIRT("StopVirt",
        ProductArea.MAIN_EDITOR, ModuleType.SERVICE_V), STOP_VIRT_FROM_CONTEXT_MENU("StopVirt",
        ProductArea.NAVIGATOR_TREE, ModuleType.SERVICE_V), STOP_VIRT_FROM_TOOLBAR("StopVirt",
        ProductArea.MAIN_TOOLBAR, ModuleType.SERVICE_V), STOP_MULTIPLE_VIRTS_FROM_CONTEXT_MENU(
        "StopMultipleVirts", ProductArea.NAVIGATOR_TREE, ModuleType.SERVICE_V), VIRT_STATISTICS(
        "VirtStatistics", Category.STATISTICS, ProductArea.MAIN_EDITOR,
        ModuleType.SERVICE_V), VIRT_LIMIT_LICENSE("AttemptToRunTooManyVirts", ProductArea.NO,
        ModuleType.SERVICE_V), REMOVE_VIRT("RemoveVirt", ProductArea.MAIN_EDITOR, ModuleType.SERVICE_V), REMOVE_MULTIPLE_VIRTS(
        "RemoveMultipleVirts", ProductArea.MAIN_EDITOR, ModuleType.SERVICE_V), REMOVE_MULTIPLE_VIRTS_FROM_CONTEXT_MENU(
        "RemoveMultipleVirts", ProductArea.NAVIGATOR_TREE, ModuleType.SERVICE_V), ADD_VIRT_RESPONSE(
        "AddVirtResponse", ProductArea.MAIN_EDITOR, ModuleType.SERVICE_V), ADD_VIRT_RESPONSE_FROM_TOOLBAR(
        "AddVirtResponse", ProductArea.MAIN_TOOLBAR, ModuleType.SERVICE_V), ADD_VIRT_RESPONSE_FROM_CONTEXT_MENU(
        "AddVirtResponse", ProductArea.NAVIGATOR_TREE, ModuleType.SERVICE_V), REMOVE_VIRT_RESPONSE(
        "RemoveVirtResponse", ProductArea.MAIN_EDITOR, ModuleType.SERVICE_V), SET_VIRT_ROUTE_MODE(
        "SetVirtRouteMode", ProductArea.MAIN_EDITOR, ModuleType.SERVICE_V), EXPORT_VIRT_OPERATION(
        "ExportVirtOperation", ProductArea.NAVIGATOR_TREE,
        ModuleType.SERVICE_V), UPDATE_INSPECTOR("SelectInspector", ProductArea.MAIN_EDITOR,
        ModuleType.SERVICE_V), SELECT_VIRT_VIEW("SelectVirtView", ProductArea.MAIN_EDITOR,
        ModuleType.SERVICE_V), OPEN_GET_DATA_DIALOG_SERVICEV_MODULE("GetDataDialogOpened",
        ProductArea.MAIN_EDITOR, ModuleType.SERVICE_V), ADD_DATA_BY_GET_DATA_DIALOG_SERVICEV_MODULE(
        "AddDataByGetDataDialog", ProductArea.MAIN_EDITOR, ModuleType.SERVICE_V), NODE_PATH_SELECT_DIALOG_OPENED_SERVICEV_MODULE_FROM_INSPECTOR(
        "NodePathSelectDialogOpened", ProductArea.INSPECTOR, ModuleType.SERVICE_V), NODE_PATH_SELECT_DIALOG_OPENED_SERVICEV_MODULE_FROM_GETDATA_DIALOG(
        "NodePathSelectDialogOpened", ProductArea.GET_DATA_DIALOG, ModuleType.SERVICE_V), APPLY_REQUEST_DELIMITER(
        "ApplyRequestDelimiter", ProductArea.INSPECTOR, ModuleType.SERVICE_V), APPLY_RESPONSE_DELIMITER(
        "ApplyResponseDelimiter", ProductArea.INSPECTOR, ModuleType.SERVICE_V), PARSE_TCP_DUMP_ACTION(
        "ParseTcpDumpAction", ProductArea.MAIN_TOOLBAR, ModuleType.SERVICE_V), HEX_EDITOR_CHANGE_CODE_TYPE(
        "HexEditorChangeCodeType", ProductArea.NO, ModuleType.SERVICE_V), HEX_EDITOR_CHANGE_VIEW_MODE(
        "HexEditorChangeViewMode", ProductArea.NO, ModuleType.SERVICE_V), HEX_EDITOR_SHOW_UNPRINTABLE(
        "HexEditorShowUnprintableCharacters", ProductArea.NO, ModuleType.SERVICE_V), HEX_EDITOR_EXPORT_TO_FILE(
        "HexEditorExportToFile", ProductArea.NO, ModuleType.SERVICE_V), HEX_EDITOR_IMPORT_FROM_FILE(
        "HexEditorImportFromFile", ProductArea.NO, ModuleType.SERVICE_V), CREATE_PROJECT_IN_PROJECTS(
        "CreateProject", ProductArea.MAIN_TOOLBAR, ModuleType.PROJECTS), EXPORT_PROJECT(
        "ExportProject", ProductArea.NAVIGATOR_TREE, ModuleType.PROJECTS), CREATE_REQUEST(
        "CreateRequest", ProductArea.NAVIGATOR_TREE, ModuleType.PROJECTS), CREATE_REQUEST_FROM_EDITOR(
        "CreateRequest", ProductArea.MAIN_EDITOR, ModuleType.PROJECTS), GENERATE_TEST_SUITE_FROM_REST_DISCOVERY(
        "GenerateTestSuiteFromRestDiscovery", ProductArea.REST_DISCOVERY_DIALOG,
        null), GENERATE_REQUESTS_FROM_REST_DISCOVERY("GenerateRequestsFromRestDiscovery",
        ProductArea.REST_DISCOVERY_DIALOG, null), IMPORT_DEFINITION("ImportDefinition",
        ProductArea.MAIN_EDITOR, ModuleType.PROJECTS), EXPORT_DEFINITION("ExportDefinition",
        ProductArea.NAVIGATOR_TREE, ModuleType.PROJECTS), IMPORT_RAML("ImportRAML",
        ProductArea.NAVIGATOR_TREE, ModuleType.PROJECTS), EXPORT_RAML("ExportRAML",
        ProductArea.NAVIGATOR_TREE, ModuleType.PROJECTS), SEND_REQUEST("SendRequest",
        ProductArea.MAIN_EDITOR, ModuleType.PROJECTS), MULTI_REST_SERVICE_COPY(
        "MultipleRESTServiceCopy", ProductArea.NAVIGATOR_TREE,
        ModuleType.PROJECTS), MULTI_REST_SERVICE_MOVE("MultipleRESTServiceMove",
        ProductArea.NAVIGATOR_TREE, ModuleType.PROJECTS), MULTI_REST_SERVICE_DELETE(
        "MultipleRESTServiceDelete", ProductArea.NAVIGATOR_TREE,
        ModuleType.PROJECTS), MULTI_REST_RESOURCE_COPY("MultipleRESTResourceCopy",
        ProductArea.NAVIGATOR_TREE, ModuleType.PROJECTS), MULTI_REST_RESOURCE_MOVE(
        "MultipleRESTResourceMove", ProductArea.NAVIGATOR_TREE,
        ModuleType.PROJECTS), MULTI_REST_RESOURCE_DELETE("MultipleRESTResourceDelete",
        ProductArea.NAVIGATOR_TREE, ModuleType.PROJECTS), MULTI_REST_METHOD_COPY(
        "MultipleRESTMethodCopy", ProductArea.NAVIGATOR_TREE,
        ModuleType.PROJECTS), MULTI_REST_METHOD_MOVE("MultipleRESTMethodMove",
        ProductArea.NAVIGATOR_TREE, ModuleType.PROJECTS), MULTI_REST_METHOD_DELETE(
        "MultipleRESTMethodDelete", ProductArea.NAVIGATOR_TREE,
        ModuleType.PROJECTS), MULTI_REST_REQUEST_COPY("MultipleRESTRequestCopy",
        ProductArea.NAVIGATOR_TREE, ModuleType.PROJECTS), MULTI_REST_REQUEST_MOVE(
        "MultipleRESTRequestMove", ProductArea.NAVIGATOR_TREE,
        ModuleType.PROJECTS), MULTI_REST_REQUEST_DELETE("MultipleRESTRequestDelete",
        ProductArea.NAVIGATOR_TREE, ModuleType.PROJECTS), ASSIGN_AUTHORIZATION_FROM_AUTH_MANAGER(
        "AssignAuthorization", ProductArea.AUTH_MANAGER, ModuleType.PROJECTS), REFACTOR_DEFINITION_NAVIGATOR(
        "RefactorDefinitionDialogOpened", ProductArea.NAVIGATOR_TREE,
        ModuleType.PROJECTS), REFACTOR_DEFINITION_MAIN_MENU("RefactorDefinitionDialogOpened",
        ProductArea.MAIN_MENU, ModuleType.PROJECTS), REFACTOR_DEFINITION_FIRST_STEP_COMPLETE(
        "RefactorDefinitionFirstWizardStepComplete", ProductArea.NO,
        ModuleType.PROJECTS), REFACTOR_DEFINITION_COMPLETE("RefactorDefinitionComplete",
        ProductArea.NO, ModuleType.PROJECTS), UPDATE_DEFINITION_NAVIGATOR(
        "UpdateDefinitionDialogOpened", ProductArea.NAVIGATOR_TREE,
        ModuleType.PROJECTS), UPDATE_DEFINITION_MAIN_MENU("UpdateDefinitionDialogOpened",
        ProductArea.MAIN_MENU, ModuleType.PROJECTS), UPDATE_DEFINITION_COMPLETE(
        "UpdateDefinitionComplete", ProductArea.NO, ModuleType.PROJECTS), ADD_ENDPOINT_FROM_INTERFACE(
        "AddEndpointFromInterface", ProductArea.MAIN_EDITOR, ModuleType.PROJECTS), SELECT_REST_SERVICE_VIEW(
        "SelectRestServiceView", ProductArea.MAIN_EDITOR, ModuleType.PROJECTS), SELECT_SWAGGER_SERVICE_VIEW(
        "SelectSwaggerServiceView", ProductArea.MAIN_EDITOR, ModuleType.PROJECTS), SELECT_SOAP_INTERFACE_VIEW(
        "SelectWsdlInterfaceView", ProductArea.MAIN_EDITOR, ModuleType.PROJECTS), SELECT_REST_RESOURCE_VIEW(
        "SelectRestResourceView", ProductArea.MAIN_EDITOR, ModuleType.PROJECTS), SELECT_REST_METHOD_VIEW(
        "SelectRestMethodView", ProductArea.MAIN_EDITOR, ModuleType.PROJECTS), SELECT_GRAPHQL_OPERATION_VIEW(
        "SelectGraphQLOperationView", ProductArea.MAIN_EDITOR, ModuleType.PROJECTS), OPEN_AUTH_MANAGER(
        "OpenAuthManager", ProductArea.MAIN_TOOLBAR, ModuleType.PROJECTS), OPEN_AUTH_MANAGER_FROM_CONTEXT_MENU(
        "OpenAuthManager", ProductArea.NAVIGATOR_TREE, ModuleType.PROJECTS), OPEN_EVENTS_FROM_CONTEXT_MENU(
        "OpenEvents", ProductArea.NAVIGATOR_TREE, ModuleType.PROJECTS), OPEN_REPORTS_FROM_CONTEXT_MENU(
        "OpenReports", ProductArea.NAVIGATOR_TREE, ModuleType.PROJECTS), SET_REST_PARAMETER_LEVEL(
        "SetRESTParameterLevel", ProductArea.MAIN_EDITOR, ModuleType.PROJECTS), PUBLISH_TO_SWAGGERHUB(
        "PublishToSwaggerHubDialog", ProductArea.NAVIGATOR_TREE,
        ModuleType.PROJECTS), EXPORT_TO_SWAGGERHUB("ExportToSwaggerHubAction",
        ProductArea.MAIN_MENU, null),
    /**
     * The list continues with project, security and application-wide constants.
     * ADD_ATTACHMENT_IN_PROJECTS and the header constants after it reuse names already taken by
     * ADD_ATTACHMENT_IN_SOAP_UI and its neighbours, so a lookup for "AddAttachment" returns
     * ADD_ATTACHMENT_IN_SOAP_UI. CREATE_SECURITY_TEST_FROM_CONTEXT_MENU and
     * CREATE_SECURITY_TEST_FROM_CONTEXT_MENU2 share name and area and differ only in module. From
     * SELECT_MODULE to SWITCH_DESKTOP_MODE every constant except DEPLOY_VIRT_AS_WAR passes a null
     * module; START_COMMAND_LINE_SESSION uses SESSION_START, while RUN_RUNNER and FINISH_RUNNER
     * pass ACTION explicitly, which matches the three-argument default.
     */
    IMPORT_FROM_SWAGGERHUB("ImportFromSwaggerHubDialog", ProductArea.NAVIGATOR_TREE,
            ModuleType.PROJECTS), SWAGGER_OAS_IMPORT_VERSION("SwaggerOASImport", ProductArea.INSPECTOR,
            ModuleType.PROJECTS), SOAP_REQUEST_RECREATE_DEFAULT_REQUEST("SOAPRequestRecreateDefaultRequest",
            ProductArea.NAVIGATOR_TREE, ModuleType.PROJECTS), SOAP_REQUEST_CREATE_EMPTY_REQUEST(
            "SOAPRequestCreateEmptySOAPRequest", ProductArea.NAVIGATOR_TREE,
            ModuleType.PROJECTS), ADD_ATTACHMENT_IN_PROJECTS("AddAttachment",
            ProductArea.INSPECTOR, ModuleType.PROJECTS), ADD_SOAP_HEADER_IN_PROJECTS("AddHeaderInSOAPtab",
            ProductArea.INSPECTOR, ModuleType.PROJECTS), ADD_REST_HEADER_IN_PROJECTS("AddHeaderInRESTtab",
            ProductArea.INSPECTOR, ModuleType.PROJECTS), EXPAND_RESPONSE_SOAP_HEADER_TAB_IN_PROJECTS(
            "ExpandHeadersInSOAPResponse", ProductArea.INSPECTOR,
            ModuleType.PROJECTS), EXPAND_RESPONSE_REST_HEADER_TAB_IN_PROJECTS(
            "ExpandHeadersInRESTResponse", ProductArea.INSPECTOR,
            ModuleType.PROJECTS), OPEN_WSS_CONFIG("OpenWSSConfig", ProductArea.MAIN_TOOLBAR,
            ModuleType.PROJECTS), CREATE_NEW_OUTGOING_WS_SECURITY_CONFIGURATION("AddWSSOutgoingConfig",
            ProductArea.NO, ModuleType.PROJECTS), SELECT_SECURE_TEST_VIEW("SelectSecureTestView",
            ProductArea.MAIN_EDITOR, ModuleType.SECURE), CREATE_SECURITY_TEST_FROM_CTA_PANEL(
            "CreateSecurityTest", ProductArea.MAIN_EDITOR, ModuleType.SECURE), CREATE_SECURITY_TEST_FROM_TEST_TOOLBAR(
            "CreateSecurityTest", ProductArea.MAIN_EDITOR, SOAPUI_NG), CREATE_SECURITY_TEST_FROM_CONTEXT_MENU(
            "CreateSecurityTest", ProductArea.NAVIGATOR_TREE, SOAPUI_NG), CREATE_SECURITY_TEST_FROM_CONTEXT_MENU2(
            "CreateSecurityTest", ProductArea.NAVIGATOR_TREE, SECURE), RUN_SECURITY_TEST(
            "RunSecurityTest", ProductArea.MAIN_TOOLBAR, ModuleType.SECURE), RUN_SECURITY_TEST_FROM_CONTEXT_MENU(
            "RunSecurityTest", ProductArea.NAVIGATOR_TREE, ModuleType.SECURE), SHOW_SCAN_DEFAULTS_FROM_CONTEXT_MENU(
            "ShowSecurityScanDefaults", ProductArea.NAVIGATOR_TREE, ModuleType.SECURE), CREATE_REPORT_SECURE_FROM_CONTEXT_MENU(
            "CreateReport", ProductArea.NAVIGATOR_TREE, ModuleType.SECURE), OPEN_GET_DATA_DIALOG_SECURE_MODULE(
            "GetDataDialogOpened", ProductArea.MAIN_EDITOR, ModuleType.SECURE), ADD_DATA_BY_GET_DATA_DIALOG_SECURE_MODULE(
            "AddDataByGetDataDialog", ProductArea.MAIN_EDITOR, ModuleType.SECURE), NODE_PATH_SELECT_DIALOG_OPENED_SECURE_MODULE_FROM_INSPECTOR(
            "NodePathSelectDialogOpened", ProductArea.INSPECTOR, ModuleType.SECURE), NODE_PATH_SELECT_DIALOG_OPENED_SECURE_MODULE_FROM_GETDATA_DIALOG(
            "NodePathSelectDialogOpened", ProductArea.GET_DATA_DIALOG,
            ModuleType.SECURE), ADD_ASSERTION_FROM_INSPECTOR_SECURE_MODULE("AddAssertion",
            ProductArea.INSPECTOR, ModuleType.SECURE), REMOVE_ASSERTION_FROM_INSPECTOR_SECURE_MODULE(
            "RemoveAssertion", ProductArea.INSPECTOR,
            ModuleType.SECURE), REMOVE_ASSERTIONS_FROM_INSPECTOR_SECURE_MODULE("RemoveAssertions",
            ProductArea.INSPECTOR, ModuleType.SECURE), CONFIGURE_ASSERTION_FROM_INSPECTOR_SECURE_MODULE(
            "ConfigureAssertion", ProductArea.INSPECTOR,
            ModuleType.SECURE), SELECT_MODULE("SelectModule", ProductArea.TOP_MODULE_BAR, null), CREATE_PROJECT(
            "CreateProject", ProductArea.MAIN_MENU, null), IMPORT_PROJECT("ImportProject",
            ProductArea.MAIN_MENU, null), OPEN_PROJECT_FROM_HIGHER_VERSION(
            "OpeningProjectsFromDifferentProVersion", ProductArea.NO, null), VCS_IMPORT_PROJECT_COMPLETE(
            "VcsImportProjectFromRemoteRepoComplete", ProductArea.MAIN_MENU, null), ADD_AUTHORIZATION_PROFILE(
            "AddAuthProfile", ProductArea.NO, null), OPEN_AUTH_MANAGER_FROM_ENVIRONMENTS(
            "OpenAuthManager", ProductArea.ENVIRONMENTS_DIALOG, null), OPEN_JDBC_FROM_CONTEXT_MENU(
            "OpenJdbc", ProductArea.NAVIGATOR_TREE, null), DEPLOY_VIRT_AS_WAR("DeployVirtAsWar",
            ProductArea.NAVIGATOR_TREE, ModuleType.SERVICE_V), EXIT_WITHOUT_SAVE("ExitWithoutSave",
            ProductArea.NO, null), CLICK_CHECKLIST_ITEM("ClickChecklistItem", ProductArea.NO, null), CLOSE_CHECKLIST(
            "CloseChecklist", ProductArea.NO, null), SHOW_CHECKLIST("ShowChecklist",
            ProductArea.MAIN_MENU, null), SET_SCRIPTING_LANGUAGE("SetScriptingLanguage", ProductArea.NO,
            null), GET_SELECTED_NODE_PATH("GetSelectedNodePath", ProductArea.NO, null), SET_COMPOSITE_PROJECT(
            "SetCompositeProject", ProductArea.NO, null), USER_IDLE("UserIdle", ProductArea.NO,
            null), USER_TIME_OUT("UserTimeOut", ProductArea.NO, null), SET_ZEPHYR_PREFERENCES(
            "SetZephyrPreferences", ProductArea.NO, null), UPDATE_ZEPHYR_EXECUTIONS(
            "UpdateZephyrExecutions", ProductArea.NO, null), ADD_ENVIRONMENT("AddEnvironment",
            ProductArea.ENVIRONMENTS_DIALOG, null), REORDER_ENVIRONMENTS("[Environments]Move Environment",
            ProductArea.ENVIRONMENTS_DIALOG, null), EDIT_SOAP_ENVIRONMENT_ENDPOINT(
            "EditSOAPEnvironmentEndpoint", ProductArea.ENVIRONMENTS_DIALOG, null), EDIT_REST_ENVIRONMENT_ENDPOINT(
            "EditRESTEnvironmentEndpoint", ProductArea.ENVIRONMENTS_DIALOG, null), SHOW_LOGS("ShowLogs",
            ProductArea.NO, null), HIDE_LOGS("HideLogs", ProductArea.NO, null), OPEN_LOG("OpenLog",
            ProductArea.NO, null), CLEAR_LOG("ClearLog", ProductArea.NO, null), CLEAR_ALL_LOGS(
            "ClearAllLogs", ProductArea.NO, null), START_COMMAND_LINE_SESSION("StartCommandLineSession",
            Category.SESSION_START, ProductArea.NO, null), RUN_RUNNER("RunRunner",
            Category.ACTION, ProductArea.NO, null), FINISH_RUNNER("FinishRunner",
            Category.ACTION, ProductArea.NO, null), RUN_TOOL("RunTool", ProductArea.NO, null), SWITCH_DESKTOP_MODE(
            "SwitchDesktopMode", ProductArea.NO, null),

    /**
     * OPEN_REPORTS reports the same "OpenReports" name as OPEN_REPORTS_FROM_CONTEXT_MENU, which is
     * declared earlier with NAVIGATOR_TREE and a module. Only the area and the null module tell
     * the two apart, and a lookup by name yields OPEN_REPORTS_FROM_CONTEXT_MENU. These two entries
     * are the only constants that use STATIC_MAIN_TOOLBAR.
     */
    OPEN_REPORTS("OpenReports", ProductArea.STATIC_MAIN_TOOLBAR, null), OPEN_PREFERENCES("OpenPreferences",
            ProductArea.STATIC_MAIN_TOOLBAR, null),

    /**
     * License constants all have a null module. INSTALL_LICENSE, INSTALL_SLM_LICENSE, START_TRIAL,
     * LICENSE_UPDATED, LICENSE_EXPIRED, DEACTIVATE_LICENSE, EXPORT_LICENSE and BUY_LICENSE_ACTION
     * pass Category.LICENSE_UPDATE through the four-argument constructor. SHOW_LICENSE_MANAGER,
     * SHOW_TRIAL_REMINDER, SHOW_PRO_REMINDER, SHOW_STORE and OPEN_EMAIL_CLIENT use the
     * three-argument one and so report as ACTION. Only SHOW_LICENSE_MANAGER and EXPORT_LICENSE
     * carry the LICENSE_MANAGER area; the other eleven use NO.
     */
    SHOW_LICENSE_MANAGER("ShowLicenseManager", ProductArea.LICENSE_MANAGER, null), INSTALL_LICENSE(
            "InstallLicense", Category.LICENSE_UPDATE, ProductArea.NO, null), INSTALL_SLM_LICENSE(
            "InstallSlmLicense", Category.LICENSE_UPDATE, ProductArea.NO, null), START_TRIAL(
            "StartTrial", Category.LICENSE_UPDATE, ProductArea.NO, null), SHOW_TRIAL_REMINDER(
            "ShowTrialReminder", ProductArea.NO, null), SHOW_PRO_REMINDER("ShowProReminder",
            ProductArea.NO, null), SHOW_STORE("ShowStore", ProductArea.NO, null), OPEN_EMAIL_CLIENT("OpenEmailClient",
            ProductArea.NO, null), LICENSE_UPDATED("LicenseUpdated", Category.LICENSE_UPDATE, ProductArea.NO, null), LICENSE_EXPIRED(
            "LicenseExpired", Category.LICENSE_UPDATE, ProductArea.NO, null), DEACTIVATE_LICENSE(
            "DeactivateLicense", Category.LICENSE_UPDATE, ProductArea.NO, null), EXPORT_LICENSE(
            "ExportLicense", Category.LICENSE_UPDATE, ProductArea.LICENSE_MANAGER, null), BUY_LICENSE_ACTION(
            "BuyLicense", Category.LICENSE_UPDATE, ProductArea.NO, null),

    /**
     * Version-control constants: the nine from IMPORT_PROJECT_FROM_REMOTE_REPO through
     * START_GIT_CONSOLE pass Category.CUSTOM_PLUGIN_ACTION, and GIT_ACTION, GIT_ACTION_GIT_DIALOG
     * and OPEN_REMOTE_REPOSITORY_SETTINGS_DIALOG fall back to ACTION. GIT_ACTION and
     * GIT_ACTION_GIT_DIALOG share "GitAction" and differ only in area, so a lookup yields
     * GIT_ACTION. The two ENABLE_INTEGRATION_WITH_GIT_ constants share name and area and differ
     * only in module, and they are the only entries in this group with a non-null module.
     * IMPORT_PROJECT_FROM_REMOTE_REPO and the earlier VCS_IMPORT_PROJECT_COMPLETE report different
     * strings, and exact matching keeps them apart.
     */
    IMPORT_PROJECT_FROM_REMOTE_REPO("VcsImportProjectFromRemoteRepo",
            Category.CUSTOM_PLUGIN_ACTION, ProductArea.MAIN_MENU, null), SHARE_PROJECT(
            "VcsShareProject", Category.CUSTOM_PLUGIN_ACTION, ProductArea.NO, null), COMMIT_ACTION(
            "VcsCommit", Category.CUSTOM_PLUGIN_ACTION, ProductArea.NO, null), UPDATE_PROJECT(
            "VcsUpdateProjectFromRemoteRepo", Category.CUSTOM_PLUGIN_ACTION, ProductArea.NO, null), SHOW_REMOTE_CHANGES(
            "VcsShowRemoteChanges", Category.CUSTOM_PLUGIN_ACTION, ProductArea.NO, null), SHOW_PROJECT_HISTORY(
            "VcsShowProjectHistory", Category.CUSTOM_PLUGIN_ACTION, ProductArea.NO, null), TAG(
            "VcsTag", Category.CUSTOM_PLUGIN_ACTION, ProductArea.NO, null), SWITCH_BRANCH(
            "VcsSwitchBranch", Category.CUSTOM_PLUGIN_ACTION, ProductArea.NO, null), START_GIT_CONSOLE(
            "StartGitConsole", Category.CUSTOM_PLUGIN_ACTION, ProductArea.NO, null), GIT_ACTION(
            "GitAction", ProductArea.NO, null), GIT_ACTION_GIT_DIALOG("GitAction",
            ProductArea.GIT_DIALOG, null), OPEN_REMOTE_REPOSITORY_SETTINGS_DIALOG(
            "OpenGitCredentialsDialog", ProductArea.NO, null), ENABLE_INTEGRATION_WITH_GIT_SOAPUI(
            "EnableIntegrationWithGit", ProductArea.MAIN_EDITOR,
            ModuleType.SOAPUI_NG), ENABLE_INTEGRATION_WITH_GIT_PROJECTS("EnableIntegrationWithGit",
            ProductArea.MAIN_EDITOR, ModuleType.PROJECTS),

    /**
     * The three software-installation constants use the three-argument form, so they report as
     * ACTION, with area NO and no module. None of their names is used by another constant, so each
     * is reachable by lookup.
     */
    INSTALL_SOFTWARE("InstallSoftware", ProductArea.NO, null), UNINSTALL_SOFTWARE("UninstallSoftware",
            ProductArea.NO, null), REINSTALL_SOFTWARE("ReInstallSoftware", ProductArea.NO, null),

    /**
     * Dashboard constants: all eleven use area NO, module DASHBOARD and the default ACTION
     * category. Several constant names differ from the strings they report; for example,
     * CLICK_TILE_NODE reports "ClickNode" and OPEN_RECENT_PROJECT reports "OpenRecentProjects".
     * Code that resolves an action by name must therefore pass the string, not the constant name.
     * "GenerateReport" is a different string from "CreateReport" and "LoadUICreateReport", so
     * GENERATE_REPORT stays reachable by lookup.
     */
    ADD_TILE("AddTile", ProductArea.NO, ModuleType.DASHBOARD), REMOVE_TILE("RemoveTile",
            ProductArea.NO, ModuleType.DASHBOARD), OPEN_OVERLAY("OpenOverlay", ProductArea.NO,
            ModuleType.DASHBOARD), CLICK_TILE_NODE("ClickNode", ProductArea.NO, ModuleType.DASHBOARD), GENERATE_REPORT(
            "GenerateReport", ProductArea.NO, ModuleType.DASHBOARD), OPEN_RECENT_PROJECT(
            "OpenRecentProjects", ProductArea.NO, ModuleType.DASHBOARD), IMPORT_SAMPLE_PROJECT(
            "ImportSampleProject", ProductArea.NO, ModuleType.DASHBOARD), CHANGE_TILE_FILTER(
            "ChangeTileFilter", ProductArea.NO, ModuleType.DASHBOARD), OPEN_ITEM_IN_OVERLAY(
            "OpenItemInOverlay", ProductArea.NO, ModuleType.DASHBOARD), OPEN_LINK_IN_HELPFUL_LINKS(
            "OpenLinkInHelpfulLinks", ProductArea.NO, ModuleType.DASHBOARD), OPEN_LINK_IN_LETS_CHAT(
            "OpenLinkInLetsChat", ProductArea.NO, ModuleType.DASHBOARD),

    /**
     * Integration constants: six entries, each with area NO, module INTEGRATIONS and category
     * ACTION. The reported strings do not follow the constant names word for word:
     * READ_INTEGRATION_DETAILS reports "ReadDetailsOfIntegration" and EXPAND_INTEGRATION_DETAILS
     * reports "ExpandIntegrationDescription", so lookups must use those exact strings.
     */
    INSTALL_INTEGRATION("InstallIntegration", ProductArea.NO, ModuleType.INTEGRATIONS), DELETE_INTEGRATION(
            "DeleteIntegration", ProductArea.NO, ModuleType.INTEGRATIONS), UPDATE_INTEGRATION(
            "UpdateIntegration", ProductArea.NO, ModuleType.INTEGRATIONS), READ_INTEGRATION_DETAILS(
            "ReadDetailsOfIntegration", ProductArea.NO, ModuleType.INTEGRATIONS), READ_INTEGRATION_FULL_DOCUMENTATION(
            "ReadFullDocumentationIntegration", ProductArea.NO, ModuleType.INTEGRATIONS), EXPAND_INTEGRATION_DETAILS(
            "ExpandIntegrationDescription", ProductArea.NO, ModuleType.INTEGRATIONS),

    /**
     * Secure-test wizard constants: six entries on WOW_WIZARD with a null module and the ACTION
     * category. All six names begin with "StartNewSecureWizard", but getByActionName compares
     * whole strings. Passing "StartNewSecureWizard" therefore finds only
     * START_QUICK_NEW_SECURE_TEST_WIZARD and never one of the longer names.
     */
    START_QUICK_NEW_SECURE_TEST_WIZARD("StartNewSecureWizard", ProductArea.WOW_WIZARD, null), COMPLETE_QUICK_NEW_SECURE_TEST_WIZARD(
            "StartNewSecureWizardComplete", ProductArea.WOW_WIZARD, null), RUN_TEST_FROM_NEW_SECURE_TEST_WIZARD(
            "StartNewSecureWizardRunTest", ProductArea.WOW_WIZARD, null), SHOW_SUMMARY_NEW_SECURE_TEST_WIZARD(
            "StartNewSecureWizardShowSummary", ProductArea.WOW_WIZARD, null), SHOW_LICENSE_WARNING_NEW_SECURE_TEST_WIZARD(
            "StartNewSecureWizardShowLicenseWarning", ProductArea.WOW_WIZARD, null), SHOW_REPORT_NEW_SECURE_TEST_WIZARD(
            "StartNewSecureWizardShowReport", ProductArea.WOW_WIZARD, null),

    /**
     * Virtual-service wizard start and completion, also on WOW_WIZARD with a null module. Unlike
     * the secure group, the completion string "CompleteNewVirtWizard" does not begin with the
     * start string.
     */
    START_QUICK_NEW_VIRT_WIZARD("StartNewVirtWizard", ProductArea.WOW_WIZARD, null), COMPLETE_QUICK_NEW_VIRT_WIZARD(
            "CompleteNewVirtWizard", ProductArea.WOW_WIZARD, null),

    /**
     * Functional-test wizard entry on WOW_WIZARD with a null module; it is the only constant whose
     * name refers to that wizard.
     */
    START_QUICK_NEW_FUNCTIONAL_TEST_WIZARD("StartNewFunctionalWizard", ProductArea.WOW_WIZARD, null),

    /**
     * Start-page constants share one area and a null module. Matching is case-sensitive, so
     * EXPLORE_API_CHANGE_HTTP_METHOD is found only when "ExploreAPIchangeHTTPMethod" is passed
     * exactly as written, with lowercase "change". Its neighbours capitalise the word after
     * "ExploreAPI".
     */
    EXPLORE_API_CREATE_TEST("ExploreAPICreateTest", ProductArea.SOAPUI_PRO_START_PAGE, null), EXPLORE_API_ADD_HEADER(
            "ExploreAPIAddHeader", ProductArea.SOAPUI_PRO_START_PAGE, null), EXPLORE_API_CHANGE_HTTP_METHOD(
            "ExploreAPIchangeHTTPMethod", ProductArea.SOAPUI_PRO_START_PAGE, null), EXPLORE_API_CLICK_AUTH_HEADERS_TAB(
            "ExploreAPIClickAuthHeadersTab", ProductArea.SOAPUI_PRO_START_PAGE, null), EXPLORE_API_CLICK_BODY_TAB(
            "ExploreAPIClickBodyTab", ProductArea.SOAPUI_PRO_START_PAGE, null),

    /**
     * Load-test wizard start, with the WOW_WIZARD area and a null module like the other wizard
     * entries. Its name is unique, so lookup returns this constant.
     */
    START_QUICK_NEW_LOAD_TEST_WIZARD("StartNewLoadTestWizard", ProductArea.WOW_WIZARD, null),

    /**
     * Reports "RestRequestStatistics" from CREATE_PROJECT_DIALOG under the default ACTION
     * category. Only VIRT_STATISTICS passes Category.STATISTICS, so a word in the reported name
     * does not set the category.
     */
    COUNT_REST_REQUEST_PARAMS("RestRequestStatistics", ProductArea.CREATE_PROJECT_DIALOG, null),

    /**
     * Last constant. Its semicolon closes the constant list, which Java requires before any field,
     * constructor or method of an enum, so a constant added after this one needs the semicolon
     * moved. Any new constant also lands at the end of values() and so cannot take over a name
     * already used by an earlier constant in getByActionName.
     */
    COUNT_SOAP_REQUEST_PARAMS("SoapRequestStatistics", ProductArea.CREATE_PROJECT_DIALOG, null);

    /**
     * Name reported for this constant, often shared with other constants and matched exactly by
     * getByActionName. Like the other three fields it is final and set once in a constructor, so a
     * constant's values never change at run time.
     */
    private final String actionName;
    /**
     * Where in the interface the action was triggered. Every declaration supplies a ProductArea
     * constant, so this is never null.
     */
    private final ProductArea productArea;
    /**
     * Owning module, or null for constants not tied to one, such as LENIENT_EXTERNAL_ACCESS_CHECK,
     * the three constants whose area is REST_DISCOVERY_DIALOG and most entries after
     * SELECT_MODULE.
     */
    private final ModuleType moduleType;
    /**
     * Analytics category: ACTION unless the four-argument constructor supplied another value. It
     * is non-null for every declared constant.
     */
    private final Category category;

    /**
     * Used only by constants that name a category: VIRT_STATISTICS, START_COMMAND_LINE_SESSION,
     * RUN_RUNNER, FINISH_RUNNER, the LICENSE_UPDATE license constants and the CUSTOM_PLUGIN_ACTION
     * version-control ones. Java picks between the two constructors by the static type of the
     * second argument, Category here and ProductArea in the other, so a call that passes real
     * constants cannot land on the wrong overload. The category is stored exactly as given.
     */
    ReadyApiActions(String actionName, Category category, ProductArea productArea, ModuleType moduleType) {
        // The order of these assignments does not matter, because no field is read while the
        // constant is being built.
        this.productArea = productArea;
        this.moduleType = moduleType;
        this.actionName = actionName;
        this.category = category;
    }

    /**
     * Three-argument form used by most constants. It fixes the category at ACTION, so a new
     * constant that needs any other category must use the four-argument form.
     */
    ReadyApiActions(String actionName, ProductArea productArea, ModuleType moduleType) {
        this.productArea = productArea;
        this.moduleType = moduleType;
        this.actionName = actionName;
        // With ACTION as the default, a constant such as GIT_ACTION reports under the same
        // category as RUN_RUNNER, which passes ACTION explicitly.
        this.category = Category.ACTION;
    }

    /**
     * Resolves a reported name back to its constant by comparing against each constant in values()
     * order, which is declaration order, and stopping at the first equal name. For a name shared
     * by several constants only the earliest is reachable this way: "CreateProject" yields
     * CREATE_PROJECT_IN_SOAP, not CREATE_PROJECT_IN_LOAD, CREATE_PROJECT_IN_PROJECTS or
     * CREATE_PROJECT. Likewise "OpenAuthManager" yields OPEN_AUTH_MANAGER, so the area and module
     * of a resolved constant may not match where the event actually came from.
     */
    public static ReadyApiActions getByActionName(String actionName) {
        // values() returns a new copy of the constant array on every call, so each lookup
        // allocates an array and walks it from the start. The cost grows linearly with the number
        // of constants.
        for (ReadyApiActions currentAction : ReadyApiActions.values()) {
            // equals is called on the constant's own name, which is never null because every
            // declaration passes a string literal, so a null argument matches nothing instead of
            // throwing. The comparison is exact and case-sensitive with no trimming: "runproject"
            // or "RunProject " finds nothing, and REORDER_ENVIRONMENTS is found only by its full
            // bracketed string with the space.
            if (currentAction.getActionName().equals(actionName)) {
                // The early return is what makes the first declared match win; later constants
                // with the same name are never examined.
                return currentAction;
            }
        }
        // Reached when no name matches, including for null or empty input. Callers must check for
        // null before calling any getter on the result.
        return null;
    }

    /**
     * Returns the reported name. Several constants return the same string, so equal names do not
     * mean equal constants, unlike name(), which is unique per constant. This string is what
     * getByActionName matches on.
     */
    public String getActionName() {
        return actionName;
    }

    /**
     * Returns the analytics category. It is never null for the declared constants, because the
     * three-argument constructor supplies ACTION and each four-argument call passes a Category
     * constant.
     */
    public Category getCategory() {
        return category;
    }

    /**
     * Returns where the action was triggered. Every declaration passes a ProductArea constant, so
     * the result is never null, though many constants share NO.
     */
    public ProductArea getProductArea() {
        return productArea;
    }

    /**
     * Returns the owning module, which is null for many constants, so callers that branch on the
     * module or call methods on it must check for null first.
     */
    public ModuleType getModuleType() {
        return moduleType;
    }
}
