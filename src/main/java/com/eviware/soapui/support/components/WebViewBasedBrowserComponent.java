package com.eviware.soapui.support.components;

import java.awt.Component;

/**
 * A component that shows web content and lets the page call back into Java objects registered under a name.
 */
public interface WebViewBasedBrowserComponent {

    enum PopupStrategy {
        DISABLED
    }

    Component getComponent();

    void setContent(String html);

    /**
     * Runs the script before each page and makes the callback object reachable from the page under the given name.
     */
    void addBootstrapJavaScript(String script, String callbackName, Object callback);
}
