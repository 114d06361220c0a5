package com.welvitro.readyapi.js;

/**
 * Thrown when Groovy code calls a JavaScript function that the object does not have (yet).
 */
public class JsMethodMissing extends RuntimeException {

    public JsMethodMissing(String methodName) {
        super("JavaScript function " + methodName + " is missing");
    }
}
