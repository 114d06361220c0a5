package com.eviware.soapui.impl.graphql.support;

import com.eviware.soapui.impl.graphql.GraphQLService;
import com.eviware.soapui.impl.support.definition.DefinitionLoader;
import com.eviware.soapui.impl.support.definition.support.AbstractInterfaceDefinition;
import com.eviware.soapui.impl.support.definition.support.InvalidDefinitionException;

import graphql.schema.idl.SchemaParser;
import graphql.schema.idl.TypeDefinitionRegistry;
import graphql.schema.idl.errors.SchemaProblem;

// the GraphQL schema (SDL) of a GraphQL service
public class GraphQLInterfaceDefinition extends AbstractInterfaceDefinition<GraphQLService> {

    private String schema;
    private TypeDefinitionRegistry graphQLDefinition;

    public GraphQLInterfaceDefinition(GraphQLService iface) {
        super(iface);
    }

    public GraphQLInterfaceDefinition load(DefinitionLoader loader) throws Exception {
        String content = loader.loadDefinition(loader.getBaseURI());
        try {
            graphQLDefinition = new SchemaParser().parse(content);
        } catch (SchemaProblem problem) {
            throw new InvalidDefinitionException(problem.getMessage(), problem);
        }
        schema = content;
        return this;
    }

    public String getSchema() {
        return schema;
    }

    public TypeDefinitionRegistry getGraphQLDefinition() {
        return graphQLDefinition;
    }
}
