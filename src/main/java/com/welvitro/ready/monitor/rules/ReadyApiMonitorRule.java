package com.welvitro.ready.monitor.rules;

import com.welvitro.ready.panels.NotificationPanel;

/**
 * A condition the monitor checks while tests run, with the notification it raises when the condition holds.
 */
public abstract class ReadyApiMonitorRule {

    private final String message;
    private final NotificationPanel.NotificationType notificationType;
    private boolean writtenToLog;

    protected ReadyApiMonitorRule(String message, NotificationPanel.NotificationType notificationType) {
        this.message = message;
        this.notificationType = notificationType;
    }

    public abstract ReadyApiMonitorRuleType getRuleType();

    /**
     * Whether the condition holds right now.
     */
    public abstract boolean doIsConformed();

    protected boolean checkConformed() {
        return doIsConformed();
    }

    public boolean isConformed() {
        boolean conformed = checkConformed();
        if (!conformed) {
            writtenToLog = false;
        }
        return conformed;
    }

    /**
     * True once each time the rule starts to hold, so its message is logged once and not on every check.
     */
    public boolean needsWriteToLog() {
        if (writtenToLog) {
            return false;
        }
        writtenToLog = true;
        return true;
    }

    public String getMessage() {
        return message;
    }

    public NotificationPanel.NotificationType getNotificationType() {
        return notificationType;
    }
}
