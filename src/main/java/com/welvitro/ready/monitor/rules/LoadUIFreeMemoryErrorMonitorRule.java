package com.welvitro.ready.monitor.rules;

import com.eviware.soapui.support.MessageSupport;
import com.welvitro.ready.monitor.ReadyApiMonitorSettings;
import com.welvitro.ready.panels.NotificationPanel;
import com.welvitro.ready.util.ReadyTools;

public class LoadUIFreeMemoryErrorMonitorRule extends FreeMemoryMonitorRule {

    private final static MessageSupport messages = MessageSupport.getMessages(LoadUIFreeMemoryErrorMonitorRule.class);

    public LoadUIFreeMemoryErrorMonitorRule() {
        super(messages.get("FreeMemoryMonitorRule.Error"), NotificationPanel.NotificationType.ERROR,
                ReadyApiMonitorSettings.LOADUI_FREE_MEMORY_ERROR_PERCENT, ReadyApiMonitorSettings.LOADUI_FREE_MEMORY_ERROR_PERIOD_MS);
    }

    @Override
    public ReadyApiMonitorRuleType getRuleType() {
        return ReadyApiMonitorRuleType.LOADUI_RAM_ERROR;
    }

    @Override
    public boolean doIsConformed() {
        long usedPercent = Math.round(ReadyTools.getUsedMemory() * 100.0 / Runtime.getRuntime().maxMemory());
        return usedPercent >= this.percentThreshold;
    }
}
