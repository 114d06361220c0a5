package com.eviware.soapui.impl.actions;

/**
 * Use when APIs names act as a unique identifier which must not be duplicated
 * in the project.
 */
public class DuplicatedApiException extends IllegalArgumentException {

    /**
     * Unchecked like its parent, so callers need not declare it.
     */
    public DuplicatedApiException(String message) {
        super(message);
    }
}
