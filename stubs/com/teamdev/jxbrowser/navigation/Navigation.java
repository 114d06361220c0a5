/*
 * Stand-in for JxBrowser's Navigation (com.teamdev.jxbrowser): loads URLs into a browser.
 * Only the members that the project's code calls; no browser engine is rebuilt here.
 */
package com.teamdev.jxbrowser.navigation;

import java.time.Duration;

public interface Navigation {
    void loadUrl(String url);

    void loadUrlAndWait(String url, Duration timeout);
}
