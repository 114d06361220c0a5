/*
 * Wraps browser JsObject values in JsWrapper, while any other value, including null, is returned
 * unchanged.
 */
package com.welvitro.readyapi.js;

import com.teamdev.jxbrowser.js.JsObject;

public class JsUtils {

    public static Object wrapJsObject(Object o) {
        if (o instanceof JsObject) {
            return new JsWrapper((JsObject) o);
        }
        return o;
    }
}
