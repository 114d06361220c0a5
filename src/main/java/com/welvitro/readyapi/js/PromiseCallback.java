/*
 * One-shot bridge from a JavaScript promise to Java. Script calls applyResult or throwError, and
 * the latch releases a thread waiting in waitResult for at most ten seconds.
 */
package com.welvitro.readyapi.js;

import com.welvitro.ready.core.Logging;
import com.teamdev.jxbrowser.js.JsAccessible;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@JsAccessible
public class PromiseCallback {
    private final long CALLBACK_TIMEOUT = 10000;

    private final CountDownLatch countDownLatch = new CountDownLatch(1);

    private Object result;
    private boolean isError = false;

    @JsAccessible
    public Object applyResult(Object result) {
        this.result = result;
        countDownLatch.countDown();
        return result;
    }

    @JsAccessible
    public Object throwError(Object result) {
        // The flag is set before the latch is released, so waitResult sees it.
        isError = true;
        return applyResult(result);
    }

    public Object waitResult() throws JavaScriptException {
        try {
            // The await's result is ignored, so after a timeout the method returns null instead of
            // raising an error.
            countDownLatch.await(CALLBACK_TIMEOUT, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Logging.logError(e);
        }
        if (isError) {
            throw new JavaScriptException(JsUtils.wrapJsObject(result));
        }
        return JsUtils.wrapJsObject(result);
    }
}
