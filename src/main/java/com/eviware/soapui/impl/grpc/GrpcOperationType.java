/*
 * Lists the four gRPC call shapes, each carrying the display label that GrpcOperation returns as
 * its name.
 */
package com.eviware.soapui.impl.grpc;

public enum GrpcOperationType {
    UNARY("Unary"),
    CLIENT_STREAM("Client Stream"),
    SERVER_STREAM("Server Stream"),
    BI_DIRECTIONAL_STREAM("Bidirectional Stream"),
    ;

    private final String name;

    GrpcOperationType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
