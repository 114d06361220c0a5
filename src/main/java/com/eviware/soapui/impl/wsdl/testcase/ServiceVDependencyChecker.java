package com.eviware.soapui.impl.wsdl.testcase;

import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.impl.wsdl.WsdlTestSuite;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.testsuite.TestStep;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.support.preferences.UserPreferences;
import com.welvitro.ready.core.EventBus;
import com.welvitro.ready.core.ReadyApiCoreModule;
import com.welvitro.ready.core.module.ModuleType;
import com.welvitro.ready.messages.RestartRequestedMessage;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ServiceVDependencyChecker
{
	private final static Logger logger = LoggerFactory.getLogger( WsdlTestCase.class );
	private static final UserPreferences userPreferences = new UserPreferences();
	/**
	 * Set only by initializeModuleState, so it keeps the preference as read at that call; later
	 * preference changes do not update it. Until that call it is false and nothing is blocked.
	 */
	private static boolean serviceVDisabled;
	private static final String DISABLED_TOOL_WARNING = "Couldn't run '{}' because {} test steps in it were dependent on " + ModuleType.SERVICE_V
			+ " tool, which is disabled.";
	private static final String ACTION_TITLE = "Enable " + ModuleType.SERVICE_V;
	private static final String RESTART_DIALOG_TITLE = "Restart " + ReadyApiCoreModule.READY_API_NAME;
	private static final String RESTART_DIALOG_QUESTION = new StringBuilder( 200 )
			.append( "The " ).append( ModuleType.SERVICE_V )
			.append( " tool was enabled, but a restart " )
			.append( "is required for the changes to take effect.\nDo you want to restart now?" )
			.toString();
	private static final String ENABLE_DIALOG_QUESTION = new StringBuilder( 200 )
			.append( "The test cannot be run unless " ).append( ModuleType.SERVICE_V )
			.append( " tool is enabled.\nDo you want to enable " )
			.append( ModuleType.SERVICE_V )
			.append( "?" )
			.toString();

	public static void initializeModuleState()
	{
		serviceVDisabled = !userPreferences.isModuleEnabled( ModuleType.SERVICE_V.getId() );
	}

	/**
	 * Checks if the given Model Item is blocked from running because it contains test steps that can't be run due to
	 * ServiceV tool being disabled.
	 * <br>
	 * Shows the user a confirmation dialog that allows them to enable the tool, request restart or cancel the run.
	 *
	 * @param runnableItem The Model Item to be checked: WsdlTestCase, WsdlTestSuite or WsdlProject.
	 * @return true if the item is blocked from running, false otherwise.
	 */
	public static boolean blockedByServiceVConfig( ModelItem runnableItem )
	{
		// Steps are only collected when the tool was disabled at initialization.
		if( serviceVDisabled )
		{
			List<TestStep> testSteps = getDependentTestSteps( runnableItem );
			if( !testSteps.isEmpty() )
			{
				logger.info( DISABLED_TOOL_WARNING, runnableItem.getName(), testSteps.size() );

				// The flag still says disabled while the preference now says enabled, so the tool
				// was enabled after initialization and only a restart is missing.
				if( userPreferences.isModuleEnabled( ModuleType.SERVICE_V.getId() ) )
				{
					// ServiceV tool is already enabled in the preferences, but a restart is still pending
					boolean shouldRestart = UISupport.confirm( RESTART_DIALOG_QUESTION, RESTART_DIALOG_TITLE );
					if( shouldRestart )
						EventBus.getEventBus().post( new RestartRequestedMessage( ACTION_TITLE ) );
				}
				else
				{
					// Ask:  Enable / Cancel
					if( UISupport.confirm( ENABLE_DIALOG_QUESTION, ACTION_TITLE ) )
					{
						userPreferences.enableModule( ModuleType.SERVICE_V.getId() );
						UISupport.promptForRestart( ACTION_TITLE );
					}
				}
				// The run is blocked whatever the user answers, since enabling takes effect only
				// after a restart.
				return true;
			}
		}
		return false;
	}

	private static List<TestStep> getDependentTestSteps( ModelItem modelItem )
	{
		if( modelItem instanceof WsdlTestCase )
		{
			return ( (WsdlTestCase) modelItem ).getServiceVDependentTestSteps();
		}
		else if( modelItem instanceof WsdlTestSuite )
		{
			return getDependentTestStepsInSuite( (WsdlTestSuite) modelItem );
		}
		else if( modelItem instanceof WsdlProject )
		{
			// Steps from all suites are concatenated without removing duplicates; a project
			// without suites gives an empty list and is not blocked.
			List<TestStep> dependentSteps = new ArrayList<TestStep>();
			for( WsdlTestSuite suite : ( (WsdlProject) modelItem ).getTestSuiteList() )
			{
				dependentSteps.addAll( getDependentTestStepsInSuite( suite ) );
			}
			return dependentSteps;
		}
		// Only test cases, suites and projects are supported; any other model item throws.
		throw new IllegalArgumentException( "Can't get dependent test steps from Model item " + modelItem.getName() );
	}

	private static List<TestStep> getDependentTestStepsInSuite( WsdlTestSuite suite )
	{
		List<TestStep> dependentSteps = new ArrayList<TestStep>();
		for( WsdlTestCase testCase : suite.getTestCaseList() )
		{
			dependentSteps.addAll( testCase.getServiceVDependentTestSteps() );
		}
		return dependentSteps;
	}
}
