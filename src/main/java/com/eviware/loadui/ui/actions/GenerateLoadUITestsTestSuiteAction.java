/*
 * Creates one load test per test case of a test suite, all in the suite's project, each named
 * after its test case plus " LoadTest" and made unique with a numeric suffix. Each new load test
 * listens to its test case's property changes and is marked as sourced from a test case. After the
 * loop, the last created load test is selected and shown, and the action is tracked with the test
 * case count.
 */
package com.eviware.loadui.ui.actions;

import com.eviware.soapui.analytics.Analytics;
import com.eviware.soapui.analytics.ReadyApiActions;
import com.eviware.soapui.impl.wsdl.WsdlTestSuite;
import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCase;
import com.eviware.soapui.model.load.LoadTestModelItem;
import com.eviware.soapui.model.testsuite.TestSuite;
import com.eviware.soapui.plugins.ActionConfiguration;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.support.action.support.AbstractSoapUIAction;
import com.eviware.soapui.support.preferences.UserPreferences;

@ActionConfiguration( targetType = WsdlTestSuite.class, actionGroup = "WsdlTestSuiteActions", beforeAction="RenameTestSuiteAction", afterAction="TestSuiteTestRunnerAction", separatorBefore=true, separatorAfter=true )
public class GenerateLoadUITestsTestSuiteAction extends AbstractSoapUIAction<WsdlTestSuite>
{
	public static final String ACTION_ID = "GenerateLoadUITestsTestSuiteAction";

	private UserPreferences userPreferences;

	public GenerateLoadUITestsTestSuiteAction()
	{
		super( ACTION_ID, "Create Load Tests", "Select contained Test Cases to run with Performance Tests" );
		userPreferences = new UserPreferences();
	}

	@Override
	public void perform( WsdlTestSuite ts, Object param )
	{
		int testCaseCount = ts.getTestCaseCount();
		// Stays null when the suite has no test cases, which skips showing and tracking below.
		LoadTestModelItem loadTest = null;

		for( int i = 0; i < testCaseCount; i++)
		{
			WsdlTestCase testCase = ts.getTestCaseAt( i );

			String name = testCase.getLabel() + " LoadTest";
			name = findNextLoadTestName( ts, name );

			// The load test is linked to its source by the test case id, not by name.
			loadTest = testCase.getProject().addNewLoadUITest( name, testCase.getId() );
			testCase.addPropertyChangeListener( loadTest );
			loadTest.getSettings().setString( "soapUIObjectSourceType", "soapUIObjectSourceType_TestCase" );
		}

		if( loadTest != null )
		{
			UISupport.selectAndShow( loadTest );
			UISupport.select( loadTest );
			// A ReadyApiActions passed as param is reported as the action, otherwise
			// CREATE_LOAD_TEST is used.
			Analytics.trackAction(param instanceof ReadyApiActions ? (ReadyApiActions) param : ReadyApiActions.CREATE_LOAD_TEST, "Source", "TestSuite", "Amount",
					Integer.toString(testCaseCount));

		}
	}

	/**
	 * Tries suffixes " 1", " 2" and so on until a name is free. For example, if "Login LoadTest"
	 * and "Login LoadTest 1" exist, the result is "Login LoadTest 2".
	 */
	private static String findNextLoadTestName( TestSuite testSuite, String newName )
	{
		if( false == checkIfLoadTestNameExists( testSuite, newName ) )
		{
			return newName;
		}

		int index = 1;
		boolean isNewName = false;
		String indexedName = null;

		while( false == isNewName )
		{
			indexedName = newName + makeIndexSuffix( index );
			isNewName = ( false == checkIfLoadTestNameExists( testSuite,
			indexedName ) );
			index++;
		}

		return indexedName;
	}

	private static boolean checkIfLoadTestNameExists( TestSuite testSuite, String newName )
	{
		// Currently it is checked over all LoadTests in project even it limits
		// user to create same name LoadTests in different TestSuites
		int loadTestCount = testSuite.getProject().getLoadUITestCount();

		for( int i = 0; i < loadTestCount; i++ )
		{
			String nextLabel = testSuite.getProject().getLoadUITestAt( i ).getName();

			// Exact, case-sensitive comparison; the scan stops at the first match.
			if( nextLabel.equals( newName ) )
			{
				return true;
			}
		}

		return false;
	}

	private static String makeIndexSuffix( int number )
	{
		return String.format( " %d", number );
	}
}
