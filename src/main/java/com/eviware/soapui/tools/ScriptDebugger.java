package com.eviware.soapui.tools;

import com.eviware.soapui.impl.wsdl.teststeps.WsdlTestStepResult;

import java.util.Set;
import java.util.concurrent.ThreadFactory;

/**
 * Debugs a compiled script class: breakpoints by line, stepping, and the threads that run the debugged script.
 */
public interface ScriptDebugger extends ThreadFactory {

    void addBreakpoint(int lineNumber);

    void removeBreakpoint(int lineNumber);

    Set<Integer> getBreakpointLines();

    /**
     * Starts a debug session for the script class; false when none could be started.
     */
    boolean start(String className);

    void stop();

    void stepOver();

    void stepInto();

    void resume();

    void scriptEnded(WsdlTestStepResult result);

    /**
     * Called when the script's editor closes; false keeps the editor open.
     */
    boolean onPanelClose(boolean offerToKeepRunning);

    boolean isDebugStarted();

    void ensureVirtualMachineDisconnected();

    void addDebugListener(DebugListener listener);

    void removeDebugListener(DebugListener listener);
}
