/*
 * Static helpers for GraphQL definitions, built on graphql-java: parsing and checking schema text,
 * reformatting schemas and query documents, classing requests, operations and groups as query or
 * mutation by their type string, and finding types and fields in a parsed TypeDefinitionRegistry.
 * A typical lookup goes from a request or interface to the registry, then getOperationsDefinition
 * to the root type, getOperationDefinition to a field, and getTypeDefinition or getTypeName to
 * unwrap that field's type. Lookups report failure as null, empty or false; the parse and format
 * methods let errors propagate.
 */
package com.eviware.soapui.impl.graphql.utils;

import com.eviware.soapui.config.GraphQLOperationGroupEnumConfig;
import com.eviware.soapui.impl.graphql.GraphQLOperation;
import com.eviware.soapui.impl.graphql.GraphQLOperationGroup;
import com.eviware.soapui.impl.graphql.GraphQLRequest;
import com.eviware.soapui.impl.graphql.support.GraphQLInterfaceDefinition;
import com.eviware.soapui.impl.support.DefinitionContext;
import com.eviware.soapui.impl.support.definition.support.InvalidDefinitionException;
import com.eviware.soapui.model.iface.Interface;
import com.eviware.soapui.model.iface.Operation;
import com.eviware.soapui.model.iface.Request;
import com.eviware.soapui.support.StringUtils;

import graphql.language.AstPrinter;
import graphql.language.Document;
import graphql.language.EnumTypeDefinition;
import graphql.language.FieldDefinition;
import graphql.language.ListType;
import graphql.language.NonNullType;
import graphql.language.OperationTypeDefinition;
import graphql.language.ScalarTypeDefinition;
import graphql.language.SchemaDefinition;
import graphql.language.Type;
import graphql.language.TypeDefinition;
import graphql.language.TypeName;
import graphql.parser.Parser;
import graphql.schema.GraphQLSchema;
import graphql.schema.GraphqlTypeComparatorRegistry;
import graphql.schema.idl.SchemaParser;
import graphql.schema.idl.SchemaPrinter;
import graphql.schema.idl.TypeDefinitionRegistry;
import graphql.schema.idl.UnExecutableSchemaGenerator;
import graphql.schema.idl.errors.SchemaProblem;

import java.util.Iterator;
import java.util.Optional;

import javax.annotation.Nullable;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;

public class GraphQLUtils {

    private static final String NO_SCHEMA_IN_DEFINITION_ERROR_MESSAGE = "The definition does not contain the \"schema\" element.";

    private static final Logger logger = LogManager.getLogger(GraphQLUtils.class);


    /**
     * Parses schema text and insists on an explicit schema block: text holding only type Query
     * {...} without schema { query: Query } is rejected with InvalidDefinitionException, while
     * syntax errors surface from SchemaParser as SchemaProblem.
     */
    @Nullable
    public static TypeDefinitionRegistry getGraphQLDefinition(String graphQLDefinition) throws InvalidDefinitionException {
        SchemaParser parser = new SchemaParser();
        TypeDefinitionRegistry definition = parser.parse(graphQLDefinition);
        if (definition != null && !definition.schemaDefinition().isPresent()) {
            throw new InvalidDefinitionException(NO_SCHEMA_IN_DEFINITION_ERROR_MESSAGE);
        }
        return definition;
    }

    /**
     * Looser than getGraphQLDefinition: any text that parses counts, even without a schema block.
     * Null or empty text gives false, and only SchemaProblem is caught, so other runtime failures
     * still propagate.
     */
    public static boolean seemsToBeGraphQLSchema(String content) {
        if (StringUtils.isNullOrEmpty(content)) {
            return false;
        }

        try {
            SchemaParser schemaParser = new SchemaParser();
            schemaParser.parse(content);
            return true;
        }
        catch (SchemaProblem problem) {
            return false;
        }
    }

    public static String formatGraphQLSchema(String content) {
        SchemaParser schemaParser = new SchemaParser();
        TypeDefinitionRegistry definitionRegistry = schemaParser.parse(content);
        // The un-executable schema has no resolvers; it is built only so SchemaPrinter can render
        // the parsed types.
        GraphQLSchema graphQLSchema = UnExecutableSchemaGenerator.makeUnExecutableSchema(definitionRegistry);
        // AS_IS_REGISTRY keeps types and fields in declaration order instead of sorting them;
        // introspection and extended scalar types are left out, while directives, scalars and the
        // schema block are printed.
        SchemaPrinter.Options options = SchemaPrinter.Options.defaultOptions()
                .includeDirectives(true)
                .includeExtendedScalarTypes(false)
                .includeIntrospectionTypes(false)
                .includeScalarTypes(true)
                .includeSchemaDefintion(true)
                .setComparators(GraphqlTypeComparatorRegistry.AS_IS_REGISTRY);
        return new SchemaPrinter(options).print(graphQLSchema);
    }

    public static boolean isQuery(GraphQLRequest request) {
        return isQuery(request.getType());
    }

    public static boolean isMutation(GraphQLRequest request) {
        return isMutation(request.getType());
    }

    public static boolean isQuery(GraphQLOperation operation) {
        return isQuery(operation.getType());
    }

    public static boolean isMutation(GraphQLOperation operation) {
        return isMutation(operation.getType());
    }

    public static boolean isQuery(GraphQLOperationGroup operationGroup) {
        return isQuery(operationGroup.getType());
    }

    public static boolean isMutation(GraphQLOperationGroup operationGroup) {
        return isMutation(operationGroup.getType());
    }

    /**
     * Every overload above reduces to this comparison with the enum constant's text, so any other
     * type string is neither a query nor a mutation.
     */
    public static boolean isQuery(String type) {
        return StringUtils.sameString(type, GraphQLOperationGroupEnumConfig.QUERY.toString());
    }

    public static boolean isMutation(String type) {
        return StringUtils.sameString(type, GraphQLOperationGroupEnumConfig.MUTATION.toString());
    }

    public static String formatGraphQLQueryString(String queryString) {
        // Round-trips the query through the parser and the AST printer, which normalises its
        // layout; text that does not parse throws from the parser.
        Document document = new Parser().parseDocument(queryString);
        return AstPrinter.printAst(document);
    }

    public static TypeDefinitionRegistry getTypeDefinitionRegistry(Request request) {
        Operation operation = request.getOperation();
        // A request with no operation has no service to read a schema from.
        if (operation == null) {
            return null;
        }

        return getTypeDefinitionRegistry(operation.getInterface());
    }

    public static TypeDefinitionRegistry getTypeDefinitionRegistry(Interface service) {
        // Services whose interface type is not "graphql" yield null before any definition is
        // loaded.
        if (!StringUtils.sameString(service.getInterfaceType(), "graphql")) {
            return null;
        }

        DefinitionContext definitionContext = service.getDefinitionContext();
        // Any failure, including a definition that is not a GraphQLInterfaceDefinition, is logged
        // and turned into a null result.
        try {
            GraphQLInterfaceDefinition graphQLInterfaceDefinition = (GraphQLInterfaceDefinition) definitionContext.getInterfaceDefinition();
            return graphQLInterfaceDefinition.getGraphQLDefinition();
        }
        catch (Exception e) {
            logger.error(e.getMessage(), e);
        }

        return null;
    }

    /**
     * operationsType is matched against entry names in the schema block, then that entry's type is
     * looked up: for schema { query: RootQuery } and "query" the result is RootQuery's definition.
     * Null when there is no schema block, no such entry, or the named type is missing from the
     * registry.
     */
    public static TypeDefinition getOperationsDefinition(TypeDefinitionRegistry definitionRegistry, String operationsType) {
        Optional<SchemaDefinition> schemaDefinition = definitionRegistry.schemaDefinition();
        if (!schemaDefinition.isPresent()) {
            return null;
        }

        Optional<OperationTypeDefinition> operationTypeDefinition = schemaDefinition.get().getOperationTypeDefinitions().stream().filter(currentTypeDefinition -> currentTypeDefinition.getName().equals(operationsType)).findFirst();
        if (!operationTypeDefinition.isPresent()) {
            return null;
        }

        Optional<TypeDefinition> typeDefinition = definitionRegistry.getType(operationTypeDefinition.get().getTypeName());
        return typeDefinition.orElse(null);
    }

    public static FieldDefinition getOperationDefinition(TypeDefinition typeDefinition, String operationName) {
        if (typeDefinition == null) {
            return null;
        }

        // The first field child with exactly this name is returned; other child nodes are skipped,
        // and no match gives null.
        for (Object node : typeDefinition.getChildren()) {
            if (node instanceof FieldDefinition && ((FieldDefinition) node).getName().equals(operationName)) {
                return (FieldDefinition) node;
            }
        }

        return null;
    }

    /**
     * Unwraps NonNull and List wrappers recursively down to the named type, e.g. [User!]! becomes
     * User, which is then looked up; any other Type kind gives empty.
     */
    public static Optional<TypeDefinition> getTypeDefinition(TypeDefinitionRegistry definitionRegistry, Type type) {
        if (type instanceof TypeName) {
            String typeName = ((TypeName) type).getName();
            return definitionRegistry.getType(typeName);
        }
        if (type instanceof NonNullType) {
            return getTypeDefinition(definitionRegistry, ((NonNullType) type).getType());
        }
        if (type instanceof ListType) {
            return getTypeDefinition(definitionRegistry, ((ListType) type).getType());
        }
        return Optional.empty();
    }

    /**
     * Any known type other than a scalar or enum counts, so input objects, interfaces and unions
     * are true as well; a name missing from the registry gives false.
     */
    public static boolean isObjectType(TypeDefinitionRegistry definitionRegistry, String typeName) {
        Optional<TypeDefinition> typeDefinition = definitionRegistry.getType(typeName);
        return typeDefinition.isPresent()
                && !(typeDefinition.get() instanceof ScalarTypeDefinition)
                && !(typeDefinition.get() instanceof EnumTypeDefinition);
    }

    /**
     * Same unwrapping as getTypeDefinition but without a lookup, e.g. [User!]! gives "User"; any
     * other Type kind gives an empty string.
     */
    public static String getTypeName(Type type) {
        if (type instanceof TypeName) {
            return ((TypeName) type).getName();
        }
        if (type instanceof NonNullType) {
            return getTypeName(((NonNullType) type).getType());
        }
        if (type instanceof ListType) {
            return getTypeName(((ListType) type).getType());
        }

        return "";
    }
}
