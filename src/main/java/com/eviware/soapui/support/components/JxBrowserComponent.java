package com.eviware.soapui.support.components;

import com.teamdev.jxbrowser.browser.Browser;
import com.teamdev.jxbrowser.engine.Engine;
import com.welvitro.ready.ui.UIManager;

import javax.annotation.Nullable;

/**
 * A browser of the application's JxBrowser engine ({@link UIManager#getJxBrowserEngine()}), created when first used.
 */
public class JxBrowserComponent {

    private final boolean addNavigationBar;
    private final WebViewBasedBrowserComponent.PopupStrategy popupStrategy;
    private Browser browser;

    public JxBrowserComponent(boolean addNavigationBar, WebViewBasedBrowserComponent.PopupStrategy popupStrategy) {
        this.addNavigationBar = addNavigationBar;
        this.popupStrategy = popupStrategy;
    }

    public synchronized Browser getBrowser() {
        if (browser == null) {
            Engine engine = UIManager.getJxBrowserEngine();
            if (engine == null) {
                throw new IllegalStateException("The JxBrowser engine has not been started");
            }
            browser = engine.newBrowser();
        }
        return browser;
    }

    public void navigate(String url) {
        loadUrl(url);
    }

    protected void loadUrl(@Nullable String url) {
        if (url != null) {
            getBrowser().navigation().loadUrl(url);
        }
    }

    public Object executeJavaScript(String script) {
        return getBrowser().mainFrame().map(frame -> frame.executeJavaScript(script)).orElse(null);
    }
}
