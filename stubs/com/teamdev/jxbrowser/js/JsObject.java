/*
 * Stand-in for JxBrowser's JsObject (com.teamdev.jxbrowser): a JavaScript object of a page.
 * Only the members that the project's code calls; no browser engine is rebuilt here.
 */
package com.teamdev.jxbrowser.js;

import java.util.Optional;

public interface JsObject {
    boolean putProperty(String name, Object value);

    <T> Optional<T> property(String name);
}
