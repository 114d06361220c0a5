package com.welvitro.ready.core;

import org.apache.logging.log4j.core.LogEvent;

/**
 * The log view of the desktop: one area (tab) per logger that is shown.
 */
public interface LogMonitor {

    boolean hasLogArea(String loggerName);

    void addLogArea(String title, String loggerName, boolean isDefault, boolean select);

    /**
     * Shows the event in the area of its logger, if there is one.
     */
    void logEvent(LogEvent event);
}
