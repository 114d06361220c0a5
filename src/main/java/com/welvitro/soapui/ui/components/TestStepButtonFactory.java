/*
 * Builds the popup-menu buttons shown in navigator flyout menus for projects, test cases, REST and
 * SOAP services, REST resources and GraphQL services. Most methods wrap an anonymous
 * AbstractAction around the model item captured at creation, then pass the button through
 * ButtonFactory.preparePopupMenuButton with an icon, the same icon for rollover, and a label.
 * Test-step buttons go through createFlyoutMenuButton, which looks up a WsdlTestStepFactory by
 * type string, and then createTestStepButton, which records an analytics event before adding the
 * step. createButtonsFromPlugins uses the buttonTypes list to add buttons only for step types that
 * have no dedicated method here.
 */
package com.welvitro.soapui.ui.components;

import com.eviware.soapui.analytics.AnalyticsUtils;
import com.eviware.soapui.impl.graphql.GraphQLService;
import com.eviware.soapui.impl.graphql.actions.service.AddNewGraphQLMutationToServiceAction;
import com.eviware.soapui.impl.graphql.actions.service.AddNewGraphQLQueryToServiceAction;
import com.eviware.soapui.impl.rest.AbstractRestService;
import com.eviware.soapui.impl.rest.RestResource;
import com.eviware.soapui.impl.rest.actions.request.AddRestRequestTestStepAction;
import com.eviware.soapui.impl.rest.actions.request.AddSoapRequestTestStepAction;
import com.eviware.soapui.impl.rest.actions.resource.NewRestChildResourceAction;
import com.eviware.soapui.impl.rest.actions.resource.NewRestMethodNavigatorFlyoutAction;
import com.eviware.soapui.impl.rest.actions.service.GenerateRestTestSuiteNavigatorFlyoutAction;
import com.eviware.soapui.impl.rest.actions.service.NewRestResourceNavigatorFlyoutAction;
import com.eviware.soapui.impl.wsdl.WsdlInterface;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.impl.wsdl.actions.iface.GenerateTestSuiteNavigatorFlyoutAction;
import com.eviware.soapui.impl.wsdl.actions.testcase.AddWsdlTestStepAction;
import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCase;
import com.eviware.soapui.impl.wsdl.teststeps.registry.WsdlTestStepFactory;
import com.eviware.soapui.impl.wsdl.teststeps.registry.WsdlTestStepRegistry;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.support.MessageSupport;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.support.svg.SVGCollectionManager;
import com.eviware.soapui.support.svg.SVGIconState;
import com.welvitro.analytics.Analytics;
import com.welvitro.analytics.api.AnalyticsEvent;
import com.welvitro.analytics.impl.events.navigator.menu.flyout.SoapUIAddDataTestStepEvent;
import com.welvitro.analytics.impl.events.navigator.menu.flyout.SoapUIAddOtherTestStepEvent;
import com.welvitro.analytics.impl.events.navigator.menu.flyout.SoapUIAddRequestTestStepEvent;
import com.welvitro.analytics.impl.events.navigator.menu.flyout.SoapUIAddSecurityTestEvent;
import com.welvitro.ready.core.Registries;
import com.welvitro.servicev.GenerateRestMockServiceNavigatorFlyoutAction;
import com.welvitro.servicev.GenerateSoapMockServiceNavigatorFlyoutAction;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;
import javax.swing.AbstractAction;
import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * Factory which is responsible for creating buttons for the Test Step flyout menu.
 *
 */
public class TestStepButtonFactory {

	/**
	 * Localized labels are read from this bundle by key, such as "AddLoadTestButton.Text". The
	 * REST, GraphQL and generate-test-suite labels below are fixed English strings that do not go
	 * through this bundle.
	 */
	private static final MessageSupport messages = MessageSupport.getMessages(TestStepButtonFactory.class);

	private static final String REST_RESOURCE_BUTTON_TEXT = "Resource";
	private static final String REST_METHOD_BUTTON_TEXT = "Method";

	private static final String GENERATE_TEST_SUITE_BUTTON_TEXT = "Generate Test Suite";

	/**
	 * These icons are created once, when the class loads, and every button that uses them shares
	 * them. Each button passes the same icon as its rollover icon, so hovering does not change how
	 * it looks.
	 */
	private static final Icon TEST_SUITE_ICON = UISupport.createImageIcon("/test_suite.png");
	private static final Icon LOAD_TEST_ICON = UISupport.createImageIcon("/load_test_dark.png");
	private static final Icon VIRTUAL_SERVICE_ICON = UISupport.createImageIcon("/generate_virtual_service.png");
	private static final Icon SECURITY_TEST_ICON = UISupport.createImageIcon("/security_tests.png");

	/**
	 * The GraphQL icons come from the SVG manager in the default state. The resource icon in
	 * createResourceButton is instead fetched on each call.
	 */
	private static final Icon GRAPH_QL_QUERY_ICON = SVGCollectionManager.getOrCreateImage("/gql-query.svg", SVGIconState.DEFAULT);
	private static final Icon GRAPH_QL_MUTATION_ICON =  SVGCollectionManager.getOrCreateImage("/gql-mutation.svg", SVGIconState.DEFAULT);

	/**
	 * The MQTT type names are constants because each one is used twice: in buttonTypes and in its
	 * dedicated create method. Sharing the constant keeps the exclusion list and the dedicated
	 * buttons in step.
	 */
	private static final String MQTT_DROP_CONNECTION_TYPE = "MQTTDropConnectionTestStep";
	private static final String MQTT_RECEIVE_TYPE = "MQTTReceiveTestStep";
	private static final String MQTT_PUBLISH_TYPE = "MQTTPublishTestStep";

	/**
	 * Every step type listed here has a dedicated create method below, and
	 * createButtonsFromPlugins skips these types so no step appears twice. If a dedicated method
	 * is added without its type being added here, that step shows up twice in the menu. The match
	 * uses String.equals, so case counts: "JMS" and "jms" are different types. Double-brace
	 * initialisation builds an anonymous ArrayList subclass, and the list stays mutable.
	 */
	private static List<String> buttonTypes = new ArrayList<String>() {{
		add("restrequest");
		add("transfer");
		add("groovy");
		add("datasource");
		add("datasourceloop");
		add("datasink");
		add("request");
		add("httprequest");
		add("amfrequest");
		add("jdbc");
		add("JMS");
		add("graphqltestqueryrequest");
		add("graphqltestmutationrequest");
		add("graphqltestrequest");
		add("multiConfigureTestStep");
		add("XmlRpcTestStep");
		add("manualTestStep");
		add("delay");
		add("calltestcase");
		add("properties");
		add("propertyWaitTestStep");
		add("datagen");
		add("goto");
		add("fileWaitTestStep");
		add("assertionteststep");
		add("mockresponse");
		add("restmockresponse");
		add("VirtRunnerTestStep");
		add("sendmailteststep");
		add("CreateAndWaitForRemoveFile");
		add("ftp");
		add("tcintegrationteststep");
		add(MQTT_DROP_CONNECTION_TYPE);
		add(MQTT_RECEIVE_TYPE);
		add(MQTT_PUBLISH_TYPE);
	}};

	/**
	 * The load-test action is looked up by name in the action registry on each click, not when the
	 * button is built, and is run against the project. No analytics event is tracked here, unlike
	 * the security-test buttons.
	 */
	public static Button createAddLoadTestButton(final WsdlProject project) {
		return ButtonFactory.preparePopupMenuButton(ButtonFactory.createPopupMenuButton().withAction(new AbstractAction() {
			@Override
			public void actionPerformed(ActionEvent e) {
				Registries.getActionRegistry().getAction("NewLoadUITestAction").perform(project, null);
			}
		}).withIcon(LOAD_TEST_ICON).withRolloverIcon(LOAD_TEST_ICON).withText(messages.get("AddLoadTestButton.Text")));
	}

	/**
	 * The analytics event is tracked before the registry action runs, so a click is counted even
	 * if the user then cancels the dialog.
	 */
	public static Button createAddSecurityTestButton(final WsdlProject project) {
		return ButtonFactory.preparePopupMenuButton(ButtonFactory.createPopupMenuButton().withAction(new AbstractAction() {
			@Override
			public void actionPerformed(ActionEvent e) {
				Analytics.getAnalyticsManager().trackEvent(new SoapUIAddSecurityTestEvent());
				Registries.getActionRegistry().getAction("ProjectOverviewNewSecurityTestAction").perform(project, null);
			}
		}).withIcon(SECURITY_TEST_ICON).withRolloverIcon(SECURITY_TEST_ICON).withText(messages.get("AddSecurityTestButton.Text")));
	}

	/**
	 * This overload works on a test case and looks up a different registry action name than the
	 * project overload. Its icon and label are the same.
	 */
	public static Button createAddSecurityTestButton(final WsdlTestCase testCase) {
		return ButtonFactory.preparePopupMenuButton(ButtonFactory.createPopupMenuButton().withAction(new AbstractAction() {
			@Override
			public void actionPerformed(ActionEvent e) {
				Analytics.getAnalyticsManager().trackEvent(new SoapUIAddSecurityTestEvent());

				Registries.getActionRegistry().getAction("NewSecurityTestNavigatorFlyoutAction").perform(testCase, null);
			}
		}).withIcon(SECURITY_TEST_ICON).withRolloverIcon(SECURITY_TEST_ICON).withText(messages.get("AddSecurityTestButton.Text")));
	}

	/**
	 * Only the look of this button is fixed here; the caller supplies the action, so what a click
	 * does depends on the caller.
	 */
	public static Button createAddTestSuiteButton(AbstractAction action) {
		return ButtonFactory.preparePopupMenuButton(ButtonFactory.createPopupMenuButton().withAction(action)
				.withIcon(TEST_SUITE_ICON).withRolloverIcon(TEST_SUITE_ICON).withText(messages.get("AddTestSuiteButton.Text")));
	}

	/**
	 * Adds a top-level resource to a REST service. createRestResourceButton instead adds a child
	 * under an existing resource; both buttons share the same label and icon. A new action object
	 * is created on every click.
	 */
	public static Button createResourceButton(final AbstractRestService item) {
		Icon resourceIcon = SVGCollectionManager.getOrCreateImage("/rest_resource.svg", SVGIconState.DEFAULT);
		return ButtonFactory.preparePopupMenuButton(ButtonFactory.createPopupMenuButton().withAction(new AbstractAction() {
			@Override
			public void actionPerformed(ActionEvent e) {
				NewRestResourceNavigatorFlyoutAction action = new NewRestResourceNavigatorFlyoutAction();
				action.perform(item, null);
			}
		}).withIcon(resourceIcon).withRolloverIcon(resourceIcon).withText(REST_RESOURCE_BUTTON_TEXT));
	}

	public static Button createRestResourceButton(final RestResource item) {
		Icon resourceIcon = SVGCollectionManager.getOrCreateImage("/rest_resource.svg", SVGIconState.DEFAULT);
		return ButtonFactory.preparePopupMenuButton(ButtonFactory.createPopupMenuButton().withAction(new AbstractAction() {
			@Override
			public void actionPerformed(ActionEvent e) {
				NewRestChildResourceAction action = new NewRestChildResourceAction();
				action.perform(item, null);
			}
		}).withIcon(resourceIcon).withRolloverIcon(resourceIcon).withText(REST_RESOURCE_BUTTON_TEXT));
	}

	/**
	 * This method uses a PNG icon loaded on each call, while the resource buttons use an SVG icon.
	 */
	public static Button createRestResourceMethodButton(final RestResource item) {
		Icon resourceIcon = UISupport.createImageIcon("/rest_method.png");
		return ButtonFactory.preparePopupMenuButton(ButtonFactory.createPopupMenuButton().withAction(new AbstractAction() {
			@Override
			public void actionPerformed(ActionEvent e) {
				NewRestMethodNavigatorFlyoutAction action = new NewRestMethodNavigatorFlyoutAction();
				action.perform(item, null);
			}
		}).withIcon(resourceIcon).withRolloverIcon(resourceIcon).withText(REST_METHOD_BUTTON_TEXT));
	}

	/**
	 * Both generate-test-suite buttons create a fresh navigator action on each click and call
	 * generateTestSuite with the service or interface and the flag true. The REST version takes a
	 * service and the SOAP version takes a WSDL interface.
	 */
	public static Button createGenerateTestSuiteRestButton(final AbstractRestService restService) {
		return ButtonFactory.preparePopupMenuButton(ButtonFactory.createPopupMenuButton().withAction(new AbstractAction() {
			@Override
			public void actionPerformed(ActionEvent e) {
				GenerateRestTestSuiteNavigatorFlyoutAction action = new GenerateRestTestSuiteNavigatorFlyoutAction();
				action.generateTestSuite(restService, true);
			}
		}).withIcon(TEST_SUITE_ICON).withRolloverIcon(TEST_SUITE_ICON).withText(GENERATE_TEST_SUITE_BUTTON_TEXT));
	}

	public static Button createGenerateTestSuiteSoapButton(final WsdlInterface wsdlInterface) {
		return ButtonFactory.preparePopupMenuButton(ButtonFactory.createPopupMenuButton().withAction(new AbstractAction() {
			@Override
			public void actionPerformed(ActionEvent e) {
				GenerateTestSuiteNavigatorFlyoutAction action = new GenerateTestSuiteNavigatorFlyoutAction();
				action.generateTestSuite(wsdlInterface, true);
			}
		}).withIcon(TEST_SUITE_ICON).withRolloverIcon(TEST_SUITE_ICON).withText(GENERATE_TEST_SUITE_BUTTON_TEXT));
	}

	/**
	 * The virtual-service buttons follow the same pattern: a new generator action on each click,
	 * performed with the captured REST service or WSDL interface and true.
	 */
	public static Button createGenerateVirtualServiceRestButton(final AbstractRestService restService) {
		return ButtonFactory.preparePopupMenuButton(ButtonFactory.createPopupMenuButton().withAction(new AbstractAction() {
			@Override
			public void actionPerformed(ActionEvent e) {
				GenerateRestMockServiceNavigatorFlyoutAction action = new GenerateRestMockServiceNavigatorFlyoutAction();
				action.perform(restService, true);
			}
		}).withIcon(VIRTUAL_SERVICE_ICON).withRolloverIcon(VIRTUAL_SERVICE_ICON).withText(messages.get("GenerateVirtualServiceButton.Text")));
	}

	public static Button createGenerateVirtualServiceSoapButton(final WsdlInterface wsdlInterface) {
		return ButtonFactory.preparePopupMenuButton(ButtonFactory.createPopupMenuButton().withAction(new AbstractAction() {
			@Override
			public void actionPerformed(ActionEvent e) {
				GenerateSoapMockServiceNavigatorFlyoutAction action = new GenerateSoapMockServiceNavigatorFlyoutAction();
				action.perform(wsdlInterface, true);
			}
		}).withIcon(VIRTUAL_SERVICE_ICON).withRolloverIcon(VIRTUAL_SERVICE_ICON).withText(messages.get("GenerateVirtualServiceButton.Text")));
	}

	public static Button createRestRequestButton(WsdlTestCase testCase) {
		return createFlyoutMenuButton(testCase, "restrequest");
	}

	public static Button createPropertyTransferButton(WsdlTestCase testCase) {
		return createFlyoutMenuButton(testCase, "transfer");
	}

	public static Button createGroovyScriptButton(WsdlTestCase testCase) {
		return createFlyoutMenuButton(testCase, "groovy");
	}

	public static Button createDataSourceButton(WsdlTestCase testCase) {
		return createFlyoutMenuButton(testCase, "datasource");
	}

	public static Button createDataSourceLoopButton(WsdlTestCase testCase) {
		return createFlyoutMenuButton(testCase, "datasourceloop");
	}

	public static Button createDataSinkButton(WsdlTestCase testCase) {
		return createFlyoutMenuButton(testCase, "datasink");
	}

	public static Button createSoapRequestButton(WsdlTestCase testCase) {
		return createFlyoutMenuButton(testCase, "request");
	}

	public static Button createHttpRequestButton(WsdlTestCase testCase) {
		return createFlyoutMenuButton(testCase, "httprequest");
	}

	public static Button createAMFRequestButton(WsdlTestCase testCase) {
		return createFlyoutMenuButton(testCase, "amfrequest");
	}

	public static Button createJDBCRequestButton(WsdlTestCase testCase) {
		return createFlyoutMenuButton(testCase, "jdbc");
	}

	public static Button createJMSRequestButton(WsdlTestCase testCase) {
		return createFlyoutMenuButton(testCase, "JMS");
	}

	public static Button createGraphQLQueryButton(WsdlTestCase testCase) {
		return createFlyoutMenuButton(testCase, "graphqltestqueryrequest");
	}

	public static Button createGraphQLMutationButton(WsdlTestCase testCase) {
		return createFlyoutMenuButton(testCase, "graphqltestmutationrequest");
	}

	public static Button createGraphQLRequestButton(WsdlTestCase testCase) {
		return createFlyoutMenuButton(testCase, "graphqltestrequest");
	}

	public static Button createEventDrivenButton(WsdlTestCase testCase) {
		return createFlyoutMenuButton(testCase, "multiConfigureTestStep");
	}

	public static Button createXmlRpcRequestButton(WsdlTestCase testCase) {
		return createFlyoutMenuButton(testCase, "XmlRpcTestStep");
	}

	public static Button createManualButton(WsdlTestCase testCase) {
		return createFlyoutMenuButton(testCase, "manualTestStep");
	}

	public static Button createDelayButton(WsdlTestCase testCase) {
		return createFlyoutMenuButton(testCase, "delay");
	}

	public static Button createRunTestCaseButton(WsdlTestCase testCase) {
		return createFlyoutMenuButton(testCase, "calltestcase");
	}

	public static Button createPropertiesButton(WsdlTestCase testCase) {
		return createFlyoutMenuButton(testCase, "properties");
	}

	public static Button createPropertyWaitButton(WsdlTestCase testCase) {
		return createFlyoutMenuButton(testCase, "propertyWaitTestStep");
	}

	public static Button createDataGenButton(WsdlTestCase testCase) {
		return createFlyoutMenuButton(testCase, "datagen");
	}

	public static Button createConditionalGotoButton(WsdlTestCase testCase) {
		return createFlyoutMenuButton(testCase, "goto");
	}

	public static Button createFileWaitButton(WsdlTestCase testCase) {
		return createFlyoutMenuButton(testCase, "fileWaitTestStep");
	}

	public static Button createAssertionButton(WsdlTestCase testCase) {
		return createFlyoutMenuButton(testCase, "assertionteststep");
	}

	public static Button createSoapVirtResponseButton(WsdlTestCase testCase) {
		return createFlyoutMenuButton(testCase, "mockresponse");
	}

	public static Button createRestVirtResponseButton(WsdlTestCase testCase) {
		return createFlyoutMenuButton(testCase, "restmockresponse");
	}

	public static Button createVirtualServiceRunnerButton(WsdlTestCase testCase) {
		return createFlyoutMenuButton(testCase, "VirtRunnerTestStep");
	}

	public static Button createSendMailButton(WsdlTestCase testCase) {
		return createFlyoutMenuButton(testCase, "sendmailteststep");
	}

	public static Button createCreateFileButton(WsdlTestCase testCase) {
		return createFlyoutMenuButton(testCase, "CreateAndWaitForRemoveFile");
	}

	public static Button createFTPButton(WsdlTestCase testCase) {
		return createFlyoutMenuButton(testCase, "ftp");
	}

	public static Button createTestCompleteButton(WsdlTestCase testCase) {
		return createFlyoutMenuButton(testCase, "tcintegrationteststep");
	}

	public static Button createMqttDropConnectionButton(WsdlTestCase testCase) {
		return createFlyoutMenuButton(testCase, MQTT_DROP_CONNECTION_TYPE);
	}

	public static Button createMqttReceiveButton(WsdlTestCase testCase) {
		return createFlyoutMenuButton(testCase, MQTT_RECEIVE_TYPE);
	}

	public static Button createMqttPublishButton(WsdlTestCase testCase) {
		return createFlyoutMenuButton(testCase, MQTT_PUBLISH_TYPE);
	}

	/**
	 * Walks every factory in the registry in the order the registry returns them and builds a
	 * button for each factory whose type is not in buttonTypes. For example, a factory of type
	 * "restrequest" is skipped, while one of type "myCustomStep" gets a button. The result is a
	 * new list, empty when every registered type is already covered, and never null.
	 */
	public static List<Button> createButtonsFromPlugins(WsdlTestCase testCase) {
		List<Button> buttons = new ArrayList<>();
		// The registry is fetched on each call, so factories registered after class load are still
		// picked up.
		WsdlTestStepRegistry registry = WsdlTestStepRegistry.getInstance();
		for (WsdlTestStepFactory factory : registry.getFactories()) {
			if (!buttonTypes.contains(factory.getType())) {
				buttons.add(createTestStepButton(testCase, factory));
			}
		}
		return buttons;
	}

	/**
	 * The factory is resolved when the button is built, not when it is clicked. A step type
	 * registered only later gets no button from an earlier call.
	 */
	@Nullable
	private static Button createFlyoutMenuButton(WsdlTestCase testCase, String buttonType) {
		WsdlTestStepRegistry registry = WsdlTestStepRegistry.getInstance();

		final WsdlTestStepFactory factory = registry.getFactory(buttonType);
		// A missing factory becomes a null button instead of an exception, which lets menus leave
		// out step types that are not registered.
		if (factory == null) {
			return null;
		} else {
			return createTestStepButton(testCase, factory);
		}
	}

	/**
	 * The icon path and display name come from the factory, so a button's look follows whatever
	 * the factory reports. createSVGIconWithManagerOrDefault supplies a default icon when the SVG
	 * cannot be used.
	 */
	private static Button createTestStepButton(final WsdlTestCase testCase, final WsdlTestStepFactory testStepFactory) {
		final ImageIcon icon = UISupport.createSVGIconWithManagerOrDefault(testStepFactory.getTestStepIconPath());
		return ButtonFactory.preparePopupMenuButton(ButtonFactory.createPopupMenuButton().withAction(new AbstractAction() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// The descriptor is worked out at click time from the factory, and its type string
				// goes into the analytics event.
				AnalyticsUtils.TestStepDescriptor testStepDescriptor = AnalyticsUtils.getTestStepTypeDescriptor(testStepFactory);
				String testStepType = testStepDescriptor.getType();

				AnalyticsEvent analyticsEvent;
				// REQUEST steps produce a request event and DATA steps produce a data event. Every
				// other category falls to default and produces an "other" event, so analyticsEvent
				// is always assigned before it is tracked.
				switch (testStepDescriptor.getCategory()) {
					case REQUEST:
						analyticsEvent = new SoapUIAddRequestTestStepEvent(testStepType);
						break;
					case DATA:
						analyticsEvent = new SoapUIAddDataTestStepEvent(testStepType);
						break;
					default:
						analyticsEvent = new SoapUIAddOtherTestStepEvent(testStepType);
				}

				// Tracking happens before the step is added, so the event is recorded whether or
				// not the add action then succeeds.
				Analytics.getAnalyticsManager().trackEvent(analyticsEvent);

				// A new AddWsdlTestStepAction is created on each click and adds a step built by
				// the captured factory to the captured test case.
				new AddWsdlTestStepAction().perform(testCase, testStepFactory, null);
			}
		}).withIcon(icon).withRolloverIcon(icon).withText(testStepFactory.getTestStepName()));
	}

	/**
	 * Unlike the other methods, the REST and SOAP request-step buttons skip preparePopupMenuButton
	 * and set no icon or text here. Their look depends entirely on the action passed to
	 * withAction.
	 */
	public static Button createRestTestStepButton(final ModelItem modelItem) {
		return ButtonFactory.createPopupMenuButton().withAction(new AddRestRequestTestStepAction(modelItem, null));
	}

	public static Button createSoapTestStepButton(final ModelItem modelItem) {
		return ButtonFactory.createPopupMenuButton().withAction(new AddSoapRequestTestStepAction(modelItem, null));
	}

	/**
	 * The query and mutation buttons create a new service-level action on each click and pass the
	 * captured GraphQL service together with the literal "FlyoutMenu".
	 */
	public static Button createGraphQLQueryButton(final GraphQLService service) {
		return ButtonFactory.preparePopupMenuButton(ButtonFactory.createPopupMenuButton().withAction(new AbstractAction() {
			@Override
			public void actionPerformed(ActionEvent e) {
				AddNewGraphQLQueryToServiceAction action = new AddNewGraphQLQueryToServiceAction();
				action.perform(service, "FlyoutMenu");
			}
		}).withIcon(GRAPH_QL_QUERY_ICON).withRolloverIcon(GRAPH_QL_QUERY_ICON).withText("Query"));
	}

	public static Button createGraphQLMutationButton(final GraphQLService service) {
		return ButtonFactory.preparePopupMenuButton(ButtonFactory.createPopupMenuButton().withAction(new AbstractAction() {
			@Override
			public void actionPerformed(ActionEvent e) {
				AddNewGraphQLMutationToServiceAction action = new AddNewGraphQLMutationToServiceAction();
				action.perform(service, "FlyoutMenu");
			}
		}).withIcon(GRAPH_QL_MUTATION_ICON).withRolloverIcon(GRAPH_QL_MUTATION_ICON).withText("Mutation"));
	}

	/**
	 * The test-suite generator is looked up by name in the action registry on each click and
	 * performed on the GraphQL service with a null second argument.
	 */
	public static Button createGenerateGraphQLTestSuiteButton(final GraphQLService service) {
		return ButtonFactory.preparePopupMenuButton(ButtonFactory.createPopupMenuButton().withAction(new AbstractAction() {
			@Override
			public void actionPerformed(ActionEvent e) {
				Registries.getActionRegistry().getAction("GenerateGraphQLTestSuiteNavigatorFlyoutAction")
						.perform(service, null);
			}
		}).withIcon(TEST_SUITE_ICON).withRolloverIcon(TEST_SUITE_ICON).withText("Generate Test Suite"));
	}
}
