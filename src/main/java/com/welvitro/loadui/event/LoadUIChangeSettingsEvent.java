package com.welvitro.loadui.event;

/**
 * Posted on the event bus when the load-test preferences are stored: the thread pool limits and the folder that
 * the statistics results go to.
 */
public class LoadUIChangeSettingsEvent {

    private final int maxThreads;
    private final int maxThreadQueue;
    private final String statisticResultsPath;

    public LoadUIChangeSettingsEvent(int maxThreads, int maxThreadQueue, String statisticResultsPath) {
        this.maxThreads = maxThreads;
        this.maxThreadQueue = maxThreadQueue;
        this.statisticResultsPath = statisticResultsPath;
    }

    public int getMaxThreads() {
        return maxThreads;
    }

    public int getMaxThreadQueue() {
        return maxThreadQueue;
    }

    public String getStatisticResultsPath() {
        return statisticResultsPath;
    }
}
