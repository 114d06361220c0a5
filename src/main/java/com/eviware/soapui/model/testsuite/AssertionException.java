package com.eviware.soapui.model.testsuite;

public class AssertionException extends Exception {

    private final AssertionError[] errors;

    public AssertionException(AssertionError error) {
        this(new AssertionError[]{error});
    }

    public AssertionException(AssertionError[] errors) {
        super(errors.length == 0 ? null : errors[0].getMessage());
        this.errors = errors;
    }

    public AssertionError[] getErrors() {
        return errors;
    }

    public int getErrorCount() {
        return errors.length;
    }
}
