package com.eviware.soapui.support.protobuf;

/**
 * A .proto text that could not be read, with the line where reading stopped.
 */
public class ProtoParseException extends Exception {

    public ProtoParseException(String message, int line) {
        super(message + " (line " + line + ")");
    }

    public ProtoParseException(String message) {
        super(message);
    }
}
