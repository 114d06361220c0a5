package com.welvitro.ready.monitor;

import com.welvitro.ready.monitor.rules.ReadyApiMonitorRule;
import com.welvitro.ready.monitor.rules.ReadyApiMonitorRuleType;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Checks the rules every UPDATE_INTERVAL_MS on a thread of its own, from start() until stop(). A rule earlier in
 * the list has the higher priority (the lower number).
 */
public class ReadyApiMonitorExecutor {

    private final List<ReadyApiMonitorRuleType> monitorRuleTypes;
    private ScheduledExecutorService executorService;

    public ReadyApiMonitorExecutor(List<ReadyApiMonitorRuleType> monitorRuleTypes) {
        this.monitorRuleTypes = monitorRuleTypes;
    }

    public synchronized void start() {
        if (executorService != null) {
            return;
        }

        executorService = Executors.newSingleThreadScheduledExecutor(runnable -> {
            Thread thread = new Thread(runnable, "ReadyApiMonitor");
            thread.setDaemon(true);
            return thread;
        });

        for (int priority = 0; priority < monitorRuleTypes.size(); priority++) {
            ReadyApiMonitorRule rule = ReadyApiMonitorRuleType.createMonitorRule(monitorRuleTypes.get(priority));
            if (rule != null) {
                executorService.scheduleAtFixedRate(new ReadyApiMonitorTask(rule, priority), 0,
                        ReadyApiMonitorSettings.UPDATE_INTERVAL_MS, TimeUnit.MILLISECONDS);
            }
        }
    }

    public synchronized void stop() {
        if (executorService != null) {
            executorService.shutdownNow();
            executorService = null;
        }
    }
}
