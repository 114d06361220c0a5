package com.eviware.soapui.impl.graphql;

import com.eviware.soapui.impl.graphql.support.GraphQLInterfaceDefinition;
import com.eviware.soapui.impl.support.definition.DefinitionCache;
import com.eviware.soapui.impl.support.definition.DefinitionLoader;
import com.eviware.soapui.impl.support.definition.support.AbstractDefinitionContext;
import com.eviware.soapui.impl.support.definition.support.AbstractDefinitionLoader;
import com.eviware.soapui.impl.support.definition.support.CommonDefinitionCache;
import com.eviware.soapui.impl.support.definition.support.InvalidDefinitionException;
import com.eviware.soapui.impl.support.definition.support.ProjectCacheDefinitionLoader;
import com.eviware.soapui.impl.wsdl.support.wsdl.UrlClientLoader;
import com.eviware.soapui.support.StringUtils;

// the schema of a GraphQL service: from its definition url, or, for a service made without one, its inferred schema
public class GraphQLDefinitionContext extends AbstractDefinitionContext<GraphQLService, DefinitionLoader, GraphQLInterfaceDefinition> {

    private static final String GRAPHQL_DEFINITION_TYPE = "https://spec.graphql.org/";

    public GraphQLDefinitionContext(String url, GraphQLService iface) {
        super(url, iface);
    }

    public GraphQLDefinitionContext(String url) {
        super(url);
    }

    @Override
    public String export(String path) throws Exception {
        return exportDefinition(path, getInterface().getName() + ".graphql");
    }

    // an inferred schema changes with the service, so only a schema from a definition url is cached
    @Override
    protected boolean isCacheable() {
        return super.isCacheable() && StringUtils.hasContent(getUrl());
    }

    @Override
    protected DefinitionLoader createDefinitionLoader(DefinitionCache definitionCache) {
        return new ProjectCacheDefinitionLoader(definitionCache);
    }

    @Override
    protected DefinitionLoader createDefinitionLoader(String url) {
        if (StringUtils.hasContent(url)) {
            return new UrlClientLoader(url, getInterface());
        }
        return new InferredSchemaLoader();
    }

    @Override
    protected GraphQLInterfaceDefinition loadDefinition(DefinitionLoader loader) throws Exception {
        return new GraphQLInterfaceDefinition(getInterface()).load(loader);
    }

    @Override
    protected DefinitionCache createDefinitionCache() {
        CommonDefinitionCache<GraphQLService> cache = new CommonDefinitionCache<>(getInterface());
        cache.setDefinitionType(GRAPHQL_DEFINITION_TYPE);
        return cache;
    }

    private class InferredSchemaLoader extends AbstractDefinitionLoader {

        private String baseURI = getInterface().getName() + ".graphql";

        @Override
        public String getBaseURI() {
            return baseURI;
        }

        @Override
        public String getFirstNewURI() {
            return baseURI;
        }

        @Override
        public void setNewBaseURI(String uri) {
            baseURI = uri;
        }

        @Override
        public String loadDefinition(String url) throws Exception {
            String schema = getInterface().getInferredSchema();
            if (StringUtils.isNullOrEmpty(schema)) {
                throw new InvalidDefinitionException("The GraphQL service [" + getInterface().getName() + "] has no schema");
            }
            return schema;
        }
    }
}
