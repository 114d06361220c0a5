package com.eviware.soapui.tools;

import com.eviware.soapui.impl.wsdl.teststeps.WsdlTestStepResult;
import com.sun.jdi.StackFrame;

import java.util.List;

/**
 * Told about the course of a script debug session; the stack frames are those of the script, innermost first.
 */
public interface DebugListener {

    void debugStarted();

    void stoppedAtBreakpoint(List<StackFrame> stackFrames);

    void stepMade(List<StackFrame> stackFrames);

    void debugStopped(WsdlTestStepResult result);
}
