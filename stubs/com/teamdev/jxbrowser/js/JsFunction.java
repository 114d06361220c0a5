/*
 * Stand-in for JxBrowser's JsFunction (com.teamdev.jxbrowser): a JavaScript function of a page.
 * Only the member that the project's code calls; no browser engine is rebuilt here.
 */
package com.teamdev.jxbrowser.js;

public interface JsFunction extends JsObject {
    <T> T invoke(JsObject thisObject, Object... args);
}
