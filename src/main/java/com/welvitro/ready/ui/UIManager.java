package com.welvitro.ready.ui;

import com.teamdev.jxbrowser.engine.Engine;

public class UIManager {

    private static Engine jxBrowserEngine;

    public static Engine getJxBrowserEngine() {
        return jxBrowserEngine;
    }

    public static void setJxBrowserEngine(Engine jxBrowserEngine) {
        UIManager.jxBrowserEngine = jxBrowserEngine;
    }
}
