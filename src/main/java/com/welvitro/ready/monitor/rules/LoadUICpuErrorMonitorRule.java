package com.welvitro.ready.monitor.rules;

import com.eviware.soapui.support.MessageSupport;
import com.welvitro.ready.monitor.ReadyApiMonitorSettings;
import com.welvitro.ready.panels.NotificationPanel;

import java.lang.management.ManagementFactory;
import java.lang.management.OperatingSystemMXBean;

/**
 * Holds when the CPU load stays at or above the threshold for the diagnostic period.
 */
public class LoadUICpuErrorMonitorRule extends ReadyApiMonitorPeriodRule {

    private final static MessageSupport messages = MessageSupport.getMessages(LoadUICpuErrorMonitorRule.class);

    public LoadUICpuErrorMonitorRule() {
        super(messages.get("CpuMonitorRule.Error"), NotificationPanel.NotificationType.ERROR,
                ReadyApiMonitorSettings.LOADUI_CPU_ERROR_PERIOD_MS);
    }

    @Override
    public ReadyApiMonitorRuleType getRuleType() {
        return ReadyApiMonitorRuleType.LOADUI_CPU_ERROR;
    }

    @Override
    public boolean doIsConformed() {
        OperatingSystemMXBean bean = ManagementFactory.getOperatingSystemMXBean();
        double cpuLoad;
        if (bean instanceof com.sun.management.OperatingSystemMXBean osBean) {
            cpuLoad = osBean.getCpuLoad();
        } else {
            cpuLoad = bean.getSystemLoadAverage() / bean.getAvailableProcessors();
        }
        return cpuLoad * 100 >= ReadyApiMonitorSettings.LOADUI_CPU_ERROR_PERCENT;
    }
}
