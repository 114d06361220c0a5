package com.eviware.soapui.impl.wsdl.teststeps;

import com.eviware.soapui.config.TestStepConfig;
import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCase;
import com.eviware.soapui.model.testsuite.TestCaseRunContext;
import com.eviware.soapui.model.testsuite.TestCaseRunner;
import com.eviware.soapui.model.testsuite.TestRunner;
import com.eviware.soapui.model.testsuite.TestStepResult;
import com.eviware.soapui.support.GroovyUtils;
import com.eviware.soapui.support.StringUtils;
import com.eviware.soapui.support.scripting.groovy.SoapUIGroovyScriptEngine;

import javax.xml.namespace.QName;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlObject;

/**
 * The Groovy Script step (type "groovy") without the debugger, and the base of the debuggable one: the script is kept
 * as the "script" element of the step's config and run with the variables "log", "context" and "testRunner".
 */
public class WsdlGroovyScriptTestStep extends WsdlTestStepWithProperties {

    public static final String SCRIPT_PROPERTY = WsdlGroovyScriptTestStep.class.getName() + "@script";
    private static final QName SCRIPT_ELEMENT = new QName("script");
    private static final Logger scriptLog = LogManager.getLogger("groovy.log");

    protected final Logger logger = LogManager.getLogger(getClass());
    protected final SoapUIGroovyScriptEngine scriptEngine;
    protected String scriptText;

    public WsdlGroovyScriptTestStep(WsdlTestCase testCase, TestStepConfig config, boolean forLoadTest) {
        super(testCase, config, true, forLoadTest);
        scriptEngine = new SoapUIGroovyScriptEngine(WsdlGroovyScriptTestStep.class.getClassLoader());
        scriptText = readScript();
        scriptEngine.setScript(scriptText);
    }

    public String getScript() {
        return scriptText;
    }

    public void setScript(String scriptText) {
        String oldScript = this.scriptText;
        if (scriptText == null ? oldScript == null : scriptText.equals(oldScript)) {
            return;
        }
        synchronized (this) {
            this.scriptText = scriptText;
            scriptEngine.setScript(scriptText);
        }
        writeScript(scriptText);
        notifyPropertyChanged(SCRIPT_PROPERTY, oldScript, scriptText);
    }

    // the step's id was replaced in its config; state kept by id is refreshed by the steps that keep any
    public void clearIdCache() {
    }

    @Override
    public TestStepResult run(TestCaseRunner testRunner, TestCaseRunContext context) {
        WsdlTestStepResult result = new WsdlTestStepResult(this);
        if (!StringUtils.hasContent(scriptText)) {
            result.setStatus(TestStepResult.TestStepStatus.OK);
            return result;
        }
        try {
            Object scriptResult;
            synchronized (this) {
                scriptEngine.setVariable("log", scriptLog);
                scriptEngine.setVariable("context", context);
                scriptEngine.setVariable("testRunner", testRunner);
                try {
                    scriptResult = scriptEngine.run();
                } finally {
                    scriptEngine.clearVariables();
                }
            }
            if (scriptResult != null) {
                result.addMessage("Script-result: " + scriptResult);
            }
            result.setStatus(TestStepResult.TestStepStatus.OK);
            if (testRunner != null) {
                setTestRunnerStatusInResult(testRunner.getStatus(), result);
            }
        } catch (Throwable e) {
            String errorLine = GroovyUtils.extractErrorLineNumber(e);
            logger.error(e.getMessage(), e);
            result.setError(e);
            result.addMessage(errorLine == null ? e.toString() : e + " (error at line: " + errorLine + ")");
            result.setStatus(TestStepResult.TestStepStatus.FAILED);
        }
        return result;
    }

    // a script that canceled or failed the run it belongs to gives the step's result the same outcome
    protected void setTestRunnerStatusInResult(TestRunner.Status testRunnerStatus, WsdlTestStepResult result) {
        if (testRunnerStatus == TestRunner.Status.CANCELED) {
            result.setStatus(TestStepResult.TestStepStatus.CANCELED);
        } else if (testRunnerStatus == TestRunner.Status.FAILED) {
            result.setStatus(TestStepResult.TestStepStatus.FAILED);
        }
    }

    private String readScript() {
        XmlObject config = getConfig().getConfig();
        if (config == null) {
            return "";
        }
        XmlObject[] scripts = config.selectChildren(SCRIPT_ELEMENT);
        if (scripts.length == 0) {
            return "";
        }
        XmlCursor cursor = scripts[0].newCursor();
        try {
            return cursor.getTextValue();
        } finally {
            cursor.dispose();
        }
    }

    private void writeScript(String scriptText) {
        XmlObject config = getConfig().getConfig();
        if (config == null) {
            config = getConfig().addNewConfig();
        }
        XmlObject[] scripts = config.selectChildren(SCRIPT_ELEMENT);
        XmlCursor cursor = scripts.length == 0 ? config.newCursor() : scripts[0].newCursor();
        try {
            if (scripts.length == 0) {
                cursor.toEndToken();
                cursor.insertElementWithText(SCRIPT_ELEMENT, scriptText == null ? "" : scriptText);
            } else {
                cursor.setTextValue(scriptText == null ? "" : scriptText);
            }
        } finally {
            cursor.dispose();
        }
    }
}
