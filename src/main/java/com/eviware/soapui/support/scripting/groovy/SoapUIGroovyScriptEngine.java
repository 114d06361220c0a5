package com.eviware.soapui.support.scripting.groovy;

import groovy.lang.Binding;
import groovy.lang.GroovyShell;
import groovy.lang.Script;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Compiles a Groovy script once and runs it with the variables set on the engine. Each compilation gets a class
 * name of its own, and the script's source file name is that class name + ".groovy" (a debugger finds it so).
 */
public class SoapUIGroovyScriptEngine {

    private static final String CLASS_NAME_PREFIX = "Script";
    private static final AtomicInteger classCounter = new AtomicInteger();

    private final GroovyShell shell;
    private final Binding binding = new Binding();
    private String scriptText;
    private Script script;

    public SoapUIGroovyScriptEngine(ClassLoader parentClassLoader) {
        shell = new GroovyShell(parentClassLoader, binding);
    }

    public synchronized void setScript(String scriptText) {
        if (scriptText == null ? this.scriptText != null : !scriptText.equals(this.scriptText)) {
            this.scriptText = scriptText;
            script = null;
        }
    }

    public synchronized void setVariable(String name, Object value) {
        binding.setVariable(name, value);
    }

    public synchronized void clearVariables() {
        binding.getVariables().clear();
    }

    // compiles the script if it has changed since the last compilation
    public synchronized void compile() throws Exception {
        if (script == null) {
            compileWithName(nextClassName());
        }
    }

    /**
     * Compiles the script again under a new class name and returns that name.
     */
    public synchronized String recompileWithNewName() throws Exception {
        String className = nextClassName();
        compileWithName(className);
        return className;
    }

    public synchronized Object run() throws Exception {
        compile();
        return script.run();
    }

    private void compileWithName(String className) {
        script = shell.parse(scriptText == null ? "" : scriptText, className + ".groovy");
    }

    private static String nextClassName() {
        return CLASS_NAME_PREFIX + classCounter.incrementAndGet();
    }
}
