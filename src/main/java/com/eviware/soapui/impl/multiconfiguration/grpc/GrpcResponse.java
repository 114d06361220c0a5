package com.eviware.soapui.impl.multiconfiguration.grpc;

import com.eviware.soapui.model.iface.Response;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The messages (JSON) that a gRPC call returned, with when it was sent and how long it took in milliseconds.
 */
public class GrpcResponse implements Response {

    private final GrpcRequest request;
    private final List<String> responseMessages = new ArrayList<>();
    private long timestamp;
    private long timeTaken;

    public GrpcResponse(GrpcRequest request) {
        this.request = request;
    }

    public void addResponseMessages(List<String> messages) {
        responseMessages.addAll(messages);
    }

    public List<String> getResponseMessages() {
        return Collections.unmodifiableList(responseMessages);
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getTimeTaken() {
        return timeTaken;
    }

    public void setTimeTaken(long timeTaken) {
        this.timeTaken = timeTaken;
    }
}
