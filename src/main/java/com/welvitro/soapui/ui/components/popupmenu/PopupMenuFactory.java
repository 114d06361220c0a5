/*
 * Builds the flyout popup menus for the workspace, projects, test suites and REST, SOAP and
 * GraphQL services. Every public method follows one sequence: create a PopupMenu, add buttons from
 * the button factories to its content panel in display order, repack, then move it to the given
 * screen point and return it without showing it. Only the workspace menu varies its content: a
 * snapshot of the integration count decides whether it gets an extra button and a wider fixed
 * width. All members are static, and the class keeps no state between calls.
 */
package com.welvitro.soapui.ui.components.popupmenu;

import com.eviware.soapui.impl.graphql.GraphQLService;
import com.eviware.soapui.impl.rest.AbstractRestService;
import com.eviware.soapui.impl.rest.RestResource;
import com.eviware.soapui.impl.wsdl.WsdlInterface;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.model.testsuite.TestSuite;
import com.eviware.soapui.model.tree.nodes.support.FunctionalModelItem;
import com.eviware.soapui.model.workspace.Workspace;
import com.eviware.soapui.support.UISupport;
import com.welvitro.soapui.ui.common.integration.IntegrationStateHelper;
import com.welvitro.soapui.ui.components.AddApiButtonFactory;
import com.welvitro.soapui.ui.components.Button;
import com.welvitro.soapui.ui.components.ButtonFactory;
import com.welvitro.soapui.ui.components.TestStepButtonFactory;
import com.welvitro.soapui.ui.components.WorkspaceButtonFactory;

import java.awt.Dimension;

public class PopupMenuFactory {


    private static final String ADD_TEST_CASE_BUTTON_TITLE = "Test Case";
    private static final String REST_SAMPLE_PROJECT_BUTTON_NAME = "REST Project";
    private static final String PERFORMANCE_SAMPLE_PROJECT_BUTTON_NAME = "Performance Project";
    private static final String VIRTUALIZATION_SAMPLE_PROJECT_BUTTON_NAME = "Virtualization Project";
    private static final String AUTHENTICATION_SAMPLE_PROJECT_BUTTON_NAME = "Authentication Project";
    /**
     * Each sample path is paired with the button name above it in createWorkspaceFlyoutMenu; the
     * performance sample sits under a load/ subfolder while the others are bare file names.
     */
    private static final String REST_SAMPLE_PROJECT_PATH = "REST-Sample-Project-readyapi-project.xml";
    private static final String PERFORMANCE_SAMPLE_PROJECT_PATH = "load/Performance-Sample-Project-readyapi-project.xml";
    private static final String VIRTUALIZATION_SAMPLE_PROJECT_PATH = "VirtualServices-readyapi-project.xml";
    private static final String AUTHENTICATION_SAMPLE_PROJECT_PATH = "Sample-Authentication-project.xml";
    /**
     * Used only when the integration button is present, as the fixed popup width in pixels.
     */
    private static final int WORKSPACE_WITH_INTEGRATION_POPUP_WIDTH = 255;

    public static PopupMenu createRestFlyoutMenu(AbstractRestService restService, int x, int y) {
        PopupMenu popupMenu = new PopupMenu();

        var contentPanel = popupMenu.getContentPanel();
        contentPanel.add(TestStepButtonFactory.createResourceButton(restService));
        contentPanel.add(TestStepButtonFactory.createGenerateTestSuiteRestButton(restService));
        contentPanel.add(TestStepButtonFactory.createGenerateVirtualServiceRestButton(restService));

        // Repack runs after the last button is added so the size is computed from the full
        // content; the same order holds in every factory method here.
        popupMenu.repack();
        // The coordinates are applied as given, with no adjustment for the menu's own size or the
        // screen edges.
        popupMenu.setLocation(x, y);
        return popupMenu;
    }

    public static PopupMenu createRestResourceFlyoutMenu(RestResource restResource, int x, int y) {
        PopupMenu popupMenu = new PopupMenu();

        var contentPanel = popupMenu.getContentPanel();
        contentPanel.add(TestStepButtonFactory.createRestResourceButton(restResource));
        contentPanel.add(TestStepButtonFactory.createRestResourceMethodButton(restResource));

        popupMenu.repack();
        popupMenu.setLocation(x, y);
        return popupMenu;
    }

    public static PopupMenu creatSoapFlyoutMenu(WsdlInterface wsdlInterface, int x, int y) {
        PopupMenu popupMenu = new PopupMenu();

        var contentPanel = popupMenu.getContentPanel();
        contentPanel.add(TestStepButtonFactory.createGenerateTestSuiteSoapButton(wsdlInterface));
        contentPanel.add(TestStepButtonFactory.createGenerateVirtualServiceSoapButton(wsdlInterface));

        popupMenu.repack();
        popupMenu.setLocation(x, y);
        return popupMenu;
    }


    public static PopupMenu createFunctionalFlyoutMenu(FunctionalModelItem functionalModelItem, int x, int y) {
        PopupMenu popupMenu = new PopupMenu();

        var contentPanel = popupMenu.getContentPanel();
        // The test suite button gets an action built by the model item, while the security and
        // load test buttons below work on the item's owning project.
        contentPanel.add(TestStepButtonFactory.createAddTestSuiteButton(functionalModelItem.buildAddTestSuiteAction()));
        contentPanel.add(TestStepButtonFactory.createRestTestStepButton(functionalModelItem));
        contentPanel.add(TestStepButtonFactory.createSoapTestStepButton(functionalModelItem));
        contentPanel.add(TestStepButtonFactory.createAddSecurityTestButton(functionalModelItem.getProject()));
        contentPanel.add(TestStepButtonFactory.createAddLoadTestButton(functionalModelItem.getProject()));

        popupMenu.repack();
        popupMenu.setLocation(x, y);
        return popupMenu;
    }

    public static PopupMenu createWorkspaceFlyoutMenu(Workspace workspace, int x, int y) {
        PopupMenu popupMenu = new PopupMenu();
        // The count is read once, before callForUpdate, and this one snapshot drives both the
        // extra button and the width override, so the two always agree even if the update changes
        // the count.
        boolean integrationContent = IntegrationStateHelper.getInstance().getIntegrationCount() > 0;

        var contentPanel = popupMenu.getContentPanel();
        contentPanel.add(WorkspaceButtonFactory.createEmptyProjectButton(workspace));
        // The refresh is requested every time the menu is built, but it does not change this menu,
        // whose content was already decided by the flag above.
        IntegrationStateHelper.getInstance().callForUpdate();
        if (integrationContent) {
            contentPanel.add(WorkspaceButtonFactory.createProjectViaIntegrationButton(workspace));
        }
        contentPanel.add(WorkspaceButtonFactory.createImportProjectButton(workspace));
        // The constraint string wraps after the separator, puts a 12 pixel gap above it and
        // stretches it across the panel, dividing the project actions from the sample projects
        // list.
        contentPanel.add(WorkspaceButtonFactory.createSeparator(), "wrap, gaptop 12, growx");
        contentPanel.add(WorkspaceButtonFactory.createTitleLabel());
        // The four sample buttons reuse one factory method and differ only in their display name
        // and project file path.
        contentPanel.add(WorkspaceButtonFactory.createImportSampleProjectButton(workspace, REST_SAMPLE_PROJECT_BUTTON_NAME, REST_SAMPLE_PROJECT_PATH));
        contentPanel.add(WorkspaceButtonFactory.createImportSampleProjectButton(workspace, PERFORMANCE_SAMPLE_PROJECT_BUTTON_NAME, PERFORMANCE_SAMPLE_PROJECT_PATH));
        contentPanel.add(WorkspaceButtonFactory.createImportSampleProjectButton(workspace, VIRTUALIZATION_SAMPLE_PROJECT_BUTTON_NAME, VIRTUALIZATION_SAMPLE_PROJECT_PATH));
        contentPanel.add(WorkspaceButtonFactory.createImportSampleProjectButton(workspace, AUTHENTICATION_SAMPLE_PROJECT_BUTTON_NAME, AUTHENTICATION_SAMPLE_PROJECT_PATH));

        if (integrationContent) {
            // Only the width is forced to 255; the height is whatever the preferred size reports
            // before the repack below, and without the integration button the natural width is
            // left alone.
            popupMenu.setPreferredSize(new Dimension(WORKSPACE_WITH_INTEGRATION_POPUP_WIDTH, (int) popupMenu.getPreferredSize().getHeight()));
        }

        popupMenu.repack();
        popupMenu.setLocation(x, y);
        return popupMenu;
    }

    public static PopupMenu createAddApiFlyoutMenu(WsdlProject project, int x, int y) {
        PopupMenu popupMenu = new PopupMenu();

        var contentPanel = popupMenu.getContentPanel();
        contentPanel.add(AddApiButtonFactory.createImportApiButton(project));
        contentPanel.add(AddApiButtonFactory.createCreateApiDefinitionButton(project));
        contentPanel.add(AddApiButtonFactory.createDiscoverApiButton(project));

        popupMenu.repack();
        popupMenu.setLocation(x, y);
        return popupMenu;
    }

    public static PopupMenu createGraphQLFlyoutMenu(GraphQLService graphQLService, int x, int y) {
        PopupMenu popupMenu = new PopupMenu();

        var contentPanel = popupMenu.getContentPanel();
        contentPanel.add(TestStepButtonFactory.createGraphQLQueryButton(graphQLService));
        contentPanel.add(TestStepButtonFactory.createGraphQLMutationButton(graphQLService));
        contentPanel.add(TestStepButtonFactory.createGenerateGraphQLTestSuiteButton(graphQLService));

        popupMenu.repack();
        popupMenu.setLocation(x, y);
        return popupMenu;
    }

    /**
     * Builds the private test case button inline instead of through TestStepButtonFactory: an
     * AddTestCaseAction bound to the suite, the test case icon and the "Test Case" label, finished
     * by preparePopupMenuButton.
     */
    private static Button buildAddTestCaseButton(TestSuite testSuite) {
        var icon = UISupport.createImageIcon("/test_case.png");
        return ButtonFactory.preparePopupMenuButton(ButtonFactory.createPopupMenuButton()
                .withAction(new AddTestCaseAction(testSuite))
                .withIcon(icon)
                .withText(ADD_TEST_CASE_BUTTON_TITLE));
    }

    public static PopupMenu createTestSuiteFlyoutMenu(TestSuite testSuite, int x, int y) {
        PopupMenu popupMenu = new PopupMenu();

        var contentPanel = popupMenu.getContentPanel();
        // The test case button comes first, followed by the same REST and SOAP test step buttons
        // the functional menu uses, here bound to the suite.
        contentPanel.add(buildAddTestCaseButton(testSuite));
        contentPanel.add(TestStepButtonFactory.createRestTestStepButton(testSuite));
        contentPanel.add(TestStepButtonFactory.createSoapTestStepButton(testSuite));

        popupMenu.repack();
        popupMenu.setLocation(x, y);
        return popupMenu;
    }

}
