/*
 * Lists the protocol kinds, each paired with the name shown to users, for example "gRPC" for GRPC.
 */
package com.eviware.soapui.impl.multiconfiguration;

public enum MCProtocolType {
    KAFKA("Kafka"),
    REST("REST"),
    GRPC("gRPC"),
    UNKNOWN("Unknown");

    private final String displayableName;

    MCProtocolType(String displayableName) {
        this.displayableName = displayableName;
    }

    public String getDisplayableName() {
        return displayableName;
    }
}
