package com.eviware.soapui.impl.actions;

import com.eviware.soapui.config.GrpcMethodConfig;
import com.eviware.soapui.config.GrpcServiceConfig;
import com.eviware.soapui.config.GrpcValueTypeConfig;
import com.eviware.soapui.impl.graphql.GraphQLOperationGroup;
import com.eviware.soapui.impl.graphql.GraphQLService;
import com.eviware.soapui.impl.graphql.GraphQLServiceFactory;
import com.eviware.soapui.impl.graphql.utils.GraphQLUtils;
import com.eviware.soapui.impl.grpc.GrpcService;
import com.eviware.soapui.impl.grpc.GrpcServiceFactory;
import com.eviware.soapui.impl.grpc.support.GrpcInterfaceDefinition;
import com.eviware.soapui.impl.messagedrivenservice.MessageDrivenChannel;
import com.eviware.soapui.impl.messagedrivenservice.MessageDrivenService;
import com.eviware.soapui.impl.messagedrivenservice.MessageDrivenServiceFactory;
import com.eviware.soapui.impl.rest.RestMethod;
import com.eviware.soapui.impl.rest.RestRequestInterface;
import com.eviware.soapui.impl.rest.RestResource;
import com.eviware.soapui.impl.rest.RestServiceEx;
import com.eviware.soapui.impl.rest.RestServiceExFactory;
import com.eviware.soapui.impl.rest.support.RestParamsPropertyHolder.ParameterStyle;
import com.eviware.soapui.impl.rest.support.WadlImporter;
import com.eviware.soapui.impl.rpc.XmlRpcService;
import com.eviware.soapui.impl.rpc.XmlRpcServiceFactory;
import com.eviware.soapui.impl.support.AbstractInterface;
import com.eviware.soapui.impl.support.definition.support.InvalidDefinitionException;
import com.eviware.soapui.impl.swagger.OpenAPIv3DefinitionContext;
import com.eviware.soapui.impl.swagger.SwaggerDefinitionContext;
import com.eviware.soapui.impl.swagger.support.ReadyApiOpenAPIParser;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.impl.wsdl.support.PathUtils;
import com.eviware.soapui.impl.wsdl.support.wsdl.UrlClientLoader;
import com.eviware.soapui.support.ModelItemNamer;
import com.eviware.soapui.support.StringUtils;
import com.eviware.soapui.support.protobuf.ProtoServiceDescriptor;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.dataformat.yaml.YAMLFactory;
import com.google.protobuf.Descriptors;

import graphql.language.FieldDefinition;
import graphql.language.TypeDefinition;
import graphql.schema.idl.SchemaParser;
import graphql.schema.idl.TypeDefinitionRegistry;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import io.swagger.v3.oas.models.OpenAPI;
import io.swagger.v3.oas.models.Operation;
import io.swagger.v3.oas.models.PathItem;
import io.swagger.v3.oas.models.parameters.Parameter;
import io.swagger.v3.oas.models.servers.Server;
import io.swagger.v3.parser.core.models.ParseOptions;
import io.swagger.v3.parser.core.models.SwaggerParseResult;

/**
 * Imports an API definition from a file or URL into a project: OpenAPI 3, Swagger 2 and WADL documents become REST
 * services, a GraphQL schema a GraphQL service, a .proto file its gRPC services, an AsyncAPI document a Kafka service;
 * an XML-RPC endpoint becomes a service with the methods its introspection lists. Each service keeps the location as
 * its definition url. When the import fails, nothing is added.
 */
public class ApiDefinitionImporter {

    private final WsdlProject project;
    private final List<AbstractInterface<?, ?>> imported = new ArrayList<>();

    public ApiDefinitionImporter(WsdlProject project) {
        this.project = project;
    }

    /**
     * @return the services added, none when the user chose none of the services a WADL document holds
     */
    public List<AbstractInterface<?, ?>> importDefinition(String location, boolean xmlRpcEndpoint) throws Exception {
        String url = toDefinitionUrl(location);
        try {
            if (xmlRpcEndpoint) {
                importXmlRpc(url);
            } else {
                importDocument(url, new UrlClientLoader(url).loadDefinition(url));
            }
        } catch (Exception e) {
            for (AbstractInterface<?, ?> iface : imported) {
                project.removeInterface(iface);
            }
            throw e;
        }
        return imported;
    }

    private static String toDefinitionUrl(String location) throws InvalidDefinitionException {
        String url = location == null ? "" : location.trim();
        if (url.isEmpty()) {
            throw new InvalidDefinitionException("Enter the file or URL of an API definition");
        }
        if (PathUtils.isHttpPath(url) || url.toLowerCase().startsWith("file:")) {
            return url;
        }
        File file = new File(url);
        if (!file.isFile() || !file.canRead()) {
            throw new InvalidDefinitionException("Cannot read the file [" + url + "]");
        }
        return file.getAbsolutePath();
    }

    private void importDocument(String url, String content) throws Exception {
        String text = content.trim();
        if (text.startsWith("<")) {
            WadlImporter.importWadl(this, url, content);
            return;
        }
        JsonNode document = readJsonOrYaml(text);
        if (document != null && document.has("openapi")) {
            importOpenApi(url, document, OpenAPIv3DefinitionContext.DEFINITION_TYPE);
        } else if (document != null && document.has("swagger")) {
            importOpenApi(url, document, SwaggerDefinitionContext.DEFINITION_TYPE);
        } else if (document != null && document.has("asyncapi")) {
            importAsyncApi(url, document);
        } else if (url.toLowerCase().endsWith(".proto")
                || text.matches("(?s)(.*\\n)?\\s*(syntax\\s*=|package\\s+[\\w.]+\\s*;|service\\s+\\w+\\s*\\{).*")) {
            importProto(url, content);
        } else if (GraphQLUtils.seemsToBeGraphQLSchema(content)) {
            importGraphQL(url, new SchemaParser().parse(content));
        } else {
            throw new InvalidDefinitionException("[" + url + "] is not an OpenAPI, Swagger, WADL, GraphQL, .proto or "
                    + "AsyncAPI definition");
        }
    }

    private static JsonNode readJsonOrYaml(String text) {
        try {
            JsonNode node = new ObjectMapper(new YAMLFactory()).readTree(text);
            return node != null && node.isObject() ? node : null;
        } catch (Exception e) {
            return null;
        }
    }

    private void importOpenApi(String url, JsonNode document, String definitionType) throws Exception {
        ParseOptions options = new ParseOptions();
        options.setResolve(true);
        options.setResolveFully(true);
        SwaggerParseResult result = new ReadyApiOpenAPIParser().readLocation(url, null, options);
        OpenAPI openAPI = result == null ? null : result.getOpenAPI();
        if (openAPI == null) {
            throw new InvalidDefinitionException("[" + url + "] could not be read: "
                    + (result == null ? "" : result.getMessages()));
        }
        String title = openAPI.getInfo() == null ? null : openAPI.getInfo().getTitle();
        RestServiceEx service = (RestServiceEx) addService(title, url, RestServiceExFactory.REST_EX_TYPE);
        service.setDefinitionType(definitionType);
        service.setDefinitionUrl(url);
        if (openAPI.getServers() != null) {
            for (Server server : openAPI.getServers()) {
                String[] endpointAndPath = splitUrl(server.getUrl());
                service.addEndpoint(endpointAndPath[0]);
                if (StringUtils.isNullOrEmpty(service.getBasePath()) && !"/".equals(endpointAndPath[1])) {
                    service.setBasePath(endpointAndPath[1]);
                }
            }
        }
        if (openAPI.getPaths() == null) {
            return;
        }
        for (Map.Entry<String, PathItem> path : openAPI.getPaths().entrySet()) {
            RestResource resource = service.addNewResource(path.getKey(), path.getKey());
            for (Map.Entry<PathItem.HttpMethod, Operation> verb : path.getValue().readOperationsMap().entrySet()) {
                Operation operation = verb.getValue();
                RestMethod method = resource.addNewMethod(StringUtils.hasContent(operation.getOperationId())
                        ? operation.getOperationId() : verb.getKey().name());
                method.setMethod(RestRequestInterface.HttpMethod.valueOf(verb.getKey().name()));
                List<Parameter> parameters = new ArrayList<>();
                if (path.getValue().getParameters() != null) {
                    parameters.addAll(path.getValue().getParameters());
                }
                if (operation.getParameters() != null) {
                    parameters.addAll(operation.getParameters());
                }
                addParameters(resource, method, parameters);
            }
        }
    }

    // path parameters go on the resource, query and header parameters on the method
    private static void addParameters(RestResource resource, RestMethod method, List<Parameter> parameters) {
        for (Parameter parameter : parameters) {
            if (parameter.getName() == null) {
                continue;
            }
            if ("path".equals(parameter.getIn())) {
                resource.addProperty(parameter.getName()).setStyle(ParameterStyle.TEMPLATE);
            } else if ("query".equals(parameter.getIn())) {
                method.addProperty(parameter.getName()).setStyle(ParameterStyle.QUERY);
            } else if ("header".equals(parameter.getIn())) {
                method.addProperty(parameter.getName()).setStyle(ParameterStyle.HEADER);
            }
        }
    }

    // the scheme and authority of a url, and its path
    public static String[] splitUrl(String url) {
        try {
            URI uri = URI.create(url);
            if (uri.getScheme() != null && uri.getRawAuthority() != null) {
                return new String[]{uri.getScheme() + "://" + uri.getRawAuthority(), uri.getRawPath()};
            }
            return new String[]{null, uri.getRawPath()};
        } catch (IllegalArgumentException e) {
            return new String[]{url, ""};
        }
    }

    private void importGraphQL(String url, TypeDefinitionRegistry registry) {
        GraphQLService service = (GraphQLService) addService(null, url, GraphQLServiceFactory.GRAPHQL_TYPE);
        service.setDefinitionUrl(url);
        addGraphQLOperations(service, registry, "query", "Query");
        addGraphQLOperations(service, registry, "mutation", "Mutation");
    }

    // one operation per field of the schema's query or mutation type (Query and Mutation when the schema names none)
    private static void addGraphQLOperations(GraphQLService service, TypeDefinitionRegistry registry, String operationType,
                                             String defaultTypeName) {
        TypeDefinition<?> type = GraphQLUtils.getOperationsDefinition(registry, operationType);
        if (type == null && !registry.schemaDefinition().isPresent()) {
            type = registry.getType(defaultTypeName).orElse(null);
        }
        if (type == null) {
            return;
        }
        GraphQLOperationGroup group = service.addNewOperationGroup(operationType);
        for (Object child : type.getChildren()) {
            if (child instanceof FieldDefinition) {
                String name = ((FieldDefinition) child).getName();
                group.addNewOperation(name, name);
            }
        }
    }

    private void importProto(String url, String content) throws Exception {
        String fileName = url.replace('\\', '/').substring(url.replace('\\', '/').lastIndexOf('/') + 1);
        Descriptors.FileDescriptor file = ProtoServiceDescriptor.readFile(fileName, content,
                importPath -> GrpcInterfaceDefinition.loadBesideDefinition(url, importPath));
        if (file.getServices().isEmpty()) {
            throw new InvalidDefinitionException("[" + url + "] defines no gRPC service");
        }
        for (Descriptors.ServiceDescriptor serviceDescriptor : file.getServices()) {
            GrpcServiceConfig config = GrpcServiceConfig.Factory.newInstance();
            config.setType(GrpcServiceFactory.GRPC_SERVICE);
            config.setName(serviceDescriptor.getName());
            config.setPackage(file.getPackage());
            config.setDefinition(url);
            for (Descriptors.MethodDescriptor methodDescriptor : serviceDescriptor.getMethods()) {
                GrpcMethodConfig method = config.addNewMethod();
                method.setName(methodDescriptor.getName());
                setValueType(method.addNewInputType(), methodDescriptor.getInputType(), methodDescriptor.isClientStreaming());
                setValueType(method.addNewOutputType(), methodDescriptor.getOutputType(), methodDescriptor.isServerStreaming());
                method.addNewOperation();
            }
            GrpcService parsed = new GrpcService(config, project);
            imported.add(project.importInterface(parsed, true, false));
            parsed.release();
        }
    }

    private static void setValueType(GrpcValueTypeConfig valueType, Descriptors.Descriptor messageType, boolean stream) {
        valueType.setStringValue(messageType.getFullName());
        valueType.setStream(stream);
    }

    // AsyncAPI 2 lists publish and subscribe under each channel; AsyncAPI 3 has send and receive operations on channels
    private void importAsyncApi(String url, JsonNode document) {
        String title = document.path("info").path("title").asText(null);
        MessageDrivenService service = (MessageDrivenService) addService(title, url,
                MessageDrivenServiceFactory.MESSAGE_DRIVEN_SERVICE_TYPE);
        service.setDefinitionUrl(url);
        service.setDefinitionVersion(document.path("asyncapi").asText());
        JsonNode channels = document.path("channels");
        for (Iterator<Map.Entry<String, JsonNode>> it = channels.fields(); it.hasNext(); ) {
            Map.Entry<String, JsonNode> channel = it.next();
            MessageDrivenChannel added = service.getChannel(channel.getValue().path("address").asText(channel.getKey()));
            if (channel.getValue().has("publish")) {
                added.addNewPublishOperation();
            }
            if (channel.getValue().has("subscribe")) {
                added.addNewSubscribeOperation();
            }
        }
        for (JsonNode operation : document.path("operations")) {
            String channelKey = operation.path("channel").path("$ref").asText().replaceFirst("^#/channels/", "");
            MessageDrivenChannel channel = service.getChannel(channels.path(channelKey).path("address").asText(channelKey));
            if ("send".equals(operation.path("action").asText())) {
                channel.addNewPublishOperation();
            } else if ("receive".equals(operation.path("action").asText())) {
                channel.addNewSubscribeOperation();
            }
        }
    }

    private void importXmlRpc(String url) throws Exception {
        if (!PathUtils.isHttpPath(url)) {
            throw new InvalidDefinitionException("An XML-RPC endpoint is an http or https URL, not [" + url + "]");
        }
        XmlRpcService service = (XmlRpcService) addService(URI.create(url).getHost(), url, XmlRpcServiceFactory.XMLRPC_TYPE);
        service.getConfig().setDefinitionUrl(url);
        service.addEndpoint(url);
        service.getXmlRpcContext().load();
        if (service.getOperationCount() == 0) {
            throw new InvalidDefinitionException("The XML-RPC server at [" + url + "] lists no methods");
        }
    }

    // a service named after the title, or else the definition's file name
    public AbstractInterface<?, ?> addService(String title, String url, String type) {
        String name = StringUtils.hasContent(title) ? title.trim() : nameOf(url);
        AbstractInterface<?, ?> service = project.addNewInterface(ModelItemNamer.createName(name,
                project.getInterfaceList(), ModelItemNamer.NumberSuffixStrategy.SUFFIX_WHEN_CONFLICT_FOUND), type);
        imported.add(service);
        return service;
    }

    private static String nameOf(String url) {
        String path = url.replaceAll("[?#].*$", "").replace('\\', '/').replaceAll("/+$", "");
        String name = path.substring(path.lastIndexOf('/') + 1).replaceAll("\\.[^.]*$", "");
        return name.isEmpty() ? "API" : name;
    }
}
