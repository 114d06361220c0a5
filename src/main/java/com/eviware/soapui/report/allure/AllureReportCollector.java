/*
 * Records test case and test step runs as Allure results written into a temporary directory,
 * driven by ReadyAPI run-listener callbacks. The constructor creates the directory and an
 * AllureLifecycle that writes into it. reset reads the enable setting, empties the directory and
 * writes the environment properties. Suite and project callbacks only attach this collector to
 * each suite and test case and detach it again. Test-case beforeRun/afterRun open and close an
 * Allure test result keyed by test case id, and beforeStep/afterStep nest step results inside it.
 * Test cases run from another test case are ignored.
 */
package com.eviware.soapui.report.allure;

import com.eviware.soapui.SoapUIProSettings;
import com.eviware.soapui.model.testsuite.ProjectRunContext;
import com.eviware.soapui.model.testsuite.ProjectRunner;
import com.eviware.soapui.model.testsuite.TestCase;
import com.eviware.soapui.model.testsuite.TestCaseRunContext;
import com.eviware.soapui.model.testsuite.TestCaseRunner;
import com.eviware.soapui.model.testsuite.TestRunner.Status;
import com.eviware.soapui.model.testsuite.TestStep;
import com.eviware.soapui.model.testsuite.TestStepResult;
import com.eviware.soapui.model.testsuite.TestSuite;
import com.eviware.soapui.model.testsuite.TestSuiteRunContext;
import com.eviware.soapui.model.testsuite.TestSuiteRunner;
import com.eviware.soapui.report.ReportCollector;
import com.eviware.soapui.support.StringUtils;
import com.welvitro.ready.core.ApplicationEnvironment;
import com.welvitro.ready.core.ReadyApiCoreModule;
import com.welvitro.ready.util.FileRemover;

import io.qameta.allure.AllureLifecycle;
import io.qameta.allure.FileSystemResultsWriter;
import io.qameta.allure.model.Label;
import io.qameta.allure.model.Parameter;
import io.qameta.allure.model.StepResult;
import io.qameta.allure.model.TestResult;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.function.Consumer;

import org.apache.commons.io.FileUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AllureReportCollector implements ReportCollector
{
	public static final String ALLURE_DEFAULT_DIRECTORY = "allure-results";

	private final String ENVIRONMENT_CREATE_ERROR = "Unable to collect all data for the Allure report.";
	private final String REPORT_DIRECTORY_CLEAN_ERROR = "The Allure report directory cannot be cleared.";
	private final String RESULT_TESTCASE_DESCRIPTION = "ReadyAPI test case results";
	private final String RESULT_TESTSTEP_PARAMETER_NAME = "Details";
	private final String RESULT_TESTSTEP_DESCRIPTION = "ReadyAPI test step details";
	private final String RESULT_STATUS_DETAILS_MESSAGE = "Status details";
	private final String AllureReportCollector_TempDirectory_Create = "Unable to create a temporary folder for Allure reports. No data will be collected.";

	private static final Logger log = LoggerFactory.getLogger(AllureReportCollector.class);

	private static final String RUN_CONTEXT_PROPERTY_CALLING_TEST_CASE_RUNNER = "#CallingTestCaseRunner#";
	private static final String ENVIRONMENT_FILE_NAME = "environment.properties";
	private static final String LABEL_SUITE_NAME = "suite";
	private static final String PREFIX_TMP_DIR = "rallr-";

	/**
	 * Results started but not yet written, keyed by test case id; afterRun finishes a case only
	 * when its id is present.
	 */
	private Map< String, TestResult > testCasesCollection = new HashMap<>();
	private String tempDir;
	private AllureLifecycle lifecycle;
	/**
	 * Stays false until reset reads the setting, so collecting is on by default.
	 */
	private boolean skipCollectData;

	public AllureReportCollector()
	{
		try
		{
			Path path = Files.createTempDirectory( PREFIX_TMP_DIR );
			tempDir = path.toString();
			lifecycle = new AllureLifecycle( new FileSystemResultsWriter( path ));
			// Registered with FileRemover for later removal; release can delete it earlier.
			FileRemover.addFileToDelete( new File( tempDir ));
		}
		catch( IOException ioe )
		{
			log.error( AllureReportCollector_TempDirectory_Create, ioe );
			// With tempDir null, every collecting hook except afterRun returns early. afterRun
			// finds no entry in testCasesCollection, because beforeRun added none.
			tempDir = null;
			lifecycle = null;
		}
	}

	public void release()
	{
		// Skipped when directory creation failed; delete errors are swallowed.
		if( StringUtils.hasContent( tempDir ))
		{
			try
			{
				FileUtils.deleteDirectory( new File( tempDir ));
			}
			catch( IOException e )
			{
				// ignored
			}
		}
	}

	public String getAllureDataDirectory()
	{
		return tempDir;
	}

	private void writeEnvironmentProperties( Properties properties )
	{
		try( final FileWriter writer = new FileWriter( new File( tempDir, ENVIRONMENT_FILE_NAME )) )
		{
			// Failures are only logged, so the report is produced without environment data rather
			// than aborting.
			properties.store( writer, ReadyApiCoreModule.READY_API_TITLE + System.lineSeparator());
		}
		catch( IOException ioe )
		{
			log.error( ENVIRONMENT_CREATE_ERROR, ioe );
		}
	}

	private void generateEnvironment()
	{
		// Every JVM system property becomes an entry in the Allure environment file.
		Properties properties = System.getProperties();
		writeEnvironmentProperties( properties );
	}

	public void reset()
	{
		// Reads the "Enable Allure Reports" setting, defaulting to true. When it is off, the
		// results and directory of an earlier run are left untouched.
		skipCollectData = !ApplicationEnvironment.getSettings().getBoolean("Enable Allure Reports", Boolean.parseBoolean("true") );
		if( skipCollectData || tempDir == null ) return;

		testCasesCollection.clear();

		try
		{
			File reportDirectory = new File( tempDir );
			// cleanDirectory removes only the contents and keeps the directory that the
			// lifecycle's writer targets. A failure is only logged.
			FileUtils.cleanDirectory( reportDirectory );
		}
		catch( IOException ioe )
		{
			log.warn( REPORT_DIRECTORY_CLEAN_ERROR, ioe );
		}

		// Written after cleaning; in the opposite order the new environment file would be deleted.
		generateEnvironment();
	}

	@Override
	public void beforeRun( TestCaseRunner testRunner, TestCaseRunContext runContext )
	{
		if( skipCollectData || tempDir == null || isCallingByTestCase( runContext )) return;

		TestCase testCase = runContext.getTestCase();

		TestResult testCaseAllureResult = new TestResult();
		testCaseAllureResult.setStart( System.currentTimeMillis() );
		// The test case id serves as the Allure uuid, the map key and the parent id for steps, so
		// all later lifecycle calls use that same id.
		testCaseAllureResult.setUuid( testCase.getId() );
		testCaseAllureResult.setName( testCase.getName() );
		testCaseAllureResult.setDescription( RESULT_TESTCASE_DESCRIPTION );

		Label labelSuite = new Label();
		labelSuite.setName( LABEL_SUITE_NAME );
		labelSuite.setValue( testCase.getTestSuite().getLabel() );
		testCaseAllureResult.setLabels( Collections.singletonList( labelSuite ) );

		testCasesCollection.put( testCase.getId(), testCaseAllureResult );

		// The result is scheduled before it is started, so the lifecycle already holds it when
		// startTestCase looks it up by uuid.
		lifecycle.scheduleTestCase( testCaseAllureResult );
		lifecycle.startTestCase( testCaseAllureResult.getUuid() );
	}

	protected boolean isCallingByTestCase( TestCaseRunContext runContext )
	{
		// A test case counts as nested when its run context carries the "#CallingTestCaseRunner#"
		// property; a null context counts as not nested.
		if( runContext != null )
		{
			if( runContext.getProperty( RUN_CONTEXT_PROPERTY_CALLING_TEST_CASE_RUNNER ) != null )
			{
				return true;
			}
		}

		return false;
	}


	@Override
	public void afterRun( final TestCaseRunner testRunner, TestCaseRunContext runContext )
	{
		// There is no tempDir check here; the map lookups below keep the lifecycle untouched when
		// no result was started.
		if( skipCollectData || isCallingByTestCase( runContext )) return;

		TestCase testCase = testRunner.getTestCase();
		if( testCasesCollection.containsKey( testCase.getId() ) )
		{
			lifecycle.updateTestCase( runContext.getTestCase().getId(), new Consumer< TestResult >()
			{
				@Override
				public void accept( TestResult testResult )
				{
					// Runner statuses map as CANCELED to SKIPPED, FAILED to FAILED and FINISHED to
					// PASSED; any other status leaves the result's status unset.
					if( ( Status.INITIALIZED != testRunner.getStatus() ) && ( Status.RUNNING != testRunner.getStatus() ) )
					{
						// Cannot be INITIALIZED/RUNNING upon finish

						if( Status.CANCELED == testRunner.getStatus() )
						{
							testResult.setStatus( io.qameta.allure.model.Status.SKIPPED );
						}

						if( Status.FAILED == testRunner.getStatus() )
						{
							testResult.setStatus( io.qameta.allure.model.Status.FAILED );
						}

						if( Status.FINISHED == testRunner.getStatus() )
						{
							testResult.setStatus( io.qameta.allure.model.Status.PASSED );
						}
					}
				}
			} );
		}

		if( testCasesCollection.containsKey( testCase.getId() ))
		{
			// The result is stopped before it is written. Removing the id afterwards makes a
			// repeated afterRun for the same case do nothing.
			lifecycle.stopTestCase( testCase.getId() );
			lifecycle.writeTestCase( testCase.getId() );
			testCasesCollection.remove( testCase.getId() );
		}
	}

	@Override
	public void beforeStep( TestCaseRunner testRunner, TestCaseRunContext runContext )
	{
		if( skipCollectData || tempDir == null || isCallingByTestCase( runContext )) return;
		// Passes the context's current step to the three-argument overload, which repeats the same
		// guard.
		beforeStep( testRunner, runContext, runContext.getCurrentStep() );
	}

	@Override
	public void beforeStep( TestCaseRunner testRunner, TestCaseRunContext runContext, TestStep testStep )
	{
		if( skipCollectData || tempDir == null || isCallingByTestCase( runContext )) return;

		// The step is started with the test step id as its uuid under the test case id. This
		// relies on beforeRun having already started the parent result.
		StepResult stepResult = new StepResult();
		stepResult.setName( testStep.getName() );
		stepResult.setDescription( RESULT_TESTSTEP_DESCRIPTION );

		// Add a step to the test case it's in
		lifecycle.startStep( testStep.getTestCase().getId(), testStep.getId(), stepResult );
	}

	@Override
	public void afterStep( TestCaseRunner testRunner, TestCaseRunContext runContext, final TestStepResult result )
	{
		if( skipCollectData || tempDir == null || isCallingByTestCase(runContext) ) return;

		TestStep currentStep = result.getTestStep();

		// Looks the step up by the same step id that startStep used.
		lifecycle.updateStep( currentStep.getId(), new Consumer< StepResult >()
		{
			@Override
			public void accept( StepResult stepResult )
			{
				// Any step status other than these three leaves the step's status unset.
				switch( result.getStatus() )
				{
					case OK:
						stepResult.setStatus( io.qameta.allure.model.Status.PASSED );
						break;
					case FAILED:
						stepResult.setStatus( io.qameta.allure.model.Status.FAILED );
						break;
					case CANCELED:
						stepResult.setStatus( io.qameta.allure.model.Status.SKIPPED );
				}

				io.qameta.allure.model.StatusDetails sd = new io.qameta.allure.model.StatusDetails();
				sd.setMessage(RESULT_STATUS_DETAILS_MESSAGE);
				stepResult.setStatusDetails( sd );

				String details = "";

				// The full step log is attached only when the test case's complete-message-logs
				// setting is on. Otherwise details stays empty and no parameter is added.
				if( testRunner.getTestCase().getSettings().getBoolean( SoapUIProSettings.COMPLETE_MESSAGE_LOGS ))
				{
					StringWriter stringWriter = new StringWriter();
					PrintWriter writer = new PrintWriter( stringWriter );
					result.writeTo( writer );
					details = stringWriter.toString();
				}

				if( StringUtils.hasContent( details ))
				{
					Parameter param = new Parameter();
					param.setName( RESULT_TESTSTEP_PARAMETER_NAME );
					param.setValue( details );

					stepResult.setParameters( Collections.singletonList( param ));
				}
			}
		} );

		// Stopped only after the update above, so the status and details are set before the step
		// is closed.
		lifecycle.stopStep( currentStep.getId() );
	}

	@Override
	public void beforeRun( TestSuiteRunner testRunner, TestSuiteRunContext runContext )
	{
	}

	@Override
	public void afterRun( TestSuiteRunner testRunner, TestSuiteRunContext runContext )
	{
	}

	@Override
	public void beforeTestCase( TestSuiteRunner testRunner, TestSuiteRunContext runContext, TestCase testCase )
	{
		// Registers this collector for test-case and step callbacks on this case only;
		// afterTestCase removes it again.
		testCase.addTestRunListener( this );
	}

	@Override
	public void afterTestCase( TestSuiteRunner testRunner, TestSuiteRunContext runContext, TestCaseRunner testCaseRunner )
	{
		testCaseRunner.getTestCase().removeTestRunListener( this );
	}

	@Override
	public void beforeTestSuite( ProjectRunner projectRunner, ProjectRunContext runContext, TestSuite testSuite )
	{
		// Registers for suite-level callbacks, so beforeTestCase can in turn attach to each test
		// case; afterTestSuite removes it.
		testSuite.addTestSuiteRunListener( this );
	}

	@Override
	public void afterTestSuite( ProjectRunner projectRunner, ProjectRunContext runContext, TestSuiteRunner testRunner )
	{
		testRunner.getTestSuite().removeTestSuiteRunListener( this );
	}

	@Override
	public void beforeRun( ProjectRunner projectRunner, ProjectRunContext runContext )
	{
	}

	@Override
	public void afterRun( ProjectRunner projectRunner, ProjectRunContext runContext )
	{
	}
}
