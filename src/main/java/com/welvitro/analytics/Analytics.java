package com.welvitro.analytics;

/**
 * Entry point to the analytics of the program.
 */
public class Analytics {

    private static final AnalyticsManager analyticsManager = new AnalyticsManager(new AnalyticsBackend());

    private Analytics() {
    }

    public static AnalyticsManager getAnalyticsManager() {
        return analyticsManager;
    }
}
