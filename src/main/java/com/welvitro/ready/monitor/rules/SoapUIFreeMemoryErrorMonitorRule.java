package com.welvitro.ready.monitor.rules;

import com.eviware.soapui.support.MessageSupport;
import com.welvitro.ready.monitor.ReadyApiMonitorSettings;
import com.welvitro.ready.panels.NotificationPanel;

public class SoapUIFreeMemoryErrorMonitorRule extends FreeMemoryMonitorRule {

    private final static MessageSupport messages = MessageSupport.getMessages(SoapUIFreeMemoryErrorMonitorRule.class);

    public SoapUIFreeMemoryErrorMonitorRule() {
        super(messages.get("FreeMemoryMonitorRule.Error"), NotificationPanel.NotificationType.ERROR,
                ReadyApiMonitorSettings.SOAPUI_FREE_MEMORY_ERROR_PERCENT, ReadyApiMonitorSettings.SOAPUI_FREE_MEMORY_ERROR_PERIOD_MS);
    }

    @Override
    public ReadyApiMonitorRuleType getRuleType() {
        return ReadyApiMonitorRuleType.SOAPUI_RAM_ERROR;
    }
}
