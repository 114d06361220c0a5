package com.welvitro.ready.core;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.logging.log4j.core.LogEvent;

/**
 * The application log ("soapui") and error log ("soapui.errorlog"), and the hand-over of log events to the log view
 * of the desktop.
 */
public class Logging {

    private static final Logger log = LogManager.getLogger("soapui");
    private static final Logger errorLog = LogManager.getLogger("soapui.errorlog");

    private static volatile LogMonitor logMonitor;

    public static void log(String message) {
        log.info(message);
    }

    /**
     * Called by the SOAPUI appender for each event it receives; the event goes to the log view, if there is one.
     */
    public static void log(LogEvent event) {
        LogMonitor monitor = logMonitor;
        if (monitor != null) {
            monitor.logEvent(event.toImmutable());
        }
    }

    public static void logError(Throwable e) {
        logError(e, null);
    }

    /**
     * Writes a one-line note to the application log and the message with the stack trace to the error log.
     */
    public static void logError(Throwable e, String message) {
        String text = message == null ? "An error occurred" : message;
        log.error(text + " [" + e + "], see error log for details");
        errorLog.error(text, e);
    }

    public static Logger getErrorLog() {
        return errorLog;
    }

    public static LogMonitor getLogMonitor() {
        return logMonitor;
    }

    public static void setLogMonitor(LogMonitor monitor) {
        logMonitor = monitor;
    }
}
