package com.eviware.soapui.support.onboarding;

import com.eviware.soapui.SoapUIProSettings;
import com.eviware.soapui.analytics.Analytics;
import com.eviware.soapui.analytics.ReadyApiActions;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCase;
import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCaseRunner;
import com.eviware.soapui.impl.wsdl.testcase.WsdlTestRunContext;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.mock.GenericMockService;
import com.eviware.soapui.model.mock.MockRunner;
import com.eviware.soapui.model.support.ModelSupport;
import com.eviware.soapui.model.testsuite.TestRunnable;
import com.eviware.soapui.model.testsuite.TestRunner;
import com.eviware.soapui.model.testsuite.TestStep;
import com.eviware.soapui.settings.UISettings;
import com.eviware.soapui.support.StringUtils;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.support.components.WebViewBasedBrowserComponent;
import com.eviware.soapui.support.components.WebViewBasedBrowserComponentFactory;
import com.eviware.soapui.support.swing.SwingUtils;
import com.eviware.soapui.support.types.StringToObjectMap;
import com.eviware.soapui.ui.common.ThemeUtils;
import com.eviware.x.impl.swing.SwingXFormDialog;
import com.welvitro.ready.core.ApplicationEnvironment;
import com.welvitro.ready.core.EventBus;
import com.welvitro.ready.core.Logging;
import com.welvitro.ready.core.ThreadPools;
import com.welvitro.ready.core.module.ModuleType;
import com.welvitro.ready.core.module.ReadyApiDisplayDispatcher;
import com.welvitro.ready.ui.style.GlobalStyles;
import com.welvitro.ready.util.ReadyTools;

import java.awt.AWTEvent;
import java.awt.AlphaComposite;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.AWTEventListener;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.awt.geom.Area;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javafx.embed.swing.JFXPanel;
import javafx.geometry.Side;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLayer;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRootPane;
import javax.swing.MenuElement;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.plaf.LayerUI;

import org.apache.commons.lang.ArrayUtils;

public class OnBoarding
{
	/**
	 * Only the sign bit is set; tuneToolkit ORs this into the mouse, motion and wheel masks when
	 * it registers its global AWT listener.
	 */
	private static final int GRAB_EVENT_MASK = Integer.MIN_VALUE;// 0b10000000_00000000_00000000_00000000;

	private static final String ONBOARDING_MODE_OPTION_NAME = "onboarding.enabled";
	/**
	 * Read once at class load: any value other than "true" (case ignored) makes init and
	 * runTutorial return at once, while an absent property defaults to "true" and leaves the tour
	 * enabled.
	 */
	private static final boolean ONBOARDING_ENABLED = System.getProperty( ONBOARDING_MODE_OPTION_NAME, "true" ).equalsIgnoreCase( "true" );

	private static final boolean ALLOW_USER_TO_CLICK_BY_CONTROL = false;

	public static final String ENSURE_SHOWN_ONLY = "ensure_shown_only";
	public static final String ENSURE_SELECTED = "ensure_selected";
	public static final String PARAMS_DELIMITER = ";";
	/**
	 * highlightPanel splits params on PARAMS_DELIMITER and handles the parts in order, so this
	 * value first clicks the panel and then returns at the shown-only flag before any highlight is
	 * set.
	 */
	public static final String PARAMS_SHOW_AND_SELECT_ONLY = ENSURE_SELECTED + PARAMS_DELIMITER + ENSURE_SHOWN_ONLY;

	/**
	 * Params value that executeStep passes to highlightAction for ACTION steps; it ends up in the
	 * EntryRegistry lookup.
	 */
	public static final String RUN = "run";

	/**
	 * The popup size in pixels; the popup polygon, its pointer triangle and the popup positions in
	 * determineMaximumRectangle2 are all computed from these two values.
	 */
	private static final int MESSAGE_WIDTH = 350;
	private static final int MESSAGE_HEIGHT = 300;
	/**
	 * The triangle sticks TRIANGLE_HEIGHT out of the message box and has a base of 2 *
	 * TRIANGLE_BASE_HALF = 20 px.
	 */
	private static final int TRIANGLE_HEIGHT = 10;
	private static final int TRIANGLE_BASE_HALF = 10;
	/**
	 * Gap between the edge of the highlighted rectangle and the nearest edge of the popup.
	 */
	private static final int BUTTON_DISTANCE = 20;
	private static final int SHADOW_WIDTH = 1;
	/**
	 * Inset applied on every side when setDialogBounds fits a tracked dialog into a free band: a
	 * 600 x 400 band gives a 540 x 340 dialog.
	 */
	private static final int DIALOG_MARGIN = 30;

	/**
	 * Upper bound on EntryRegistry waits in waitForDialog.
	 */
	private static final int MAX_DIALOG_WAIT_ATTEMPTS = 20;

	/**
	 * HTML substituted for the NOTNOW placeholder on the startup step; its onclick calls
	 * Callback.notNow through the CALLBACK object that showMessage binds to the page.
	 */
	private static final String STARTUP_NOT_NOW = "<div class=\"step-button\" id=\"grey\" onclick=\"CALLBACK.notNow();\">Not now</div>";
	private static final String MISSING_NOT_NOW_BUTTON = "";
	/**
	 * Proceed label used only by the STARTUP step.
	 */
	private static final String STARTUP_PROCEED = "Take the tour";

	private static final String PROCEED_NEXT = "Next";
	/**
	 * getProceedButtonText picks PROCEED_START on the first UI step and PROCEED_NEXT between first
	 * and last; PROCEED_OK is used by exitWithMessage.
	 */
	private static final String PROCEED_START = "Let's go!";
	private static final String PROCEED_OK = "OK";
	private static final String PROCEED_FINISH = "<style>.step-button{width:200px !important;}</style>Back to ReadyAPI Test";
	/**
	 * Finish label for LOAD_TUTORIAL; the leading style block sets the step button to 200 px wide
	 * so the longer text fits.
	 */
	private static final String LOADUI_FINISH = "<style>.step-button{width:200px !important;}</style>Back to LoadUI Pro";

	/**
	 * Shown by exitWithMessage after the user declines the startup offer.
	 */
	private static final String EXIT_MESSAGE = "You can relaunch the tour from the Help menu at any time.";

	private static final String ACTION_NAME = "ActionName";

	/**
	 * Analytics label per UI step, looked up by the step index that showMessage receives.
	 */
	private static final String[] STEPS_NAMES =
			{"ShowStart", "ShowNavigatorStructure", "ShowRequestEditor", "ShowResponseEditor", "ShowAssertionsPanel",
					"ShowWayToRunTest", "ShowReport", "ShowFinish"};

	/**
	 * A guide is an ordered step array, a bundled project resource, a project id, the finish
	 * label, the module type and a SettingEntry for the default response editor. Steps with a null
	 * message do their UI work and advance at once, because showMessage hides the popup and calls
	 * the callback when the message is null.
	 */
	public static final OnBoardingGuide LOAD_TUTORIAL = new OnBoardingGuide(
			new OnBoardingStep[]{
					new OnBoardingStep( EntryType.INTRO, null, "Let's take a quick tour of LoadUI Pro" ),
					new OnBoardingStep( EntryType.PANEL, "58aa80f7-9550-46f1-9912-2b53bd590e75_ScenarioViewList",
							"LoadUI Pro reuses ReadyAPI Test functional tests for each load \u201cScenario\u201d.<p>You can create complex performance tests by configuring multiple scenarios.</p>" ),
					new OnBoardingStep( EntryType.PANEL, "58aa80f7-9550-46f1-9912-2b53bd590e75_ScenarioView305d9115-0f74-4982-a3df-026daf0db621", null, PARAMS_SHOW_AND_SELECT_ONLY ),
					new OnBoardingStep( EntryType.DROPDOWN_CLICK, "58aa80f7-9550-46f1-9912-2b53bd590e75_profileProperties305d9115-0f74-4982-a3df-026daf0db621",
							"For each scenario, configure a \u201cLoad Profile\u201d to measure your API performance." ),
					new OnBoardingStep( EntryType.DROPDOWN_CLICK, "58aa80f7-9550-46f1-9912-2b53bd590e75_durationPicker",
							"Specify the duration of the load test here.<p>Now let's run the load test.</p>", null ),
					new OnBoardingStep( EntryType.PANEL, "58aa80f7-9550-46f1-9912-2b53bd590e75_startStopButton", null, PARAMS_SHOW_AND_SELECT_ONLY ),
					new OnBoardingStep( EntryType.CLOSE_INSPECTORS, "58aa80f7-9550-46f1-9912-2b53bd590e75_closeInspectors", null, null ),
					new OnBoardingStep( EntryType.SELECTED_AREA, "58aa80f7-9550-46f1-9912-2b53bd590e75_mainChartPane", null, null ),
					new OnBoardingStep( EntryType.DIALOG, "58aa80f7-9550-46f1-9912-2b53bd590e75_LoadTestStopDialog", null, null ),
					new OnBoardingStep( EntryType.PANEL, "58aa80f7-9550-46f1-9912-2b53bd590e75_statisticsButton", null, PARAMS_SHOW_AND_SELECT_ONLY ),
					new OnBoardingStep( EntryType.PANEL, "58aa80f7-9550-46f1-9912-2b53bd590e75_statisticsButton",
							"Use the \u201cStatistics\u201d tab to examine your load test data.<p>Here you can create customized graphs to highlight important data.</p>", null ),
					new OnBoardingStep( EntryType.PANEL, "58aa80f7-9550-46f1-9912-2b53bd590e75_loadButton",
							"Now you know how to navigate LoadUI Pro, configure load test scenarios and examine results.<p>You're ready to create a load test of your own.</p><p>Happy Testing...</p>",
							ENSURE_SELECTED )
			}, "/onboarding/Default-SoapUI-Pro-Project-readyapi-project.xml", "61e04082-3ec6-4977-b3af-d6600f20ae9b", LOADUI_FINISH, ModuleType.LOADUI_NG,
			new SettingEntry( SoapUIProSettings.DEFAULT_RESPONSE_EDITOR, "Outline" ) );

	/**
	 * Shared steps of the two functional-test guides, which copy this array with a different first
	 * step prepended. The R_CLICK params are read by ContextMenuParameters.parse: the class name
	 * selects the component inside the panel, "1:1" is the point where the menu opens and "1,2"
	 * picks item 1 and then item 2 of its submenu.
	 */
	public static final OnBoardingStep[] SOAP_TUTORIAL_STEPS = {
			new OnBoardingStep( EntryType.RUN, "ddc9a1ab-2055-423e-af1f-365f8c49dbeb", null ),
			new OnBoardingStep( EntryType.PANEL, "READY_API_NAVIGATOR",
					"The Navigator window displays the test hierarchy (Projects "
							+ TextResourcesController.getTextResource( TextResourcesController.Resource.PROJECT_IMG )
							+ ", Test Suites "
							+ TextResourcesController.getTextResource( TextResourcesController.Resource.TEST_SUITE_IMG )
							+ " and Test Cases "
							+ TextResourcesController.getTextResource( TextResourcesController.Resource.TEST_CASE_IMG )
							+ " ) which makes it easy to group tests.<p>"
							+ "Test Cases "
							+ TextResourcesController.getTextResource( TextResourcesController.Resource.TEST_CASE_IMG )
							+ " include test steps that are the building blocks of a test e.g. make an API call, pull in data from other sources, etc." ),
			new OnBoardingStep( EntryType.PANEL, "a25567e2-cf41-495c-aaad-04a9513059a6_RequestEditor",
					"Now, let's look at a test step in more detail. In the Request editor we can see the details of the \"Login test step\".<p>You can configure the API request by modifying the values in the parameters and/or payload." ),
			new OnBoardingStep( EntryType.R_CLICK, "a25567e2-cf41-495c-aaad-04a9513059a6_ResponseEditor",
					"Now, let's look at the response.<p>If you want to automatically validate an API response, you can use Assertions.<p>With a right-click, create an Assertion to validate JSON or XML.",
					"com.eviware.soapui.support.editor.views.xml.outline.support.JsonObjectTree_1:1_1,2_ensure_shown_only" ),
			new OnBoardingStep( EntryType.INSPECTOR, "a25567e2-cf41-495c-aaad-04a9513059a6_AssertionsPanel",
					"Explore Assertion types - Assertions make it easy to validate things like content, response times (SLA) and sophisticated business logic.", null, () ->
							ApplicationEnvironment.getSettings().setBoolean( UISettings.SHOW_STEP_ASSERTIONS_HINT, false ) ),
			new OnBoardingStep( EntryType.PANEL, "#PROJECT_ID#soapui_DesktopPanel", null, ENSURE_SHOWN_ONLY ),
			new OnBoardingStep( EntryType.PANEL, "READY_API_NAVIGATOR",
					"Now you are ready to execute your tests - run them at any level (Project "
							+ TextResourcesController.getTextResource( TextResourcesController.Resource.PROJECT_IMG )
							+ " , Test Suite "
							+ TextResourcesController.getTextResource( TextResourcesController.Resource.TEST_SUITE_IMG )
							+ " or Test Case "
							+ TextResourcesController.getTextResource( TextResourcesController.Resource.TEST_CASE_IMG )
							+ " )." ),
			new OnBoardingStep( EntryType.RUN, "#PROJECT_ID#", null ),
			new OnBoardingStep( EntryType.ACTION, "com.eviware.soapui.impl.wsdl.actions.testcase.CreateReportAction", null, RUN ),
			new OnBoardingStep( EntryType.OK_DIALOG, "Create Report",
					"After your tests have run, you can generate a report by clicking on the Report icon "
							+ TextResourcesController.getTextResource( TextResourcesController.Resource.REPORT_IMG ) + " .<p>"
							+ "Here's an example of a report that you can print or save and share with your team." ),
			new OnBoardingStep( EntryType.CLOSE_DIALOG, "JasperViewer", null ), // closes the report preview
			new OnBoardingStep( null, null,
					"Now you know how to navigate ReadyAPI Test, validate responses, execute tests and generate reports.<p>You're ready to create a test from an API Definition or from a URL.<p>Happy Testing..." ) };
	/**
	 * Prepends an INTRO step whose proceed button runs prepareAndNext, so the workspace is
	 * prepared before the first real step.
	 */
	public static final OnBoardingGuide MAIN_TUTORIAL = new OnBoardingGuide( ( OnBoardingStep[] )ArrayUtils.add( SOAP_TUTORIAL_STEPS, 0,
			new OnBoardingStep( EntryType.INTRO, null, "Let's take a quick tour of ReadyAPI Test." ) ),
			"/onboarding/Default-SoapUI-Pro-Project.xml", "61e04082-3ec6-4977-b3af-d6600f20ae9b", "<style>.step-button{width:200px !important;}</style>Back to ReadyAPI Test",
			ModuleType.SOAPUI_NG, new SettingEntry( SoapUIProSettings.DEFAULT_RESPONSE_EDITOR, "Outline" ) );

	/**
	 * Prepends a STARTUP step with Take the tour and Not now buttons; Not now leads to
	 * exitWithMessage instead of the tour.
	 */
	public static final OnBoardingGuide STARTUP_TUTORIAL = new OnBoardingGuide( ( OnBoardingStep[] )ArrayUtils.add( SOAP_TUTORIAL_STEPS, 0,
			new OnBoardingStep( EntryType.STARTUP, null,
					"Welcome to ReadyAPI Test<p>Would you like to take a tour of a sample project?" ) ),
			"/onboarding/Default-SoapUI-Pro-Project.xml",
			"61e04082-3ec6-4977-b3af-d6600f20ae9b", "<style>.step-button{width:200px !important;}</style>Back to ReadyAPI Test", ModuleType.SOAPUI_NG,
			new SettingEntry( SoapUIProSettings.DEFAULT_RESPONSE_EDITOR, "Outline" ) );

	/**
	 * Trimmed ids of every step of every registered guide; checkId answers from this set.
	 */
	private static final Set<String> idUsedInTutorials = new HashSet<>(  );
	private String finishButtonText;

	/**
	 * Guides passed to init; runTutorial throws for any guide not in this set.
	 */
	private static final Set<OnBoardingGuide> tutorials = new HashSet<>();

	/**
	 * Component left uncovered by the dimming; volatile because step code writes it on the
	 * executor thread while updateRect reads it on the EDT.
	 */
	private static volatile Component componentToHighlight;
	/**
	 * Highlight area in main root-pane coordinates, recomputed by updateRect; when null the layer
	 * dims everything and the popup is centered without a pointer.
	 */
	private static Rectangle buttonRect;

	private static ActionListener lastActionListener = null;
	private static MouseListener lastMouseListener = null;

	/**
	 * Popup dialog created by buildPopupWindow and set to null by releaseResources, so each tour
	 * builds a fresh one.
	 */
	private static JDialog frame;

	private static WebViewBasedBrowserComponent browserComponent;

	private static JPanel panel;

	/**
	 * Gates the dimming paint, the input blocking in the layer, updateRect and the main window
	 * listeners; runTutorial and exit change it on the EDT.
	 */
	private static volatile boolean tutorialMode = false;

	private static ComponentListener componentListener = null;

	/**
	 * Dialogs shown during the tour, maintained by DialogKeeper; setDialogBounds lays each of them
	 * into a free band around the highlight.
	 */
	private static final Set<JDialog> openedDialogs = new HashSet<>();
	/**
	 * When true the layer lets mouse and focus events through instead of blocking them.
	 */
	private static volatile boolean clickTransparency = false;

	private static JFrame window;

	private static ReadyApiDisplayDispatcher displayDispatcher;

	/**
	 * Menus opened and items selected by showContextMenu, kept so hideAndUnselectMenus can close
	 * them before the next step.
	 */
	private static final List<JPopupMenu> currentOpenedPopupMenu = new ArrayList<JPopupMenu>();
	private static final List<MenuElement> selectedMenuElements = new ArrayList<MenuElement>();
	/**
	 * Popup menus taken off components by lockContextMenu, keyed by component, with null for
	 * components that had none; restoreContextMenus reattaches them.
	 */
	private static final Map<JComponent, JPopupMenu> popupMenusDisconnectedFromComponents = new HashMap<>();

	/**
	 * Global listener added by tuneToolkit; non-null only while it is registered with the toolkit.
	 */
	private static AWTEventListener tunedAwtEventListener = null;

	/**
	 * Objects returned by TestRunnable.run in runModelItem; releaseResources cancels the ones that
	 * are still-running test runners.
	 */
	private static final List releaseOnExit = new ArrayList();

	/**
	 * Guide set by runTutorial; next, executeStep and the layout code read its current step.
	 */
	private static OnBoardingGuide currentGuide = null;
	/**
	 * One worker thread: step execution, Callback buttons and DialogKeeper layout updates all
	 * queue here, so they run in order and off the EDT.
	 */
	private static final ExecutorService executorService = Executors.newSingleThreadExecutor();

	public static boolean isTutorialMode()
	{
		return tutorialMode;
	}

	/**
	 * Attaches a DialogKeeper so the dialog is added to openedDialogs when opened, dropped when
	 * hidden or closed, and the layout is recomputed each time; null is ignored.
	 */
	public static void considerDialog( JDialog dialog )
	{
		if( dialog == null )
		{
			return;
		}
		DialogKeeper dialogKeeper = new DialogKeeper( dialog );
		dialog.addComponentListener( dialogKeeper );
		dialog.addWindowListener( dialogKeeper );
	}

	/**
	 * A TestRunnable is run and its result kept for releaseResources; a test step that is not a
	 * mock service runs through a new WsdlTestCaseRunner on its test case; an id that resolves to
	 * anything else, or to nothing, has no effect.
	 */
	public static void runModelItem( String id )
	{
		ModelItem modelItem = ModelSupport.findModelItemById( id, ApplicationEnvironment.getWorkspace() );
		if( modelItem instanceof TestRunnable )
		{
			releaseOnExit.add( ( ( TestRunnable )modelItem ).run( new StringToObjectMap(), true ) );
		}
		else if( !( modelItem instanceof GenericMockService ) && modelItem instanceof TestStep )
		{
			WsdlTestCaseRunner wsdlTestCaseRunner =
					new WsdlTestCaseRunner( ( WsdlTestCase )( ( TestStep )modelItem ).getTestCase(), new StringToObjectMap() );
			( ( TestStep )modelItem ).run( wsdlTestCaseRunner, new WsdlTestRunContext( ( TestStep )modelItem ) );
		}
	}

	public static void highlightPanel( String id )
	{
		highlightPanel( id, "" );
	}

	/**
	 * An id such as "<modelId>_RequestEditor" first opens the desktop panel of the model item
	 * named before the underscore. Each params part is then handled in order: ENSURE_SELECTED
	 * clicks the component, ENSURE_SHOWN_ONLY returns before any highlight; without a shown-only
	 * part the PANEL component registered under the id becomes the highlight.
	 */
	public static void highlightPanel( String id, String params )
	{
		if( StringUtils.isNullOrEmpty( id ) )
		{
			setComponent( null );
		}
		// Only an id that splits into exactly two parts opens a desktop panel; any other goes
		// straight to the registry lookup.
		String[] gid = id.split( "_" );
		if( gid.length == 2 )
		{
			ModelItem modelItem = getModelItemForPanelId( gid[0] );
			ApplicationEnvironment.getDesktop().showDesktopPanel( modelItem );
		}
		if( !StringUtils.isNullOrEmpty( params ) )
		{
			gid = params.split( PARAMS_DELIMITER );
			for( String parameter : gid )
			{
				if( ENSURE_SELECTED.equals( parameter ) )
				{
					select( EntryType.PANEL, id );
				}
				else if( ENSURE_SHOWN_ONLY.equals( parameter ) )
				{
					return;
				}
			}
		}
		highlight( EntryType.PANEL, id, null, null );
	}

	/**
	 * An id ending in "soapui" resolves the project named by the prefix and returns its functional
	 * model item, so "abcsoapui" looks up "abc"; if that prefix does not resolve to a WsdlProject,
	 * the full id is looked up as it is.
	 */
	private static ModelItem getModelItemForPanelId( String panelId )
	{
		if( panelId.endsWith( "soapui" ) )
		{
			ModelItem mainModelItem = getModelItemForPanelId( panelId.substring( 0, panelId.indexOf( "soapui" ) ) );
			if( mainModelItem instanceof WsdlProject )
			{
				return ( ( WsdlProject )mainModelItem ).getFunctionalModelItem();
			}
		}
		return ModelSupport.findModelItemById( panelId, ApplicationEnvironment.getWorkspace() );
	}

	public static void highlightInspector( String id )
	{
		highlightInspector( id, "" );
	}

	public static void closeInspectors()
	{
		// Queued on the EDT without waiting, so the next that executeStep calls right after can
		// start before the inspectors are hidden.
		SwingUtilities.invokeLater( () -> displayDispatcher.getActiveModule().getGui().hideInspectors() );
	}

	/**
	 * Opens the panel of the model item named before the first underscore, waits for the
	 * PANEL_OPENER registered under the id and clicks it to reveal the inspector, then highlights
	 * the PANEL under the same id; a missing or detached opener returns early and leaves the
	 * previous highlight.
	 */
	public static void highlightInspector( String id, String params )
	{
		if( StringUtils.isNullOrEmpty( id ) )
		{
			setComponent( null );
		}
		String[] gid = id.split( "_" );
		ModelItem modelItem = ModelSupport.findModelItemById( gid[0], ApplicationEnvironment.getWorkspace() );
		ApplicationEnvironment.getDesktop().showDesktopPanel( modelItem );

		Component shower = EntryRegistry.waitForComponent( EntryType.PANEL_OPENER, id, params );
		if( shower == null || shower.getParent() == null || shower.getBounds() == null )
		{
			return;
		}
		clickComponent( shower );
		if( ENSURE_SHOWN_ONLY.equals( params ) )
		{
			return;
		}
		highlight( EntryType.PANEL, id, null, null );
	}

	/**
	 * A JButton is clicked through doClick; any other component gets a synthetic mousePressed
	 * handed straight to its listeners, which bypasses the event queue and so is not blocked by
	 * the dimming layer.
	 */
	private static void clickComponent( Component shower )
	{
		if( !( shower instanceof JButton ) )
		{
			for( MouseListener mouseListener : shower.getMouseListeners() )
			{
				mouseListener.mousePressed( new MouseEvent( shower, 0, 0, 0, 0, 0, 0, false, 0 ) );
			}
		}
		else
		{
			( ( JButton )shower ).doClick();
		}
	}

	public static void highlightModule( String id )
	{
		highlightModule( id, null, "" );
	}

	public static void highlightModule( String id, MouseListener mouseListener, String params )
	{
		highlightModule( id, null, mouseListener, params );
	}

	/**
	 * With ENSURE_SHOWN_ONLY the module is only displayed, once its MODULE entry is registered,
	 * and nothing is highlighted; otherwise the module's component becomes the highlight.
	 */
	public static void highlightModule( String id, ActionListener actionListener, MouseListener mouseListener,
			String params )
	{
		if( StringUtils.isNullOrEmpty( id ) )
		{
			setComponent( null );
		}
		if( ENSURE_SHOWN_ONLY.equals( params ) )
		{
			Entry entry = EntryRegistry.waitForEntry( EntryType.MODULE, id, params );
			if( entry != null )
			{
				UISupport.displayModule( id );
			}
		}
		else
		{
			highlight( EntryType.MODULE, id, null, mouseListener );
		}
	}

	public static void highlightAction( String id )
	{
		highlightAction( id, "" );
	}

	public static void highlightAction( String id, String params )
	{
		highlightAction( id, null, params );
	}

	public static void highlightAction( String id, ActionListener actionListener, String params )
	{
		highlightAction( id, actionListener, null, params );
	}

	/**
	 * Waits for the ACTION component registered under the id, here an action class name, and
	 * highlights it, passing params on to the registry lookup.
	 */
	public static void highlightAction( String id, ActionListener actionListener, MouseListener mouseListener,
			String params )
	{
		if( StringUtils.isNullOrEmpty( id ) )
		{
			setComponent( null );
		}
		highlight( EntryType.ACTION, id, actionListener, null, params );
	}

	/**
	 * Waits for the OK_DIALOG entry, then on the EDT sets return value 1 on its form dialog, when
	 * there is one, before hiding the dialog window.
	 */
	public static void confirmDialog( String dialogName, String params )
	{
		DialogEntry dialogEntry = ( DialogEntry )EntryRegistry.waitForEntry( EntryType.OK_DIALOG, dialogName, params );
		if( dialogEntry != null )
		{
			SwingUtilities.invokeLater( () ->
			{
				SwingXFormDialog xFormDialog = dialogEntry.getxFormDialog();
				if( xFormDialog != null )
				{
					xFormDialog.setReturnValue( 1 );
				}
				dialogEntry.getDialog().setVisible( false );
			} );
		}
	}

	public static void closeDialog( String dialogName, String params )
	{
		// The name is trimmed before the lookup, so surrounding spaces in a step id do not matter.
		DialogEntry dialogEntry = ( DialogEntry )EntryRegistry.waitForEntry( EntryType.DIALOG, dialogName.trim(), params );
		if( dialogEntry != null )
		{
			SwingUtilities.invokeLater( () -> dialogEntry.getDialog().setVisible( false ) );
		}
	}

	/**
	 * Parses params into a class, a point and an item path, takes the first component of that
	 * class inside the PANEL component and opens its popup menu level by level on the EDT, waiting
	 * for the result. Each index is shown at the point, selected and recorded; when the selected
	 * item has a submenu the next index applies to that submenu. With "1:1" and "1,2" the menu
	 * opens at (1,1), item 1 is selected and then item 2 of its submenu.
	 */
	public static void showContextMenu( String panelId, String params )
	{
		ContextMenuParameters parameters = ContextMenuParameters.parse( params );
		if( parameters.clazz == null )
		{
			return;
		}
		Component component = EntryRegistry.waitForComponent( EntryType.PANEL, panelId, params );
		if( component == null )
		{
			return;
		}
		List<Component> allComponentsRecursively =
				SwingUtils.findAllComponentsRecursively( ( Container )component, new Class[]{parameters.clazz} );
		JComponent popuper = ( JComponent )allComponentsRecursively.get( 0 );

		if( popuper == null )
		{
			return;
		}
		UISupport.invokeAndWaitIfNotInEDT( () ->
		{
			JPopupMenu element = popuper.getComponentPopupMenu();
			boolean locked = false;

			// A menu detached by lockContextMenu is found in the map and reattached only for the
			// walk, then detached again at the end, so the user still cannot open it by
			// right-clicking.
			if( element == null )
			{
				element = popupMenusDisconnectedFromComponents.get( popuper );
				if( element != null )
				{
					locked = true;
				}
			}
			if( element == null )
			{
				return;
			}
			if( locked )
			{
				popuper.setComponentPopupMenu( element );
			}
			Component invoker = popuper;
			Point point = parameters.point;
			for( int itemIndex : parameters.itemIndexes )
			{
				element.show( invoker, ( int )point.getX(), ( int )point.getY() );
				element.getSelectionModel().setSelectedIndex( itemIndex );
				// Each shown level and selected item is recorded so hideAndUnselectMenus can undo
				// it before the next step.
				currentOpenedPopupMenu.add( element );
				MenuElement menuElement = element.getSubElements()[itemIndex];
				menuElement.menuSelectionChanged( true );
				selectedMenuElements.add( menuElement );
				MenuElement[] subElements = menuElement.getSubElements();
				if( subElements.length > 0 )
				{
					element = ( JPopupMenu )subElements[0];
					invoker = menuElement.getComponent();
					// A submenu opens at the bottom-right pixel of its parent item, in that item's
					// own coordinates.
					point = new Point( invoker.getWidth() - 1, invoker.getHeight() - 1 );
				}
			}
			if( locked )
			{
				popuper.setComponentPopupMenu( null );
			}
		} );
	}

	/**
	 * Registers, on the EDT, a global listener for mouse, motion, wheel and GRAB_EVENT_MASK
	 * events; mouse events from a JFXPanel pass, other mouse events are consumed, and every event
	 * that does not return early ends in InterruptEventRuntimeException. The listener instance is
	 * built once and reused across steps; menu steps install it and next and exit remove it.
	 */
	private static void tuneToolkit()
	{
		UISupport.invokeAndWaitIfNotInEDT( () ->
		{
			if( tunedAwtEventListener == null )
			{
				tunedAwtEventListener = event ->
				{
					if( event instanceof MouseEvent )
					{
						MouseEvent me = ( MouseEvent )event;
						if( me.getComponent() instanceof JFXPanel )
						{
							return;
						}
						me.consume();
					}
					throw new InterruptEventRuntimeException();
				};
			}
			Toolkit.getDefaultToolkit().addAWTEventListener(
					tunedAwtEventListener, AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK
							| AWTEvent.MOUSE_WHEEL_EVENT_MASK | GRAB_EVENT_MASK );
		} );
	}

	/**
	 * Clears the field after removal so the next tuneToolkit registers again; when nothing is
	 * installed the call has no effect.
	 */
	private static void unTuneToolkit()
	{
		UISupport.invokeAndWaitIfNotInEDT( () ->
		{
			if( tunedAwtEventListener != null )
			{
				Toolkit.getDefaultToolkit().removeAWTEventListener( tunedAwtEventListener );
				tunedAwtEventListener = null;
			}
		} );
	}

	public static void setComponent( Component component )
	{
		setComponent( component, null, null );
	}

	/**
	 * Detaches the context menus of the new component and of every JComponent inside it, stores it
	 * as the highlight and recomputes the layout; null clears the highlight, and a component that
	 * is not a JComponent keeps its menus.
	 */
	public static void setComponent( Component component, ActionListener actionListener, MouseListener mouseListener )
	{
		addActionListener( component, actionListener );
		addMouseListener( component, mouseListener );
		lockContextMenu( component );
		componentToHighlight = component;
		updateRect();
	}

	public static void showMessage( String message, Runnable nextCallback, int stepCount, int currentStepIndex )
	{
		showMessage( message, nextCallback, stepCount, currentStepIndex, "" );
	}

	public static void showMessage( String message, Runnable nextCallback, int stepCount, int currentStepIndex,
			String notNowButton )
	{
		showMessage( message, nextCallback, stepCount, currentStepIndex, notNowButton,
				getProceedButtonText( stepCount, currentStepIndex ) );
	}

	/**
	 * A null message hides the popup, clears the highlight and runs the callback at once.
	 * Otherwise STYLE, PROCEED, NOTNOW and PROGRESS in the template are filled first and MESSAGE
	 * last, so placeholder words inside step text stay untouched; the callback is bound as
	 * CALLBACK for the page buttons, the step is reported to analytics, and the popup is laid out
	 * and shown.
	 */
	public static void showMessage( String message, Runnable nextCallback, int stepCount, int currentStepIndex,
			String notNowButton, String proceedButton )
	{
		if( message == null )
		{
			getPopupWindow().setVisible( false );
			setComponent( null );
			if( nextCallback != null )
			{
				nextCallback.run();
			}
			return;
		}
		String pageTemplate = TextResourcesController.getTextResource( TextResourcesController.Resource.PAGE );

		String currentTheme;
		if( ThemeUtils.isLightTheme() )
		{
			currentTheme = TextResourcesController.getTextResource( TextResourcesController.Resource.LIGHT_STYLE );
		}
		else
		{
			currentTheme = TextResourcesController.getTextResource( TextResourcesController.Resource.DARK_STYLE );
		}

		pageTemplate = applyStyle( pageTemplate, currentTheme );
		pageTemplate = makeProceedButton( pageTemplate, proceedButton );
		pageTemplate = makeCancelButton( pageTemplate, notNowButton );
		pageTemplate = makeProgressBar( pageTemplate, stepCount, currentStepIndex );

		// A new Callback for every message, so its buttonClicked flag starts false on each step.
		browserComponent.addBootstrapJavaScript( "", "CALLBACK", new Callback( nextCallback ) );
		browserComponent.setContent( pageTemplate.replace( "MESSAGE", message ) );
		// Analytics is sent from the shared thread pool, so the report does not hold up the step.
		ThreadPools.getThreadPool().submit( () -> Analytics.trackAction( ReadyApiActions.SHOW_TUTORIAL_STEP, ACTION_NAME, STEPS_NAMES[currentStepIndex] ) );
		// Layout is recomputed before the popup becomes visible, so it appears at the position for
		// the current highlight.
		updateRect();
		UISupport.invokeAndWaitIfNotInEDT( () -> getPopupWindow().setVisible( true ) );
		UISupport.invokeLater( getMainWindow()::toFront );
		// the step stays above the window it explains, also where no window manager keeps it on top
		UISupport.invokeLater( () -> getPopupWindow().toFront() );
	}

	/**
	 * Built on first use and then shared; any move, resize, show or hide of the main window
	 * recomputes the highlight rectangle and the popup layout.
	 */
	public static ComponentListener getResizeListener()
	{
		return componentListener == null ? ( componentListener = new ComponentAdapter()
		{
			@Override
			public void componentResized( ComponentEvent e )
			{
				OnBoarding.updateRect();
			}

			@Override
			public void componentMoved( ComponentEvent e )
			{
				OnBoarding.updateRect();
			}

			@Override
			public void componentShown( ComponentEvent e )
			{
				OnBoarding.updateRect();
			}

			@Override
			public void componentHidden( ComponentEvent e )
			{
				OnBoarding.updateRect();
			}
		} ): componentListener;
	}

	/**
	 * Must run before any tour, since getMainWindow throws until window is set. Wraps the content
	 * pane in a JLayer whose UI dims and blocks input, hides the popup while the window is
	 * minimized, keeps it always on top only while the window is active, binds Escape to exit, and
	 * registers the given guides.
	 */
	public static void init( JFrame mainWindow, ReadyApiDisplayDispatcher readyApiDisplayDispatcher,
			OnBoardingGuide... tutorials )
	{
		if( !isOnboardingEnabled() )
		{
			return;
		}
		window = mainWindow;
		displayDispatcher = readyApiDisplayDispatcher;
		Container contentPane = getMainWindow().getContentPane();
		JLayer<Container> layer = new JLayer<>( contentPane, getLayerUI() );
		// Without this mask JLayer would not pass mouse and focus events to processMouseEvent and
		// processFocusEvent of the LayerUI, and nothing would be blocked.
		layer.setLayerEventMask( AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK
				| AWTEvent.MOUSE_WHEEL_EVENT_MASK | AWTEvent.FOCUS_EVENT_MASK );
		getMainWindow().addComponentListener( getResizeListener() );
		getMainWindow().setContentPane( layer );
		getMainWindow().addWindowListener( new WindowAdapter()
		{
			@Override
			public void windowIconified( WindowEvent e )
			{
				if( tutorialMode )
				{
					getPopupWindow().setVisible( false );
				}
			}

			@Override
			public void windowDeiconified( WindowEvent e )
			{
				if( tutorialMode )
				{
					getPopupWindow().setVisible( true );
				}
			}

			@Override
			public void windowActivated( WindowEvent e )
			{
				if( tutorialMode )
				{
					getPopupWindow().setAlwaysOnTop( true );
					UISupport.invokeLater( getPopupWindow().getRootPane()::grabFocus );
				}
			}

			@Override
			public void windowDeactivated( WindowEvent e )
			{
				if( tutorialMode )
				{
					getPopupWindow().setAlwaysOnTop( false );
				}
			}
		} );
		UISupport.addOnEscapeAction( mainWindow.getRootPane(), new AbstractAction()
		{
			@Override
			public void actionPerformed( ActionEvent e )
			{
				exit();
			}
		} );

		for( OnBoardingGuide tutorial : tutorials )
		{
			registerTutorial( tutorial );
		}
	}

	/**
	 * Throws when the guide was not passed to init. The work is queued on the executor: on the EDT
	 * a reminder popup is closed, tutorialMode is set, the exception skipper installed and the
	 * popup built, and only then is the guide set up, started and advanced to its first step.
	 */
	public static void runTutorial( OnBoardingGuide tutorial )
	{
		if( !isOnboardingEnabled() )
		{
			return;
		}
		if( !tutorials.contains( tutorial ) )
		{
			throw new RuntimeException( "Guide is not registered" );
		}
		currentGuide = tutorial;
		executorService.execute( () ->
		{
			UISupport.invokeAndWaitIfNotInEDT( () ->
			{
				closePopupWindows();
				tutorialMode = true;
				EventInterruptionExceptionSkipper.install();
				getMainWindow().repaint();

				buildPopupWindow();
			} );
			tutorial.setup();
			tutorial.start();
			next();
		} );
	}

	/**
	 * Proceed target of the STARTUP and INTRO steps: the popup is hidden while the guide prepares
	 * the workspace, then the tour advances.
	 */
	public static void prepareAndNext()
	{
		ensureGuideStarted();
		getPopupWindow().setVisible( false );
		currentGuide.prepareWorkspace();
		next();
	}

	/**
	 * Undoes what the previous step left open (menus, the global listener, detached context
	 * menus), runs that step's post-step action, then advances the guide; when the guide has no
	 * further step the tour exits instead.
	 */
	public static void next()
	{
		ensureGuideStarted();
		hideAndUnselectMenus();
		unTuneToolkit();
		restoreContextMenus();
		executePostStepAction();
		boolean next = currentGuide.next();
		if( !next )
		{
			exit();
			return;
		}
		executeStep();
	}

	/**
	 * Throws unless a tour is running with a guide set; prepareAndNext and next call this first.
	 */
	public static void ensureGuideStarted()
	{
		if( !( tutorialMode && currentGuide != null ) )
		{
			throw new RuntimeException( "Guide is not started" );
		}
	}

	/**
	 * Shows EXIT_MESSAGE with an OK button whose click runs exit; passing the last index makes the
	 * progress bar show every earlier step as done.
	 */
	public static void exitWithMessage()
	{
		showMessage( EXIT_MESSAGE, OnBoarding::exit, currentGuide.uiStepCount(), currentGuide.uiStepCount() - 1, "",
				PROCEED_OK );
	}

	/**
	 * Acts only in tutorial mode, so a second call does nothing. The highlight is cleared and the
	 * popup hidden before releaseResources, because that sets the popup to null; afterwards the
	 * EDT turns tutorialMode off, removes the skipper and repaints without dimming, the guide is
	 * restored, the workspace panel is shown and an exit message is posted on the EventBus.
	 */
	public static void exit()
	{
		if( tutorialMode )
		{
			setComponent( null );
			getPopupWindow().setVisible( false );
			hideAndUnselectMenus();
			unTuneToolkit();
			restoreContextMenus();
			releaseResources();
			UISupport.invokeAndWaitIfNotInEDT( () ->
			{
				tutorialMode = false;
				EventInterruptionExceptionSkipper.uninstall();
				getMainWindow().repaint();
			} );
			currentGuide.restore();
			UISupport.showDesktopPanel( ApplicationEnvironment.getWorkspace() );
			EventBus.getEventBus().post( new OnBoardingExitNotificationMessage() );
		}
	}

	/**
	 * Runs the action of the step being left, such as the INSPECTOR step turning off the
	 * step-assertions hint; next calls this before the guide moves on.
	 */
	private static void executePostStepAction()
	{
		OnBoardingStep currentStep = currentGuide.getCurrentStep();
		if( currentStep == null )
		{
			return;
		}
		if( currentStep.postStepAction != null )
		{
			currentStep.postStepAction.execute();
		}
	}

	/**
	 * Dispatches on the current step's type on the executor thread. DIALOG, CLOSE_INSPECTORS, RUN
	 * and SELECTED_AREA steps call next directly; the other types show their message with a
	 * proceed callback, and a null type only shows the message, as the closing step of the
	 * functional-test guides does.
	 */
	private static void executeStep()
	{
		OnBoardingStep step = currentGuide.getCurrentStep();
		if( step == null )
		{
			exit();
		}
		executorService.submit( () ->
		{
			if( step.type == null )
			{
				setComponent( null );
				showMessage( step.message, OnBoarding::next, currentGuide.uiStepCount(), currentGuide.currentUiStepIndex() );
				return;
			}
			switch( step.type )
			{
			case STARTUP:
				setComponent( null );
				// The proceed button runs prepareAndNext; the Not now HTML calls Callback.notNow,
				// which queues exitWithMessage.
				showMessage( step.message, OnBoarding::prepareAndNext, currentGuide.uiStepCount(), currentGuide.currentUiStepIndex(), STARTUP_NOT_NOW, STARTUP_PROCEED );
				break;
			case INTRO:
				setComponent( null );
				showMessage( step.message, OnBoarding::prepareAndNext, currentGuide.uiStepCount(), currentGuide.currentUiStepIndex() );
				break;
			case MODULE:
				highlightModule( step.id, currentGuide, currentGuide, step.params );
				showMessage( step.message, OnBoarding::next, currentGuide.uiStepCount(), currentGuide.currentUiStepIndex() );
				break;
			case ACTION:
				// The guide itself is passed as the action listener for the highlighted action
				// component.
				showMessage( step.message, OnBoarding::next, currentGuide.uiStepCount(), currentGuide.currentUiStepIndex() );
				highlightAction( step.id, currentGuide, RUN );
				break;
			case PANEL:
				highlightPanel( step.id, step.params );
				showMessage( step.message, OnBoarding::next, currentGuide.uiStepCount(), currentGuide.currentUiStepIndex() );
				break;
			case DIALOG:
				waitForDialog( step.id, step.params );
				next();
				break;
			case INSPECTOR:
				highlightInspector( step.id );
				showMessage( step.message, OnBoarding::next, currentGuide.uiStepCount(), currentGuide.currentUiStepIndex() );
				break;
			case CLOSE_INSPECTORS:
				closeInspectors();
				next();
				break;
			case RUN:
				runModelItem( step.id );
				next();
				break;
			case R_CLICK:
				highlightPanel( step.id );
				showMessage( step.message, OnBoarding::next, currentGuide.uiStepCount(), currentGuide.currentUiStepIndex() );
				// The global listener is added after the message is shown and before the menu
				// opens; next removes it again.
				tuneToolkit();
				showContextMenu( step.id, step.params );
				break;
			case DROPDOWN_CLICK:
				highlightPanel( step.id );
				showMessage( step.message, OnBoarding::next, currentGuide.uiStepCount(), currentGuide.currentUiStepIndex() );
				tuneToolkit();
				showDropDownMenu( EntryType.PANEL_OPENER, step.id );
				break;
			case OK_DIALOG:
				showMessage( step.message, OnBoarding::next, currentGuide.uiStepCount(), currentGuide.currentUiStepIndex() );
				confirmDialog( step.id, step.params );
				break;
			case CLOSE_DIALOG:
				closeDialog( step.id, step.params );
				showMessage( step.message, OnBoarding::next, currentGuide.uiStepCount(), currentGuide.currentUiStepIndex() );
				break;
			case SELECTED_AREA:
				// Highlights without a message and advances at once; next does not clear the
				// highlight, so it stays while the following DIALOG step waits.
				highlightPanel( step.id, step.params );
				next();
				break;
			default:
				break;
			}
		} );
	}

	/**
	 * Clicks the registered opener on the EDT and waits, so the drop-down is open before the step
	 * returns.
	 */
	private static void showDropDownMenu( EntryType panelOpener, String id )
	{
		UISupport.invokeAndWaitIfNotInEDT( () -> select( panelOpener, id ) );
	}

	/**
	 * Repeats the registry wait at most MAX_DIALOG_WAIT_ATTEMPTS times and returns once an entry
	 * is found; when none appears the method returns anyway and the step goes on.
	 */
	private static void waitForDialog( String dialogName, String params )
	{
		DialogEntry dialogEntry = null;
		for( int i = 0; i < MAX_DIALOG_WAIT_ATTEMPTS; i++ )
		{
			if( dialogEntry != null )
			{
				return;
			}
			dialogEntry = ( DialogEntry )EntryRegistry.waitForEntry( EntryType.DIALOG, dialogName.trim(), params );
		}
	}

	/**
	 * Items are deselected before their menus are hidden, on the EDT; both lists are emptied after
	 * that work has finished.
	 */
	public static void hideAndUnselectMenus()
	{
		UISupport.invokeAndWaitIfNotInEDT( () ->
		{
			for( MenuElement menuElement : selectedMenuElements )
			{
				menuElement.menuSelectionChanged( false );
			}
			for( JPopupMenu popupMenu : currentOpenedPopupMenu )
			{
				popupMenu.getSelectionModel().clearSelection();
				popupMenu.setVisible( false );
			}
		} );
		selectedMenuElements.clear();
		currentOpenedPopupMenu.clear();
	}

	/**
	 * Reopens the menu of the current R_CLICK or DROPDOWN_CLICK step; Callback.htmlClick queues it
	 * for clicks on the page outside its buttons. Other step types and a missing guide or step
	 * leave everything as it is.
	 */
	public static void restoreCurrentContextMenu()
	{
		if( currentGuide == null )
		{
			return;
		}
		OnBoardingStep currentStep = currentGuide.getCurrentStep();
		if( currentStep == null )
		{
			return;
		}
		if( EntryType.R_CLICK == currentStep.type )
		{
			hideAndUnselectMenus();
			showContextMenu( currentStep.id, currentStep.params );
		}
		else if( EntryType.DROPDOWN_CLICK == currentStep.type )
		{
			showDropDownMenu( EntryType.PANEL_OPENER, currentStep.id );
		}
	}

	/**
	 * Reattaches each detached popup menu, including null for components that had none, then
	 * empties the map.
	 */
	public static void restoreContextMenus()
	{
		UISupport.invokeAndWaitIfNotInEDT( () ->
		{
			for( Map.Entry<JComponent, JPopupMenu> entry : popupMenusDisconnectedFromComponents.entrySet() )
			{
				entry.getKey().setComponentPopupMenu( entry.getValue() );
			}
		} );
		popupMenusDisconnectedFromComponents.clear();
	}

	/**
	 * Ids are trimmed before they are stored, matching the trim in checkId; steps with a null id
	 * add nothing.
	 */
	private static void registerTutorial( OnBoardingGuide tutorial )
	{
		tutorials.add( tutorial );
		for( OnBoardingStep onBoardingStep : tutorial.getSteps() )
		{
			String id = onBoardingStep.id;
			if( id != null )
			{
				idUsedInTutorials.add( id.trim() );
			}
		}
	}

	/**
	 * False for null and for any id not used by a registered guide; surrounding spaces are
	 * ignored.
	 */
	public static boolean checkId( String id )
	{
		if( id == null || !idUsedInTutorials.contains( id.trim() ) )
		{
			return false;
		}
		return true;
	}

	/**
	 * Records and removes the popup menu of the component and of every JComponent inside it, so a
	 * right-click within the highlight opens nothing; restoreContextMenus reverses this.
	 */
	private static void lockContextMenu( Component component )
	{
		UISupport.invokeAndWaitIfNotInEDT( () ->
		{
			if( component instanceof JComponent )
			{
				JComponent jComponent = ( JComponent )component;
				popupMenusDisconnectedFromComponents.put( jComponent, jComponent.getComponentPopupMenu() );
				jComponent.setComponentPopupMenu( null );
				List<Component> allComponentsRecursively =
						SwingUtils.findAllComponentsRecursively( jComponent, new Class[]{JComponent.class} );
				for( Component c : allComponentsRecursively )
				{
					JComponent jc = ( JComponent )c;
					popupMenusDisconnectedFromComponents.put( jc, jc.getComponentPopupMenu() );
					jc.setComponentPopupMenu( null );
				}
			}
		} );
	}

	private static void highlight( EntryType type, String id, ActionListener actionListener, MouseListener mouseListener )
	{
		highlight( type, id, actionListener, mouseListener, "" );
	}

	/**
	 * A missing, parentless or boundless component leaves the previous highlight in place.
	 */
	private static void highlight( EntryType type, String id, ActionListener actionListener, MouseListener mouseListener,
			String params )
	{
		Component component = EntryRegistry.waitForComponent( type, id, params );
		if( component == null || component.getParent() == null || component.getBounds() == null )
		{
			return;
		}
		setComponent( component, actionListener, mouseListener );
	}

	private static void select( EntryType entryType, String id )
	{
		Component component = EntryRegistry.waitForComponent( entryType, id, null );
		clickComponent( component );
	}

	/**
	 * Clips the bounds to what the ancestors show, grows the rectangle right and down for
	 * drop-down steps so the opened list is uncovered too, and converts it to main root-pane
	 * coordinates, where the layer paints.
	 */
	private static Rectangle getRectForComponent( Component component )
	{
		if( component == null )
		{
			return null;
		}
		Component source = component.getParent();
		Component destination = getMainWindow().getRootPane();
		Rectangle componentBounds = getVisiblePart( source, component.getBounds(), source );
		if( currentGuide.getCurrentStep().type == EntryType.DROPDOWN_CLICK )
		{ // enlarge the highlighted area for drop-down steps
			componentBounds.height += 100;
			componentBounds.width += 100;
		}
		componentBounds = SwingUtilities.convertRectangle( component.getParent(), componentBounds, destination );
		return componentBounds;
	}

	/**
	 * Walks up the parent chain and trims width and height wherever the rectangle would pass an
	 * ancestor's right or bottom edge; coordinates stay relative to source. Bounds x=50, w=300
	 * inside an ancestor 200 px wide give w=150.
	 */
	private static Rectangle getVisiblePart( Component source, Rectangle componentBounds, Component currentLevel )
	{
		if( currentLevel == null )
		{
			return componentBounds;
		}
		Rectangle adaptedBouds = SwingUtilities.convertRectangle( source, componentBounds, currentLevel );
		if( adaptedBouds.x + adaptedBouds.width > currentLevel.getWidth() )
		{
			componentBounds.width = currentLevel.getWidth() - adaptedBouds.x;
		}
		if( adaptedBouds.y + adaptedBouds.height > currentLevel.getHeight() )
		{
			componentBounds.height = currentLevel.getHeight() - adaptedBouds.y;
		}

		return getVisiblePart( source, componentBounds, currentLevel.getParent() );
	}

	private static void addActionListener( Component component, ActionListener actionListener )
	{
	}

	private static void addMouseListener( Component component, MouseListener mouseListener )
	{
	}

	/**
	 * Recomputes the highlight rectangle, repaints the dimming and lays out dialogs and popup,
	 * synchronously on the EDT; outside tutorial mode nothing happens.
	 */
	private static void updateRect()
	{
		if( !tutorialMode )
		{
			return;
		}
		UISupport.invokeAndWaitIfNotInEDT( new Runnable()
		{
			@Override
			public void run()
			{
				buttonRect = getRectForComponent( componentToHighlight );
				getMainWindow().repaint();
				setDialogBounds();
			}
		} );
	}

	/**
	 * Places each tracked dialog, in set order, into the largest band around the highlight that
	 * touches no band already taken, inset by DIALOG_MARGIN; a dialog with no free band keeps its
	 * bounds. The taken bands are then handed to setupPopupRectangle.
	 */
	private static void setDialogBounds()
	{
		Rectangle[] rectangles = new Rectangle[openedDialogs.size()];
		int i = 0;
		for( JDialog openedDialog : openedDialogs )
		{
			RectangleWrapper2 rectangleWrapper2 = determineMaximumRectangle2( rectangles );
			if( rectangleWrapper2 == null )
			{
				continue;
			}
			Rectangle rectangle = rectangleWrapper2.rectangle;

			Point point = new Point( rectangle.x, rectangle.y );
			SwingUtilities.convertPointToScreen( point, getMainWindow().getRootPane() );
			openedDialog.setBounds(
					new Rectangle( point.x + DIALOG_MARGIN, point.y + DIALOG_MARGIN, rectangle.width - 2 * DIALOG_MARGIN,
							rectangle.height - 2 * DIALOG_MARGIN ) );
			rectangles[i++] = rectangle;
		}
		setupPopupRectangle( rectangles );
	}

	/**
	 * The border leaves room for the pointer and the window is cut to the message polygon, so only
	 * the box and its triangle are visible.
	 */
	private static void setupPopupShape( Rectangle... excludes )
	{
		panel.setBorder( getMessageBorder() );
		ExPolygon messagePolygon = getMessagePolygon( excludes );
		getPopupWindow().setShape( messagePolygon );
	}

	/**
	 * Without a highlight the popup becomes a centered box one pixel larger than the message size
	 * with a thin border and no custom shape; otherwise it moves to the computed screen position
	 * and takes the pointer shape.
	 */
	private static void setupPopupRectangle( Rectangle... excludes )
	{
		Rectangle messageBounds = getMessageBounds();
		if( messageBounds == null )
		{
			getPopupWindow().setSize( MESSAGE_WIDTH + 1, MESSAGE_HEIGHT + 1 );
			getPopupWindow().setShape( null );
			panel.setBorder(
					BorderFactory.createMatteBorder( SHADOW_WIDTH, SHADOW_WIDTH, SHADOW_WIDTH, SHADOW_WIDTH, GlobalStyles.Onboarding.MESSAGE_BORDER_COLOR ) );
			UISupport.centerDialog( getPopupWindow() );
			getPopupWindow().repaint();
		}
		else
		{
			getPopupWindow().setBounds( messageBounds );
			setupPopupShape();
		}
	}

	/**
	 * Plain String.replace, so every occurrence of the placeholder word in the template is
	 * substituted.
	 */
	private static String applyStyle( String pageTemplate, String currentTheme )
	{
		return pageTemplate.replace( "STYLE", currentTheme );
	}

	private static String makeProceedButton( String pageTemplate, String proceedButton )
	{
		return pageTemplate.replace( "PROCEED", proceedButton );
	}

	/**
	 * The last-step check comes first, so with 12 steps index 11 gets the guide's finish text and
	 * a single-step guide shows the finish text on its only step; index 0 gets PROCEED_START and
	 * any other index PROCEED_NEXT.
	 */
	private static String getProceedButtonText( int stepCount, int currentStepIndex )
	{
		if( currentStepIndex == stepCount - 1 )
		{
			return currentGuide.getFinishButtonText();
		}
		return currentStepIndex == 0 ? PROCEED_START : PROCEED_NEXT;
	}

	private static String makeCancelButton( String pageTemplate, String notNowButton )
	{
		return pageTemplate.replace( "NOTNOW", notNowButton );
	}

	/**
	 * Builds the bar from theme-specific HTML pieces: a start piece, a done piece per earlier
	 * step, then a current piece, a future piece per step before the last and a last piece. With 5
	 * steps at index 1 that is start, done, current, future, future, last; on the last index the
	 * bar ends with a second start piece instead.
	 */
	private static String makeProgressBar( String pageTemplate, int stepCount, int currentStepIndex )
	{
		StringBuilder progress = new StringBuilder();
		if( ThemeUtils.isLightTheme() )
		{
			progress.append( TextResourcesController.getTextResource( TextResourcesController.Resource.START_PROGRESS_ELEMENT ) );
		}
		else
		{
			progress.append(
					TextResourcesController.getTextResource( TextResourcesController.Resource.DARK_START_PROGRESS_ELEMENT ) );
		}
		for( int i = 0; i < currentStepIndex; i++ )
		{
			if( ThemeUtils.isLightTheme() )
			{
				progress.append( TextResourcesController.getTextResource( TextResourcesController.Resource.DONE_PROGRESS_ELEMENT ) );
			}
			else
			{
				progress.append(
						TextResourcesController.getTextResource( TextResourcesController.Resource.DARK_DONE_PROGRESS_ELEMENT ) );
			}
		}
		if( currentStepIndex != stepCount - 1 )
		{
			if( ThemeUtils.isLightTheme() )
			{
				progress.append( TextResourcesController.getTextResource( TextResourcesController.Resource.CURRENT_PROGRESS_ELEMENT ) );
			}
			else
			{
				progress.append(
						TextResourcesController.getTextResource( TextResourcesController.Resource.DARK_CURRENT_PROGRESS_ELEMENT ) );
			}
			for( int i = currentStepIndex + 1; i < stepCount - 1; i++ )
			{
				if( ThemeUtils.isLightTheme() )
				{
					progress.append( TextResourcesController.getTextResource( TextResourcesController.Resource.FUTURE_PROGRESS_ELEMENT ) );
				}
				else
				{
					progress.append(
							TextResourcesController.getTextResource( TextResourcesController.Resource.DARK_FUTURE_PROGRESS_ELEMENT ) );
				}
			}
			if( ThemeUtils.isLightTheme() )
			{
				progress.append( TextResourcesController.getTextResource( TextResourcesController.Resource.LAST_PROGRESS_ELEMENT ) );
			}
			else
			{
				progress.append(
						TextResourcesController.getTextResource( TextResourcesController.Resource.DARK_LAST_PROGRESS_ELEMENT ) );
			}
		}
		else
		{
			if( ThemeUtils.isLightTheme() )
			{
				progress.append( TextResourcesController.getTextResource( TextResourcesController.Resource.START_PROGRESS_ELEMENT ) );
			}
			else
			{
				progress.append(
						TextResourcesController.getTextResource( TextResourcesController.Resource.DARK_START_PROGRESS_ELEMENT ) );
			}
		}
		return pageTemplate.replace( "PROGRESS", progress.toString() );
	}

	/**
	 * Uses the popup top-left of the chosen band with the fixed message size; the point is cloned
	 * because convertPointToScreen changes its argument, which would move the stored position.
	 */
	private static Rectangle getMessageBounds( Rectangle... excludes )
	{
		RectangleWrapper2 rectangle = determineMaximumRectangle2( excludes );
		if( rectangle == null )
		{
			return null;
		}
		Point window = (Point)rectangle.window.clone();
		SwingUtilities.convertPointToScreen( window, getMainWindow().getRootPane() );
		return new Rectangle( ( int )window.getX(), ( int )window.getY(), MESSAGE_WIDTH, MESSAGE_HEIGHT );
	}

	private static ExPolygon getMessagePolygon( Rectangle... excludes )
	{
		RectangleWrapper2 rectangle = determineMaximumRectangle2( excludes );
		if( rectangle == null )
		{
			return null;
		}
		return rectangle.getMessagePolygon();
	}

	private static Border getMessageBorder()
	{
		RectangleWrapper2 rectangle = determineMaximumRectangle2();
		if( rectangle == null )
		{
			return null;
		}
		return rectangle.getMessageBorder();
	}

	/**
	 * The reminder class is loaded and its static closeCurrent called by reflection; any failure,
	 * including a missing class, is only logged and the tour starts anyway.
	 */
	private static void closePopupWindows()
	{
		try
		{
			Class.forName( "com.welvitro.ready.license.LicenseReminder" ).getMethod( "closeCurrent" ).invoke( null );
		}
		catch( Throwable e )
		{
			Logging.logError( e );
		}
	}

	private static RectangleWrapper determineMaximumRectangle()
	{
		if( buttonRect == null )
		{
			return null;
		}
		int W = getMainWindow().getWidth();
		int H = getMainWindow().getHeight();
		int x = ( int )buttonRect.getX();
		int y = ( int )buttonRect.getY();
		int w = ( int )buttonRect.getWidth();
		int h = ( int )buttonRect.getHeight();

		List<RectangleWrapper> rects = new ArrayList<RectangleWrapper>();

		rects.add(
				new RectangleWrapper( new Rectangle( 0, 0, x + w, y ), new Point( x + w - MESSAGE_WIDTH, y - BUTTON_DISTANCE - MESSAGE_HEIGHT ) ) );
		rects.add( new RectangleWrapper( new Rectangle( 0, 0, x, y + h ), new Point( x, y - BUTTON_DISTANCE - MESSAGE_HEIGHT ) ) );
		rects.add( new RectangleWrapper( new Rectangle( 0, y, x, H - y ), new Point( x - BUTTON_DISTANCE - MESSAGE_WIDTH, y ) ) );
		rects.add( new RectangleWrapper( new Rectangle( 0, y + h, x + w, H - y - h ),
				new Point( x + w - MESSAGE_WIDTH, y + h + BUTTON_DISTANCE ) ) );
		rects.add( new RectangleWrapper( new Rectangle( x, y + h, W - x, H - y - h ), new Point( x, y + h + BUTTON_DISTANCE ) ) );
		rects.add( new RectangleWrapper( new Rectangle( x + w, y, W - x - w, H - y ), new Point( x + w + BUTTON_DISTANCE, y ) ) );
		rects.add( new RectangleWrapper( new Rectangle( x, 0, W - x, y ), new Point( x, y - BUTTON_DISTANCE - MESSAGE_HEIGHT ) ) );
		rects.add( new RectangleWrapper( new Rectangle( x + w, 0, W - x - w, y + h ),
				new Point( x + w + BUTTON_DISTANCE, y + h - MESSAGE_HEIGHT ) ) );

		RectangleWrapper rectangle = rects.stream().max( new Comparator<RectangleWrapper>()
		{
			@Override
			public int compare( RectangleWrapper o1, RectangleWrapper o2 )
			{
				double s1 = square( o1.rectangle );
				double s2 = square( o2.rectangle );
				if( s1 == s2 )
				{
					return 0;
				}
				else if( s1 > s2 )
				{
					return 1;
				}
				return -1;
			}

			private double square( Rectangle rectangle )
			{
				return rectangle.getWidth() * rectangle.getHeight();
			}
		} ).get();

		return rectangle;
	}

	/**
	 * Splits the window into four bands around the highlight (above, right, below, left), drops
	 * those intersecting any non-null exclude, and returns the largest by area, or null without a
	 * highlight or when every band is excluded. k1 and k2 are the highlight centre's relative x
	 * and y, so the popup slides along its band to keep the pointer near that centre: W=1000 with
	 * the centre at x=250 gives k1=0.25 and a popup left edge at 250 - 87 = 163.
	 */
	private static RectangleWrapper2 determineMaximumRectangle2( Rectangle... excludes )
	{
		if( buttonRect == null )
		{
			return null;
		}
		int W = getMainWindow().getWidth();
		int H = getMainWindow().getHeight();
		int x = ( int )buttonRect.getX();
		int y = ( int )buttonRect.getY();
		int w = ( int )buttonRect.getWidth();
		int h = ( int )buttonRect.getHeight();

		List<RectangleWrapper2> rects = new ArrayList<RectangleWrapper2>();
		double k1 = ( x + w / 2.0 ) / W;
		double k2 = ( y + h / 2.0 ) / H;
		// For the top band the popup's bottom edge ends BUTTON_DISTANCE above the highlight.
		rects.add( new RectangleWrapper2( new Rectangle( 0, 0, W, y ),
				new Point( x + w / 2 - ( int )( k1 * MESSAGE_WIDTH ), y - BUTTON_DISTANCE - MESSAGE_HEIGHT ), k1, Side.TOP ) );
		rects.add( new RectangleWrapper2( new Rectangle( x + w, 0, W - x - w, H ),
				new Point( x + w + BUTTON_DISTANCE, y + h / 2 - ( int )( k2 * MESSAGE_HEIGHT ) ), k2, Side.RIGHT ) );
		rects.add( new RectangleWrapper2( new Rectangle( 0, y + h, W, H - y - h ),
				new Point( x + w / 2 - ( int )( k1 * MESSAGE_WIDTH ), y + h + BUTTON_DISTANCE ), k1, Side.BOTTOM ) );
		rects.add( new RectangleWrapper2( new Rectangle( 0, 0, x, H ),
				new Point( x - BUTTON_DISTANCE - MESSAGE_WIDTH, y + h / 2 - ( int )( k2 * MESSAGE_HEIGHT ) ), k2, Side.LEFT ) );

		Optional<RectangleWrapper2> max = rects.stream().filter( r ->
		{
			for( Rectangle exclude : excludes )
			{
				if( exclude != null && exclude.intersects( r.rectangle ) )
				{
					return false;
				}
			}
			return true;
		} ).max( new Comparator<RectangleWrapper>()
		{
			@Override
			public int compare( RectangleWrapper o1, RectangleWrapper o2 )
			{
				double s1 = square( o1.rectangle );
				double s2 = square( o2.rectangle );
				if( s1 == s2 )
				{
					return 0;
				}
				else if( s1 > s2 )
				{
					return 1;
				}
				return -1;
			}

			private double square( Rectangle rectangle )
			{
				return rectangle.getWidth() * rectangle.getHeight();
			}
		} );

		return max.orElse( null );
	}

	/**
	 * paint first draws the children, then in tutorial mode fills everything except buttonRect at
	 * half opacity; dark themes also get two rectangles one pixel apart, a 2 px outline around the
	 * hole. In tutorial mode without click transparency, every mouse event is consumed and every
	 * focus gain or loss interrupted by throwing InterruptEventRuntimeException.
	 */
	private static LayerUI<Container> getLayerUI()
	{
		LayerUI<Container> layerUI = new LayerUI<Container>()
		{
			@Override
			public void paint( Graphics g, JComponent c )
			{
				super.paint( g, c );
				if( !tutorialMode )
				{
					return;
				}
				Graphics2D g2 = ( Graphics2D )g.create();
				int w = c.getWidth();
				int h = c.getHeight();
				Area shape = new Area( new Rectangle( 0, 0, w, h ) );
				if( buttonRect != null )
				{
					shape.subtract( new Area( buttonRect ) );
				}
				g2.setComposite( AlphaComposite.getInstance( AlphaComposite.SRC_OVER, 0.5F ) );
				g2.setPaint( GlobalStyles.Onboarding.PAINT_COLOR );
				g2.fill( shape );
				if( buttonRect != null && !ThemeUtils.isLightTheme() )
				{
					g2.setColor( GlobalStyles.Onboarding.HIGHLIGHT_COLOR );
					g2.drawRect( buttonRect.x, buttonRect.y, buttonRect.width, buttonRect.height );
					Rectangle innerRect = new Rectangle( buttonRect );
					innerRect.grow( -1, -1 );
					g2.drawRect( innerRect.x, innerRect.y, innerRect.width, innerRect.height );
				}
				g2.dispose();
			}

			@Override
			protected void processMouseEvent( MouseEvent e, JLayer<? extends Container> l )
			{
				if( !tutorialMode )
				{
					return;
				}
				if( isClickTransparency() )
				{
					return;
				}
				deny( e );
			}

			private void deny( MouseEvent e )
			{
				e.consume();
				throw new InterruptEventRuntimeException();
			}

			@Override
			protected void processFocusEvent( FocusEvent e, JLayer<? extends Container> l )
			{
				if( !tutorialMode )
				{
					return;
				}
				if( isClickTransparency() )
				{
					return;
				}
				if( e.getID() == FocusEvent.FOCUS_LOST || e.getID() == FocusEvent.FOCUS_GAINED )
				{
					throw new InterruptEventRuntimeException();
				}
			}
		};
		return layerUI;
	}

	private static Point getPointOnWindow( Component component, Point p )
	{
		JRootPane rootPane = getMainWindow().getRootPane();
		return SwingUtilities.convertPoint( component, p, rootPane );
	}

	private static void simulateClick( Component component )
	{
		RobotWrapper.mouseClick( component );
	}

	/**
	 * Cancels still-running test runners from releaseOnExit except mock runners, clears the cached
	 * text resources, and drops the popup, browser and panel so the next tour builds new ones.
	 */
	private static void releaseResources()
	{
		for( Object o : releaseOnExit )
		{
			if( !( o instanceof MockRunner ) && o instanceof TestRunner && ( ( TestRunner )o ).isRunning() )
			{
				( ( TestRunner )o ).cancel( "" );
			}
		}
		TextResourcesController.clear();
		frame = null;
		browserComponent = null;
		panel = null;
	}

	private static WebViewBasedBrowserComponent getBrowserComponent()
	{
		if( browserComponent == null )
		{
			browserComponent = WebViewBasedBrowserComponentFactory.createBrowserComponent( false );
		}
		return browserComponent;
	}

	private static boolean isClickTransparency()
	{
		return clickTransparency;
	}

	private static void setClickTransparency( boolean value )
	{
		clickTransparency = value;
	}

	/**
	 * Throws until init has stored the main window, which makes every layout and paint path depend
	 * on init.
	 */
	private static JFrame getMainWindow()
	{
		if( window == null )
		{
			throw new RuntimeException( "OnBoarding must be initialized" );
		}
		return window;
	}

	/**
	 * Builds the undecorated always-on-top popup once per tour: a panel that also fills the
	 * pointer triangle when painting its border, holding the browser view, with Escape bound to
	 * exit. On macOS and Linux, losing focus brings it back to the front; on Linux always-on-top
	 * is toggled around toFront and the previous flag restored afterwards.
	 */
	private static void buildPopupWindow()
	{
		if( frame == null )
		{
			frame = new JDialog();
			frame.setUndecorated( true );
			frame.getRootPane().setWindowDecorationStyle( JRootPane.NONE );
			JPanel awtBrowserComponent = ( JPanel )getBrowserComponent().getComponent();
			panel = new JPanel( new BorderLayout() )
			{
				@Override
				public void paintBorder( Graphics g )
				{
					super.paintBorder( g );
					ExPolygon messagePolygon = getMessagePolygon();
					g.setColor( GlobalStyles.Onboarding.POPUP_BORDER_COLOR );
					RectangleWrapper2 rectangleWrapper2 = determineMaximumRectangle2();
					if( rectangleWrapper2 != null )
					{
						g.fillPolygon( messagePolygon.getTriangle( rectangleWrapper2.side ) );
					}
				}
			};
			panel.add( awtBrowserComponent );
			frame.add( panel );
			frame.getRootPane().putClientProperty( "Window.shadow", Boolean.FALSE );
			frame.setAlwaysOnTop( true );
			if( ReadyTools.isMac() || ReadyTools.isLinux() )
			{
				frame.addWindowFocusListener( new WindowAdapter()
				{
					@Override
					public void windowLostFocus( WindowEvent e )
					{
						SwingUtilities.invokeLater( () ->
						{
							if( frame != null )
							{
								if( ReadyTools.isLinux() )
								{
									boolean isAlwaysOnTop = frame.isAlwaysOnTop();
									if( isAlwaysOnTop )
									{
										frame.setAlwaysOnTop( false );
									}
									try
									{
										frame.setAlwaysOnTop( true );
										frame.toFront();
										frame.repaint();
									}
									finally
									{
										try
										{
											frame.setAlwaysOnTop( isAlwaysOnTop );
										}
										catch( Exception ignored )
										{
										}
									}
								}
								else
								{
									frame.toFront();
								}
							}
						} );
					}
				} );
			}
			UISupport.addOnEscapeAction( frame.getRootPane(), new AbstractAction()
			{
				@Override
				public void actionPerformed( ActionEvent e )
				{
					OnBoarding.exit();
				}
			} );
		}
	}

	private static JDialog getPopupWindow()
	{
		return frame;
	}

	public static boolean isOnboardingEnabled()
	{
		return ONBOARDING_ENABLED;
	}

	/**
	 * Object the page calls as CALLBACK; each button method marks the callback used and queues its
	 * work on the executor instead of running tour logic on the thread that delivers the page
	 * call.
	 */
	public static class Callback
	{
		private final Runnable runnable;
		private boolean buttonClicked = false;

		Callback( Runnable runnable )
		{
			this.runnable = runnable;
		}

		public void next()
		{
			buttonClicked = true;
			executorService.execute( runnable );
		}

		public void close()
		{
			buttonClicked = true;
			executorService.execute( OnBoarding::exit );
		}

		public void notNow()
		{
			buttonClicked = true;
			executorService.execute( OnBoarding::exitWithMessage );
		}

		/**
		 * A click anywhere else on the page reopens the current step's menu, but only until one of
		 * the buttons has been pressed.
		 */
		public void htmlClick()
		{
			if( !buttonClicked )
			{
				executorService.execute( OnBoarding::restoreCurrentContextMenu );
			}
		}
	}

	/**
	 * A candidate band plus the popup's top-left, the fraction k along the facing edge where the
	 * pointer sits, and the side of the highlight the popup is on.
	 */
	private static class RectangleWrapper2 extends RectangleWrapper
	{
		public final double k;
		public final Side side;

		public RectangleWrapper2( Rectangle rectangle, Point window, double k, Side side )
		{
			super( rectangle, window );
			this.k = k;
			this.side = side;
		}

		/**
		 * Seven-point outline in popup coordinates: the box corners, then a triangle on the edge
		 * facing the highlight with its tip at k along that edge; in all four cases the triangle
		 * is the last three points, which ExPolygon.getTriangle relies on. For TOP with k=0.5 the
		 * tip is at (175, 300) and the base runs from 165 to 185 at y=290.
		 */
		public ExPolygon getMessagePolygon()
		{
			if( side == null )
			{
				return null;
			}
			int distance;
			switch( side )
			{
			case TOP:
				distance = ( int )( k * MESSAGE_WIDTH );
				return new ExPolygon(
						new int[]{0, 0, MESSAGE_WIDTH, MESSAGE_WIDTH, distance + TRIANGLE_BASE_HALF, distance,
								distance - TRIANGLE_BASE_HALF},
						new int[]{MESSAGE_HEIGHT - TRIANGLE_HEIGHT, 0, 0,
								MESSAGE_HEIGHT - TRIANGLE_HEIGHT, MESSAGE_HEIGHT - TRIANGLE_HEIGHT, MESSAGE_HEIGHT,
								MESSAGE_HEIGHT - TRIANGLE_HEIGHT}, 7 );
			case BOTTOM:
				distance = ( int )( k * MESSAGE_WIDTH );
				return new ExPolygon(
						new int[]{MESSAGE_WIDTH, MESSAGE_WIDTH, 0, 0, distance - TRIANGLE_BASE_HALF, distance,
								distance + TRIANGLE_BASE_HALF},
						new int[]{TRIANGLE_HEIGHT, MESSAGE_HEIGHT, MESSAGE_HEIGHT, TRIANGLE_HEIGHT, TRIANGLE_HEIGHT, 0, TRIANGLE_HEIGHT},
						7 );
			case LEFT:
				distance = ( int )( k * MESSAGE_HEIGHT );
				return new ExPolygon(
						new int[]{MESSAGE_WIDTH - TRIANGLE_HEIGHT, 0, 0, MESSAGE_WIDTH - TRIANGLE_HEIGHT,
								MESSAGE_WIDTH - TRIANGLE_HEIGHT, MESSAGE_WIDTH, MESSAGE_WIDTH - TRIANGLE_HEIGHT},
						new int[]{MESSAGE_HEIGHT, MESSAGE_HEIGHT, 0, 0, distance - TRIANGLE_BASE_HALF, distance,
								distance + TRIANGLE_BASE_HALF}, 7 );
			case RIGHT:
				distance = ( int )( k * MESSAGE_HEIGHT );
				return new ExPolygon(
						new int[]{TRIANGLE_HEIGHT, MESSAGE_WIDTH, MESSAGE_WIDTH, TRIANGLE_HEIGHT, TRIANGLE_HEIGHT, 0, TRIANGLE_HEIGHT},
						new int[]{0, 0, MESSAGE_HEIGHT, MESSAGE_HEIGHT, distance + TRIANGLE_BASE_HALF, distance,
								distance - TRIANGLE_BASE_HALF}, 7 );
			}
			return null;
		}

		/**
		 * The edge carrying the triangle gets TRIANGLE_HEIGHT extra, e.g. the bottom for TOP, so
		 * the page is laid out inside the box part of the shape.
		 */
		public Border getMessageBorder()
		{
			return BorderFactory.createMatteBorder( side == Side.BOTTOM ? TRIANGLE_HEIGHT + SHADOW_WIDTH : SHADOW_WIDTH,
					side == Side.RIGHT ? TRIANGLE_HEIGHT + SHADOW_WIDTH : SHADOW_WIDTH,
					side == Side.TOP ? TRIANGLE_HEIGHT + SHADOW_WIDTH : SHADOW_WIDTH,
					side == Side.LEFT ? TRIANGLE_HEIGHT + SHADOW_WIDTH : SHADOW_WIDTH, GlobalStyles.Onboarding.MESSAGE_BORDER_COLOR );
		}

		public Polygon getTriangle()
		{
			ExPolygon messagePolygon = getMessagePolygon();
			return messagePolygon.getTriangle( side );
		}
	}

	/**
	 * Band and popup top-left, both in main root-pane coordinates.
	 */
	private static class RectangleWrapper
	{
		public final Rectangle rectangle;
		public final Point window;

		public RectangleWrapper( Rectangle rectangle, Point window )
		{
			this.rectangle = rectangle;
			this.window = window;
		}

	}

	private static class ExPolygon extends Polygon
	{
		public ExPolygon( int[] xpoints, int[] ypoints, int npoints )
		{
			super( xpoints, ypoints, npoints );
		}

		/**
		 * Takes the last three vertices in reverse order and moves each one pixel towards the box
		 * body for the given side.
		 */
		public Polygon getTriangle( Side side )
		{
			int[] xx = new int[3];
			int[] yy = new int[3];
			for( int i = 0; i < 3; i++ )
			{
				xx[i] = xpoints[npoints - i - 1];
				yy[i] = ypoints[npoints - i - 1];
				switch( side )
				{
				case TOP:
					yy[i]--;
					break;
				case BOTTOM:
					yy[i]++;
					break;
				case LEFT:
					xx[i]--;
					break;
				case RIGHT:
					xx[i]++;
					break;
				}
			}
			return new Polygon( xx, yy, 3 );
		}
	}

	/**
	 * Tracks one dialog: added to openedDialogs when opened, removed when hidden or closed, each
	 * time queuing updateRect on the executor so the relayout runs after the work already queued
	 * there.
	 */
	static class DialogKeeper implements ComponentListener, WindowListener
	{
		private final JDialog dialog;

		DialogKeeper( JDialog dialog )
		{
			this.dialog = dialog;
		}

		@Override
		public void componentResized( ComponentEvent e )
		{
		}

		@Override
		public void componentMoved( ComponentEvent e )
		{

		}

		@Override
		public void componentShown( ComponentEvent e )
		{

		}

		@Override
		public void componentHidden( ComponentEvent e )
		{
			openedDialogs.remove( dialog );
			executorService.execute( OnBoarding::updateRect );
		}

		@Override
		public void windowOpened( WindowEvent e )
		{

			Component component = e.getComponent();
			if( component instanceof JDialog )
			{
				openedDialogs.add( ( JDialog )component );
				executorService.execute( OnBoarding::updateRect );
			}
		}

		@Override
		public void windowClosing( WindowEvent e )
		{

		}

		@Override
		public void windowClosed( WindowEvent e )
		{
			openedDialogs.remove( dialog );
			executorService.execute( OnBoarding::updateRect );

		}

		@Override
		public void windowIconified( WindowEvent e )
		{

		}

		@Override
		public void windowDeiconified( WindowEvent e )
		{

		}

		@Override
		public void windowActivated( WindowEvent e )
		{

		}

		@Override
		public void windowDeactivated( WindowEvent e )
		{

		}
	}

	static class ContextMenuParameters
	{
		public final Point point;
		public final Class clazz;
		public final int[] itemIndexes;
		public final boolean onlyHighlight;

		private ContextMenuParameters( Point point, Class clazz, int[] itemIndexes, boolean onlyHighlight )
		{
			this.point = point;
			this.clazz = clazz;
			this.itemIndexes = itemIndexes;
			this.onlyHighlight = onlyHighlight;
		}

		/**
		 * Reads "class_x:y_i,j" plus an optional fourth part that sets onlyHighlight when it
		 * equals ENSURE_SHOWN_ONLY. An unknown class is logged and left null, which makes
		 * showContextMenu return; fewer than three parts or non-numeric values throw.
		 */
		public static ContextMenuParameters parse( String params )
		{
			String[] parameters = params.split( "_" );

			Class clazz = null;
			try
			{
				clazz = Class.forName( parameters[0] );
			}
			catch( ClassNotFoundException e )
			{
				Logging.logError( e );
			}
			String[] xy = parameters[1].split( ":" );
			Point point = new Point( Integer.parseInt( xy[0] ), Integer.parseInt( xy[1] ) );
			String[] indexes = parameters[2].split( "," );
			int[] items = new int[indexes.length];
			for( int i = 0; i < indexes.length; i++ )
			{
				items[i] = Integer.parseInt( indexes[i] );
			}
			boolean onlyHighlight = false;
			if( parameters.length >= 4 && !parameters[3].isEmpty() )
			{
				onlyHighlight = ENSURE_SHOWN_ONLY.equals( parameters[3] );
			}
			return new ContextMenuParameters( point, clazz, items, onlyHighlight );
		}
	}
}
