/*
 * Base rule that compares current JVM heap use, as a rounded percentage of the maximum heap,
 * against a threshold that subclasses set.
 */
package com.welvitro.ready.monitor.rules;

import com.welvitro.ready.panels.NotificationPanel;

public abstract class FreeMemoryMonitorRule extends ReadyApiMonitorPeriodRule {

    protected final int percentThreshold;

    public FreeMemoryMonitorRule( String subject, NotificationPanel.NotificationType type, int percentThreshold, int diagnosticPeriod ) {
        super( subject, type, diagnosticPeriod );
        this.percentThreshold = percentThreshold;
    }

    @Override
    public boolean doIsConformed() {

        long used = Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory();
        long max = Runtime.getRuntime().maxMemory();

        // Example: 460 MB used of a 512 MB maximum gives 89.84, which rounds to 90 and so meets a
        // threshold of 90.
        long usedPercent = Math.round( used * 100.0 / max );

        if( usedPercent >= this.percentThreshold )
            return true;

        return false;
    }
}
