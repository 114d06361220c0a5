package com.welvitro.ready.monitor.events;

import com.welvitro.ready.monitor.rules.ReadyApiMonitorRule;

/**
 * Posted when a monitor rule holds, and once more when it stops holding.
 */
public class ReadyApiMonitorRuleNotification {

    private final ReadyApiMonitorRule monitorRule;
    private final boolean conformed;
    private final int priority;

    public ReadyApiMonitorRuleNotification(ReadyApiMonitorRule monitorRule, boolean conformed, int priority) {
        this.monitorRule = monitorRule;
        this.conformed = conformed;
        this.priority = priority;
    }

    public ReadyApiMonitorRule getMonitorRule() {
        return monitorRule;
    }

    public boolean isConformed() {
        return conformed;
    }

    public int getPriority() {
        return priority;
    }
}
