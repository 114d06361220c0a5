package com.eviware.soapui.impl.support.definition.support;

public class InvalidDefinitionException extends Exception {

    public InvalidDefinitionException(String message) {
        super(message);
    }

    public InvalidDefinitionException(String message, Throwable cause) {
        super(message, cause);
    }
}
