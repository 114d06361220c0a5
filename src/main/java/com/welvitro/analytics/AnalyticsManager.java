package com.welvitro.analytics;

import com.eviware.soapui.analytics.AnalyticsUtils;
import com.welvitro.analytics.api.ActionEvent;
import com.welvitro.analytics.api.AnalyticsEvent;

/**
 * Takes the analytics events of the program and hands them to the back-end.
 */
public class AnalyticsManager {

    public enum Category {
        ACTION, CUSTOM_PLUGIN_ACTION, LICENSE_UPDATE, SESSION_START, STATISTICS
    }

    private final AnalyticsBackend backend;

    AnalyticsManager(AnalyticsBackend backend) {
        this.backend = backend;
    }

    public void trackEvent(AnalyticsEvent event) {
        trackEvent(event instanceof ActionEvent ? Category.ACTION : Category.STATISTICS, event);
    }

    // nothing is sent while the user has opted out (the UI setting or -Dreadyapi.disableAnalytics=true)
    public void trackEvent(Category category, AnalyticsEvent event) {
        if (AnalyticsUtils.isDisabledAnalytics()) {
            return;
        }
        backend.send(category, event);
    }
}
