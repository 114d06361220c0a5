/*
 * A browser component with popups disabled, used to run JavaScript and read back the results. It
 * starts on about:blank, and any load waits up to ten seconds. Raw results go through JsUtils, so
 * JavaScript objects come back wrapped while other values pass through. Promise results are handed
 * over through a PromiseCallback placed on the window object.
 */
package com.welvitro.readyapi.js;

import com.eviware.soapui.support.components.JxBrowserComponent;
import com.eviware.soapui.support.components.WebViewBasedBrowserComponent;
import com.welvitro.ready.core.Logging;
import com.welvitro.ready.util.ReadyTools;
import com.teamdev.jxbrowser.frame.Frame;
import com.teamdev.jxbrowser.js.JsObject;

import groovy.lang.Closure;

import java.time.Duration;

import javax.annotation.Nullable;

public class InvisibleJxBrowserComponent extends JxBrowserComponent {
    private static final Duration LOAD_TIMEOUT = Duration.ofSeconds(10);

    public InvisibleJxBrowserComponent() {
        super(false, WebViewBasedBrowserComponent.PopupStrategy.DISABLED);
        refresh();
    }

    /**
     * Reloading the blank page first clears any globals left behind by earlier scripts before this
     * script runs.
     */
    public Object clearExecuteJsAndGetResult(String js, Closure checker) {
        refresh();
        return executeJsAndGetResult(js, checker);
    }

    public Object executeJsAndGetResult(String js) {
        Object o = getBrowser().mainFrame().get().executeJavaScript(js);
        return JsUtils.wrapJsObject(o);
    }

    /**
     * Tries at most three times, pausing 100 ms after each failed attempt. An attempt succeeds
     * only when the checker, given the wrapped window, returns Boolean true. JsMethodMissing is
     * logged and retried, except on the third attempt, where it is thrown. For example, if the
     * checker returns false every time, the script runs three times and the result is null.
     */
    public Object executeJsAndGetResult(String js, Closure checker) {
        int tryCount = 3;
        while (tryCount > 0) {
            try {
                Object o = executeJsAndGetResult(js);
                Object result = checker.call(getWindow());
                if (result != null && ((Boolean) result)) {
                    return o;
                }
            } catch (JsMethodMissing e) {
                if (tryCount == 1) {
                    throw e;
                }
                Logging.getErrorLog().debug(e.getMessage(), e);
            }
            tryCount--;
            ReadyTools.sleep(100);
        }
        return null;
    }

    /**
     * Page script can then call window.promiseResult.applyResult or throwError, and the caller
     * blocks in waitResult.
     */
    public PromiseCallback registerPromiseResultCallback() {
        PromiseCallback promiseCallback = new PromiseCallback();
        JsObject window = getWindowObject();
        window.putProperty("promiseResult", promiseCallback);
        return promiseCallback;
    }

    public void refresh() {
        navigate("about:blank");
    }

    public void benchmark() {
        navigate("https://chromium.github.io/octane/");
        try {
            Thread.sleep(10000);
        } catch (InterruptedException e) {
            Logging.logError(e);
        }
        executeJavaScript("Run()");
    }

    @Override
    protected void loadUrl(@Nullable String url) {
        // A null URL is ignored, and other loads block until loaded or LOAD_TIMEOUT runs out.
        if (url != null) {
            getBrowser().navigation().loadUrlAndWait(url, LOAD_TIMEOUT);
        }
    }

    public JsObject getWindowObject() {
        // The cast relies on the expression "window" evaluating to a JsObject.
        return (JsObject)getBrowser().mainFrame().get().executeJavaScript("window");
    }

    public Object getWindow() {
        return JsUtils.wrapJsObject(getWindowObject());
    }
}
