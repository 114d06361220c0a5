/*
 * Stand-in for JxBrowser's Engine (com.teamdev.jxbrowser), a Chromium browser engine that no registry serves.
 * Only the types and members that the project's code calls; no browser engine is rebuilt here: newInstance gives
 * browsers whose pages are empty (about:blank) and whose JavaScript runs on Mozilla Rhino (see RhinoBrowser).
 */
package com.teamdev.jxbrowser.engine;

import com.teamdev.jxbrowser.browser.Browser;

public interface Engine {
    Browser newBrowser();

    static Engine newInstance(RenderingMode renderingMode) {
        return RhinoBrowser::new;
    }
}
