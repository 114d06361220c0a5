package com.welvitro.readyapi.js;

import com.teamdev.jxbrowser.js.JsFunction;
import com.teamdev.jxbrowser.js.JsObject;

import groovy.lang.GroovyObjectSupport;

/**
 * Lets Groovy code read, write and call the properties of a JavaScript object; objects that come back are wrapped too.
 */
public class JsWrapper extends GroovyObjectSupport {

    private final JsObject jsObject;

    public JsWrapper(JsObject jsObject) {
        this.jsObject = jsObject;
    }

    @Override
    public Object getProperty(String name) {
        return JsUtils.wrapJsObject(jsObject.property(name).orElse(null));
    }

    @Override
    public void setProperty(String name, Object value) {
        jsObject.putProperty(name, unwrap(value));
    }

    @Override
    public Object invokeMethod(String name, Object args) {
        Object property = jsObject.property(name).orElse(null);
        if (!(property instanceof JsFunction)) {
            throw new JsMethodMissing(name);
        }
        Object[] arguments = args instanceof Object[] ? ((Object[]) args).clone() : new Object[]{args};
        for (int i = 0; i < arguments.length; i++) {
            arguments[i] = unwrap(arguments[i]);
        }
        return JsUtils.wrapJsObject(((JsFunction) property).invoke(jsObject, arguments));
    }

    private static Object unwrap(Object value) {
        return value instanceof JsWrapper ? ((JsWrapper) value).jsObject : value;
    }
}
