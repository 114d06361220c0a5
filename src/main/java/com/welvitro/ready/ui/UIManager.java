/*
 * Holds one process-wide JxBrowser engine, created in off-screen rendering mode and replaceable
 * through the setter.
 */
package com.welvitro.ready.ui;

import com.teamdev.jxbrowser.engine.Engine;
import com.teamdev.jxbrowser.engine.RenderingMode;

public class UIManager {

    private static Engine jxBrowserEngine;

    // the engine is started when a browser is first asked for
    public static synchronized Engine getJxBrowserEngine() {
        if (jxBrowserEngine == null) {
            jxBrowserEngine = Engine.newInstance(RenderingMode.OFF_SCREEN);
        }
        return jxBrowserEngine;
    }

    /**
     * Passing null makes the next getJxBrowserEngine call create a new engine.
     */
    public static void setJxBrowserEngine(Engine jxBrowserEngine) {
        UIManager.jxBrowserEngine = jxBrowserEngine;
    }
}
