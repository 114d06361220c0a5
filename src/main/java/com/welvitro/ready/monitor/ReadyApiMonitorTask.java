/*
 * A periodic check of one monitor rule that turns its state into event-bus notifications and log
 * lines. Each run while the rule holds posts a notification carrying the given priority and, if
 * the rule asks for it, logs the message at warn, error or debug according to the notification
 * type. When the rule stops holding, one notification is posted on that change and none after it.
 * For the states true, true, false, false it posts three notifications.
 */
package com.welvitro.ready.monitor;

import com.welvitro.ready.core.EventBus;
import com.welvitro.ready.core.event.bus.ReadyApiEventBus;
import com.welvitro.ready.monitor.events.ReadyApiMonitorRuleNotification;
import com.welvitro.ready.monitor.rules.ReadyApiMonitorRule;
import com.welvitro.ready.panels.NotificationPanel;

import javax.validation.constraints.NotNull;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ReadyApiMonitorTask implements Runnable {
    private static final Logger log = LogManager.getLogger("com.eviware.soapui.SoapUI");
    private final ReadyApiEventBus eventBus;
    private final ReadyApiMonitorRule monitorRule;
    private final int monitorRulePriority;

    /**
     * Starts false, so a rule that never holds produces no notifications.
     */
    private boolean previousIsConformed = false;

    public ReadyApiMonitorTask(@NotNull ReadyApiMonitorRule monitorRule, int monitorRulePriority) {
        this.eventBus = EventBus.getEventBus();
        this.monitorRule = monitorRule;
        this.monitorRulePriority = monitorRulePriority;
    }

    @Override
    public void run() {
        if (monitorRule.isConformed()) {
            eventBus.postAsync(new ReadyApiMonitorRuleNotification(
                    monitorRule,
                    monitorRule.isConformed(),
                    monitorRulePriority
            ));

            if (monitorRule.needsWriteToLog()) {
                switch (monitorRule.getNotificationType()) {
                    case WARNING:
                        log.warn(monitorRule.getMessage());
                        break;
                    case ERROR:
                        log.error(monitorRule.getMessage());
                        break;
                    default:
                        log.debug(monitorRule.getMessage());
                }
            }
        } else if (previousIsConformed) {
            eventBus.postAsync(new ReadyApiMonitorRuleNotification(
                    monitorRule,
                    monitorRule.isConformed(),
                    monitorRulePriority
            ));
        }

        // Recorded after posting so that the next run can detect the change from holding to not
        // holding.
        previousIsConformed = monitorRule.isConformed();
    }

}
