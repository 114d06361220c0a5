/*
 * Warning rule for the SoapUI side that keeps the base heap check unchanged, flagging use at or
 * above 90 percent with a period argument of 10000 and a localized warning subject.
 */
package com.welvitro.ready.monitor.rules;

import com.eviware.soapui.support.MessageSupport;
import com.welvitro.ready.panels.NotificationPanel;

public class SoapUIFreeMemoryWarningMonitorRule extends FreeMemoryMonitorRule {

    private final static MessageSupport messages = MessageSupport.getMessages( SoapUIFreeMemoryWarningMonitorRule.class );

    public SoapUIFreeMemoryWarningMonitorRule() {
        super( messages.get( "FreeMemoryMonitorRule.Warning" ), NotificationPanel.NotificationType.WARNING, 90, 10000 );
    }

    @Override
    public ReadyApiMonitorRuleType getRuleType() {
        return ReadyApiMonitorRuleType.SOAPUI_RAM_WARNING;
    }
}
