package com.welvitro.ready.monitor.rules;

import com.welvitro.ready.monitor.ReadyApiMonitorSettings;

public class LoadUIMinXmxErrorMonitorRule extends MinXmxMonitorRule {

    public LoadUIMinXmxErrorMonitorRule() {
        super(ReadyApiMonitorSettings.LOADUI_MIN_XMX_ERROR_MB);
    }

    @Override
    public ReadyApiMonitorRuleType getRuleType() {
        return ReadyApiMonitorRuleType.LOADUI_MIN_XMX_ERROR;
    }
}
