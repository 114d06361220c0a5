package com.welvitro.analytics;

import com.welvitro.analytics.api.AnalyticsEvent;
import com.welvitro.ready.core.Logging;

import java.util.Map;

/**
 * Stand-in for the analytics back-end. The real program sends each event to an analytics service; this build sends
 * nothing off the machine and writes each event to the log instead.
 */
class AnalyticsBackend {

    void send(AnalyticsManager.Category category, AnalyticsEvent event) {
        StringBuilder line = new StringBuilder("Analytics [").append(category).append("] ").append(event.getName());
        for (Map.Entry<String, Object> parameter : event.getParameters().entrySet()) {
            line.append(' ').append(parameter.getKey()).append('=').append(parameter.getValue());
        }
        Logging.log(line.toString());
    }
}
