/*
 * Sends unary gRPC requests that are written as JSON text to methods known only through protobuf
 * descriptors, and returns each response as JSON text. The constructor opens one Netty channel,
 * which is plaintext when no channel credentials are given, and every call reuses it until
 * shutdown closes it. A call builds a dynamic method descriptor and substitutes "{}" for a missing
 * request body. It parses the first body into a DynamicMessage with the shared type registry,
 * makes a blocking call and prints the response with proto field names. Streaming method types
 * throw UnsupportedOperationException, and UNKNOWN throws IllegalArgumentException.
 */
package com.eviware.soapui.impl.grpc.support.client;

import com.eviware.soapui.support.StringUtils;
import com.google.protobuf.Descriptors;
import com.google.protobuf.DynamicMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.TypeRegistry;
import com.google.protobuf.util.JsonFormat;

import io.grpc.CallCredentials;
import io.grpc.CallOptions;
import io.grpc.ChannelCredentials;
import io.grpc.ClientCall;
import io.grpc.ManagedChannel;
import io.grpc.MethodDescriptor;
import io.grpc.netty.NettyChannelBuilder;
import io.grpc.protobuf.ProtoUtils;
import io.grpc.stub.ClientCalls;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ReadyApiGrpcClient {

    /**
     * Number of seconds that shutdown waits for the channel to terminate after cancelling its
     * calls.
     */
    private static final long SHUTDOWN_TIMEOUT = 5;
    /**
     * JSON for a message with no fields set; it is sent when the request list or a request body is
     * null or empty.
     */
    public static final String EMPTY_MESSAGE = "{}";
    private final ManagedChannel channel;
    private final TypeRegistry typeRegistry;
    /**
     * When true, the printed response also shows fields that hold their default values, which
     * would otherwise be left out.
     */
    private final boolean addDefaultValuesToResponse;

    public ReadyApiGrpcClient(String target, TypeRegistry typeRegistry, ChannelCredentials channelCredentials, boolean addDefaultValuesToResponse) {
        this.typeRegistry = typeRegistry;
        this.addDefaultValuesToResponse = addDefaultValuesToResponse;
        channel = buildManagedChannel(target, channelCredentials);
    }

    /**
     * A null credentials argument means plaintext with no TLS; otherwise the given credentials
     * secure the channel.
     */
    private ManagedChannel buildManagedChannel(String target, ChannelCredentials channelCredentials) {
        NettyChannelBuilder builder;
        if (channelCredentials == null) {
            builder = NettyChannelBuilder.forTarget(target).usePlaintext();
        } else {
            builder = NettyChannelBuilder.forTarget(target, channelCredentials);
        }
        return builder.build();
    }

    /**
     * Same as the four-argument call, but with no per-call credentials.
     */
    public List<String> call(Descriptors.MethodDescriptor protoMethod, MethodDescriptor.MethodType methodType,
                             List<String> requestContents) throws InvalidProtocolBufferException {
        return call(protoMethod, methodType, requestContents, null);
    }

    public List<String> call(Descriptors.MethodDescriptor protoMethod, MethodDescriptor.MethodType methodType,
                             List<String> requestContents, CallCredentials callCredentials) throws InvalidProtocolBufferException {
        MethodDescriptor<DynamicMessage, DynamicMessage> methodDescriptor = buildMethodDescriptor(protoMethod, methodType);
        List<String> preparedRequestContents = prepareRequestMessages(requestContents);

        // Per-call credentials are attached only when given, so a null argument leaves the default
        // options unchanged.
        CallOptions callOptions = CallOptions.DEFAULT;
        if (callCredentials != null) {
            callOptions = callOptions.withCallCredentials(callCredentials);
        }

        List<String> responseContents = new ArrayList<>();
        switch (methodType) {
            case UNARY:
                // A unary call uses only the first prepared body and ignores any further entries;
                // prepareRequestMessages never returns an empty list, so get(0) cannot fail.
                DynamicMessage requestMessage = buildRequestMessage(protoMethod.getInputType(), preparedRequestContents.get(0));
                DynamicMessage responseMessage = callUnary(methodDescriptor, callOptions, requestMessage);
                responseContents.add(getResponseContent(responseMessage));
                break;

            case SERVER_STREAMING:
            case CLIENT_STREAMING:
            case BIDI_STREAMING: // streaming calls are NOT supported
                throw new UnsupportedOperationException();

            case UNKNOWN:
                // INCORRECT METHOD TYPE
                throw new IllegalArgumentException();
        }
        // For a unary call the list always holds exactly one JSON response.
        return responseContents;
    }

    private MethodDescriptor<DynamicMessage, DynamicMessage> buildMethodDescriptor(Descriptors.MethodDescriptor protoMethod, MethodDescriptor.MethodType methodType) {
        // Produces the "package.Service/Method" path that gRPC uses to route the call.
        String fullMethodName = MethodDescriptor.generateFullMethodName(protoMethod.getService().getFullName(), protoMethod.getName());
        // The marshallers need a prototype instance of each message type, and buildPartial returns
        // the empty message without checking required fields.
        MethodDescriptor.Marshaller<DynamicMessage> inputTypeMarshaller = ProtoUtils.marshaller(DynamicMessage.newBuilder(protoMethod.getInputType()).buildPartial());
        MethodDescriptor.Marshaller<DynamicMessage> outputTypeMarshaller = ProtoUtils.marshaller(DynamicMessage.newBuilder(protoMethod.getOutputType()).buildPartial());
        return MethodDescriptor.<DynamicMessage, DynamicMessage>newBuilder()
                .setFullMethodName(fullMethodName)
                .setRequestMarshaller(inputTypeMarshaller)
                .setResponseMarshaller(outputTypeMarshaller)
                .setType(methodType)
                .build();
    }

    private DynamicMessage callUnary(MethodDescriptor<DynamicMessage, DynamicMessage> methodDescriptor,
                                     CallOptions callOptions, DynamicMessage requestMessage) {
        // Blocks until the server replies; a failed call surfaces as a gRPC status exception
        // rather than as a response.
        ClientCall<DynamicMessage, DynamicMessage> clientCall = channel.newCall(methodDescriptor, callOptions);
        return ClientCalls.blockingUnaryCall(clientCall, requestMessage);
    }

    /**
     * Can be called more than once: an already shut-down channel returns at once. Otherwise
     * in-flight calls are cancelled, and the wait is capped at SHUTDOWN_TIMEOUT seconds or ends
     * early on interruption.
     */
    public void shutdown() {
        if (channel.isShutdown() || channel.isTerminated()) {
            return;
        }
        channel.shutdownNow();
        try {
            channel.awaitTermination(SHUTDOWN_TIMEOUT, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            // nothing to do here
        }
    }

    /**
     * Parses each body into its own message by the same rules as buildRequestMessage, so a null or
     * empty entry becomes an empty message.
     */
    private List<DynamicMessage> buildRequestMessages(Descriptors.Descriptor inputDescriptor, List<String> requestContents) throws InvalidProtocolBufferException {
        JsonFormat.Parser parser = JsonFormat.parser().usingTypeRegistry(typeRegistry);
        List<DynamicMessage> dynamicMessages = new ArrayList<>();
        for (String requestContent : requestContents) {
            Message.Builder messageBuilder = DynamicMessage.newBuilder(inputDescriptor);
            // Each body is merged into a fresh builder, so no field values carry over between
            // entries; by default JSON with unknown fields fails with
            // InvalidProtocolBufferException.
            parser.merge(emptyMessageIfNullOrEmpty(requestContent), messageBuilder);
            dynamicMessages.add((DynamicMessage) messageBuilder.build());
        }
        return dynamicMessages;
    }

    private DynamicMessage buildRequestMessage(Descriptors.Descriptor inputDescriptor, String requestContent) throws InvalidProtocolBufferException {
        JsonFormat.Parser parser = JsonFormat.parser().usingTypeRegistry(typeRegistry);
        Message.Builder messageBuilder = DynamicMessage.newBuilder(inputDescriptor);
        parser.merge(emptyMessageIfNullOrEmpty(requestContent), messageBuilder);
        // build() fails if a proto2 required field is still unset after parsing.
        return (DynamicMessage) messageBuilder.build();
    }

    private String getResponseContent(DynamicMessage dynamicMessage) throws InvalidProtocolBufferException {
        // preservingProtoFieldNames keeps the .proto names (for example first_name) instead of
        // lowerCamelCase JSON names.
        JsonFormat.Printer printer = JsonFormat.printer().usingTypeRegistry(typeRegistry).preservingProtoFieldNames();
        if (addDefaultValuesToResponse) {
            printer = printer.includingDefaultValueFields();
        }
        return printer.print(dynamicMessage);
    }

    /**
     * Null or empty input becomes an immutable one-element list holding "{}", so a unary call
     * always has a body.
     */
    private List<String> prepareRequestMessages(List<String> requestMessages) {
        if (requestMessages == null || requestMessages.isEmpty()) {
            return List.of(EMPTY_MESSAGE);
        }
        return requestMessages;
    }
    
    private String emptyMessageIfNullOrEmpty(String requestMessage) {
        return StringUtils.isNullOrEmpty(requestMessage) ? EMPTY_MESSAGE : requestMessage;
    }

}
