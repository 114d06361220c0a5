/*
 * Warning rule for the LoadUI side that flags heap use of 90 percent or more, with a period
 * argument of 10000 and a localized warning subject. It overrides the base check so that used
 * memory comes from a helper rather than the runtime totals.
 */
package com.welvitro.ready.monitor.rules;

import com.eviware.soapui.support.MessageSupport;
import com.welvitro.ready.panels.NotificationPanel;
import com.welvitro.ready.util.ReadyTools;

public class LoadUIFreeMemoryWarningMonitorRule extends FreeMemoryMonitorRule {

    private final static MessageSupport messages = MessageSupport.getMessages( LoadUIFreeMemoryWarningMonitorRule.class );

    public LoadUIFreeMemoryWarningMonitorRule() {
        super( messages.get( "FreeMemoryMonitorRule.Warning" ), NotificationPanel.NotificationType.WARNING, 90, 10000 );
    }

    @Override
    public ReadyApiMonitorRuleType getRuleType() {
        return ReadyApiMonitorRuleType.LOADUI_RAM_WARNING;
    }

    @Override
    public boolean doIsConformed() {

        long used = ReadyTools.getUsedMemory();
        long max = Runtime.getRuntime().maxMemory();

        // Because of rounding, 89.5 percent already counts as 90 and meets the threshold.
        long usedPercent = Math.round( used * 100.0 / max );

        if( usedPercent >= this.percentThreshold )
            return true;

        return false;
    }
}
