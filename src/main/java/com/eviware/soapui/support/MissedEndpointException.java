package com.eviware.soapui.support;

// a request is to be sent while it has no endpoint
public class MissedEndpointException extends Exception {

    public MissedEndpointException(String message) {
        super(message);
    }
}
