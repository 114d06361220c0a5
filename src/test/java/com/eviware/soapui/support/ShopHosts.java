package com.eviware.soapui.support;

import com.eviware.soapui.support.protobuf.ProtoServiceDescriptor;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.protobuf.Descriptors;
import com.google.protobuf.DynamicMessage;
import com.sun.net.httpserver.HttpServer;

import graphql.ExecutionInput;
import graphql.GraphQL;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;

import io.grpc.MethodDescriptor;
import io.grpc.Server;
import io.grpc.ServerInterceptor;
import io.grpc.ServerInterceptors;
import io.grpc.ServerServiceDefinition;
import io.grpc.netty.NettyServerBuilder;
import io.grpc.protobuf.ProtoUtils;
import io.grpc.stub.ServerCalls;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import org.apache.commons.io.FileUtils;

/**
 * The hosts of a small shop, on this machine: a gRPC server of shop.Stock, whose Count answers the length of the
 * item's name, a GraphQL server whose stock of an item is the length of its name, and a Kafka broker for the orders
 * channel. The step tests start them; {@link #main} starts all three for trying the steps by hand and writes their
 * .proto, GraphQL schema and AsyncAPI document into a folder, ready for "Import API Definition".
 * <p>
 * Arguments: [folder [kafka port [gRPC port [GraphQL port]]]], by default target/hosts and free ports.
 */
public class ShopHosts {

    public static final String PROTO = "syntax = \"proto3\";\npackage shop;\n"
            + "service Stock { rpc Count (Item) returns (Amount); }\n"
            + "message Item { string name = 1; }\nmessage Amount { int32 count = 1; }\n";
    public static final String GRAPHQL_SCHEMA = "type Query { stock(item: String): Int }\n";
    public static final String ASYNC_API = "{\"asyncapi\": \"2.6.0\", \"info\": {\"title\": \"Orders\", \"version\": \"1\"},"
            + " \"channels\": {\"orders\": {\"publish\": {\"message\": {\"payload\": {\"type\": \"string\"}}},"
            + " \"subscribe\": {\"message\": {\"payload\": {\"type\": \"string\"}}}}}}";

    public static void main(String[] args) throws Exception {
        Path dir = Path.of(args.length > 0 ? args[0] : "target/hosts").toAbsolutePath();
        Files.createDirectories(dir);
        Path kafkaLog = Files.createTempDirectory("kafka");
        KafkaBroker kafka = KafkaBroker.start(kafkaLog, port(args, 1));
        Server grpc = startGrpc(port(args, 2));
        HttpServer graphQL = startGraphQL(port(args, 3));
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            graphQL.stop(0);
            grpc.shutdownNow();
            kafka.close();
            FileUtils.deleteQuietly(kafkaLog.toFile());
        }));
        Files.writeString(dir.resolve("stock.proto"), PROTO);
        Files.writeString(dir.resolve("shop.graphqls"), GRAPHQL_SCHEMA);
        Files.writeString(dir.resolve("orders.json"), ASYNC_API);
        System.out.println("Kafka bootstrap servers  " + kafka.getBootstrapServers() + "   (API: " + dir.resolve("orders.json") + ")");
        System.out.println("gRPC shop.Stock          127.0.0.1:" + grpc.getPort() + "   (API: " + dir.resolve("stock.proto") + ")");
        System.out.println("GraphQL                  http://127.0.0.1:" + graphQL.getAddress().getPort() + "/graphql   (API: "
                + dir.resolve("shop.graphqls") + ")");
        System.out.println("Ctrl-C stops them.");
        Thread.currentThread().join();
    }

    private static int port(String[] args, int index) {
        return args.length > index ? Integer.parseInt(args[index]) : 0;
    }

    // port 0: a free one
    public static Server startGrpc(int port, ServerInterceptor... interceptors) throws Exception {
        Descriptors.MethodDescriptor method = ProtoServiceDescriptor.readFile("stock.proto", PROTO, path -> null)
                .findServiceByName("Stock").findMethodByName("Count");
        MethodDescriptor<DynamicMessage, DynamicMessage> descriptor = MethodDescriptor.<DynamicMessage, DynamicMessage>newBuilder()
                .setType(MethodDescriptor.MethodType.UNARY)
                .setFullMethodName(MethodDescriptor.generateFullMethodName("shop.Stock", "Count"))
                .setRequestMarshaller(ProtoUtils.marshaller(DynamicMessage.getDefaultInstance(method.getInputType())))
                .setResponseMarshaller(ProtoUtils.marshaller(DynamicMessage.getDefaultInstance(method.getOutputType())))
                .build();
        return NettyServerBuilder.forAddress(new InetSocketAddress("127.0.0.1", port))
                .addService(ServerInterceptors.intercept(ServerServiceDefinition.builder("shop.Stock").addMethod(descriptor,
                        ServerCalls.asyncUnaryCall((request, response) -> {
                            String name = (String) request.getField(method.getInputType().findFieldByName("name"));
                            response.onNext(DynamicMessage.newBuilder(method.getOutputType())
                                    .setField(method.getOutputType().findFieldByName("count"), name.length()).build());
                            response.onCompleted();
                        })).build(), interceptors))
                .build().start();
    }

    // port 0: a free one; the server answers POSTs of {"query": ...} at /graphql
    public static HttpServer startGraphQL(int port) throws Exception {
        GraphQL graphQL = GraphQL.newGraphQL(new SchemaGenerator().makeExecutableSchema(new SchemaParser().parse(GRAPHQL_SCHEMA),
                RuntimeWiring.newRuntimeWiring().type("Query", type -> type.dataFetcher("stock",
                        env -> ((String) env.getArgument("item")).length())).build())).build();
        ObjectMapper mapper = new ObjectMapper();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/graphql", exchange -> {
            Map<?, ?> body = mapper.readValue(exchange.getRequestBody(), Map.class);
            byte[] answer = mapper.writeValueAsBytes(graphQL.execute(ExecutionInput.newExecutionInput()
                    .query((String) body.get("query")).build()).toSpecification());
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        return server;
    }
}
