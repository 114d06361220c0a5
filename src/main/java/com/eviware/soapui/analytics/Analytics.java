package com.eviware.soapui.analytics;

import com.welvitro.analytics.api.ActionEvent;

/**
 * Tracks the named actions of {@link ReadyApiActions} through the analytics of the program.
 */
public class Analytics {

    private Analytics() {
    }

    /**
     * @param parameters pairs of parameter name and value
     */
    public static void trackAction(ReadyApiActions action, String... parameters) {
        com.welvitro.analytics.Analytics.getAnalyticsManager().trackEvent(action.getCategory(),
                new ReadyApiActionEvent(action, parameters));
    }

    private static class ReadyApiActionEvent extends ActionEvent {

        ReadyApiActionEvent(ReadyApiActions action, String... parameters) {
            super(action.getActionName());
            addParameter("ProductArea", action.getProductArea());
            if (action.getModuleType() != null) {
                addParameter("Module", action.getModuleType().getId());
            }
            for (int i = 0; i + 1 < parameters.length; i += 2) {
                addParameter(parameters[i], parameters[i + 1]);
            }
        }
    }
}
