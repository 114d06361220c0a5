/*
 * Stand-in for JxBrowser's JsAccessible (com.teamdev.jxbrowser): marks Java classes and methods that page
 * JavaScript may call. No browser engine is rebuilt here.
 */
package com.teamdev.jxbrowser.js;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD, ElementType.FIELD, ElementType.CONSTRUCTOR})
public @interface JsAccessible {
}
