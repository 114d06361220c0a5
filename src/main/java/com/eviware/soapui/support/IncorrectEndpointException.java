package com.eviware.soapui.support;

// a request is to be sent to an endpoint that is not a valid URL
public class IncorrectEndpointException extends Exception {

    public IncorrectEndpointException(String message) {
        super(message);
    }
}
