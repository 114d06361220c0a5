package com.eviware.soapui.impl.wsdl.actions.iface.tools.support;

/**
 * Where a running tool reports its status and its log output.
 */
public interface RunnerContext {

    enum RunnerStatus {
        RUNNING, FINISHED, ERROR
    }

    void setStatus(RunnerStatus status);

    RunnerStatus getStatus();

    void log(String msg);

    void logError(String msg);

    void disposeContext();
}
