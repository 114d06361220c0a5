package com.welvitro.readyapi.js;

/**
 * The error that a JavaScript promise was rejected with.
 */
public class JavaScriptException extends Exception {

    private final Object error;

    public JavaScriptException(Object error) {
        super(String.valueOf(error));
        this.error = error;
    }

    public Object getError() {
        return error;
    }
}
