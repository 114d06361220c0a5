package com.welvitro.ready.monitor.rules;

import com.welvitro.ready.panels.NotificationPanel;

/**
 * A rule that holds only after its condition has held without a break for the diagnostic period.
 */
public abstract class ReadyApiMonitorPeriodRule extends ReadyApiMonitorRule {

    private final int diagnosticPeriod;
    private long conformedSince = -1;

    protected ReadyApiMonitorPeriodRule(String subject, NotificationPanel.NotificationType type, int diagnosticPeriod) {
        super(subject, type);
        this.diagnosticPeriod = diagnosticPeriod;
    }

    @Override
    protected synchronized boolean checkConformed() {
        if (!doIsConformed()) {
            conformedSince = -1;
            return false;
        }

        long now = System.currentTimeMillis();
        if (conformedSince < 0) {
            conformedSince = now;
        }
        return now - conformedSince >= diagnosticPeriod;
    }
}
