package com.welvitro.ready.monitor;

import com.welvitro.ready.core.EventBus;
import com.welvitro.ready.core.module.ModuleType;
import com.welvitro.ready.monitor.events.ReadyApiMonitorRuleNotification;
import com.welvitro.ready.monitor.events.ReadyApiMonitorStopCommand;
import com.welvitro.ready.monitor.rules.ReadyApiMonitorRuleType;
import com.welvitro.ready.panels.NotificationPanel;

import java.awt.BorderLayout;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.Map;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import net.engio.mbassy.listener.Handler;

/**
 * Shows the most important monitor notification of the module's current run; hidden while there is none.
 */
public class ReadyApiMonitorPanel extends JPanel {

    private final ModuleType moduleType;
    private final NotificationPanel notificationPanel;
    private final Map<ReadyApiMonitorRuleType, ReadyApiMonitorRuleNotification> activeNotifications =
            new EnumMap<>(ReadyApiMonitorRuleType.class);

    public ReadyApiMonitorPanel(ModuleType moduleType) {
        super(new BorderLayout());
        this.moduleType = moduleType;
        notificationPanel = new NotificationPanel(this, true);
        add(notificationPanel, BorderLayout.CENTER);
        EventBus.getEventBus().register(this);
    }

    @Handler
    public void handleRuleNotification(ReadyApiMonitorRuleNotification notification) {
        if (!ReadyApiMonitor.isShowNotifications() || ReadyApiMonitor.getModuleType() != moduleType) {
            return;
        }
        SwingUtilities.invokeLater(() -> {
            ReadyApiMonitorRuleType ruleType = notification.getMonitorRule().getRuleType();
            if (notification.isConformed()) {
                activeNotifications.put(ruleType, notification);
            } else {
                activeNotifications.remove(ruleType);
            }
            updateNotification();
        });
    }

    @Handler
    public void handleStop(ReadyApiMonitorStopCommand command) {
        SwingUtilities.invokeLater(() -> {
            activeNotifications.clear();
            updateNotification();
        });
    }

    private void updateNotification() {
        ReadyApiMonitorRuleNotification shown = activeNotifications.values().stream()
                .min(Comparator.comparingInt(ReadyApiMonitorRuleNotification::getPriority))
                .orElse(null);
        if (shown == null) {
            notificationPanel.hideMessage();
        } else {
            notificationPanel.showMessage(shown.getMonitorRule().getMessage(), shown.getMonitorRule().getNotificationType());
        }
    }
}
