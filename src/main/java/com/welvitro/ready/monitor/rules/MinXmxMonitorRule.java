package com.welvitro.ready.monitor.rules;

import com.eviware.soapui.support.MessageSupport;
import com.welvitro.ready.panels.NotificationPanel;

/**
 * Holds when the JVM may use less memory (-Xmx) than the module needs.
 */
public abstract class MinXmxMonitorRule extends ReadyApiMonitorRule {

    private final static MessageSupport messages = MessageSupport.getMessages(MinXmxMonitorRule.class);
    private final long minXmxMb;

    protected MinXmxMonitorRule(long minXmxMb) {
        super(messages.get("MinXmxMonitorRule.Error", minXmxMb), NotificationPanel.NotificationType.ERROR);
        this.minXmxMb = minXmxMb;
    }

    @Override
    public boolean doIsConformed() {
        return Runtime.getRuntime().maxMemory() / (1024 * 1024) < minXmxMb;
    }
}
