package com.welvitro.analytics.api;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An event of the analytics: a name and the parameters that describe it.
 */
public abstract class AnalyticsEvent {

    private final String name;
    private final Map<String, Object> parameters = new LinkedHashMap<>();

    protected AnalyticsEvent(String name) {
        this.name = name;
    }

    protected void addParameter(String parameterName, Object value) {
        parameters.put(parameterName, value);
    }

    public String getName() {
        return name;
    }

    public Map<String, Object> getParameters() {
        return Collections.unmodifiableMap(parameters);
    }

    @Override
    public String toString() {
        return name + parameters;
    }
}
