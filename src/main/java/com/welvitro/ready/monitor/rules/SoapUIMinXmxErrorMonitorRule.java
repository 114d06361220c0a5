package com.welvitro.ready.monitor.rules;

import com.welvitro.ready.monitor.ReadyApiMonitorSettings;

public class SoapUIMinXmxErrorMonitorRule extends MinXmxMonitorRule {

    public SoapUIMinXmxErrorMonitorRule() {
        super(ReadyApiMonitorSettings.SOAPUI_MIN_XMX_ERROR_MB);
    }

    @Override
    public ReadyApiMonitorRuleType getRuleType() {
        return ReadyApiMonitorRuleType.SOAPUI_MIN_XMX_ERROR;
    }
}
