package com.welvitro.analytics.api;

/**
 * An analytics event for something the user did (a click, a menu choice, a dialog button).
 */
public abstract class ActionEvent extends AnalyticsEvent {

    protected ActionEvent(String name) {
        super(name);
    }
}
