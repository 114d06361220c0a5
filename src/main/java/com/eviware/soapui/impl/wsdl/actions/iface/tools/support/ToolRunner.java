package com.eviware.soapui.impl.wsdl.actions.iface.tools.support;

/**
 * A tool that runs in its own thread and reports to a {@link RunnerContext}; it can be cancelled while running.
 */
public interface ToolRunner extends Runnable {

    String getName();

    void setContext(RunnerContext context);

    boolean isRunning();

    void cancel();
}
