package com.eviware.soapui.impl.wsdl.teststeps.registry;

import com.eviware.soapui.config.GraphQLOperationGroupEnumConfig;
import com.eviware.soapui.impl.multiconfiguration.ApiConnectionStepFactory;
import com.eviware.soapui.impl.rpc.XmlRpcTestStepFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The test step factories, in the order they were added, found by their step type.
 */
public class WsdlTestStepRegistry {

    private static final WsdlTestStepRegistry instance = new WsdlTestStepRegistry();

    private final List<WsdlTestStepFactory> factories = new CopyOnWriteArrayList<>();

    private WsdlTestStepRegistry() {
        addFactory(new WsdlTestRequestStepFactory());
        addFactory(new RestRequestStepFactory());
        addFactory(new XmlRpcTestStepFactory());
        addFactory(new GroovyScriptStepFactory());
        addFactory(new MockResponseStepFactory(false));
        addFactory(new MockResponseStepFactory(true));
        addFactory(new JdbcRequestStepFactory());
        addFactory(new JmsRequestStepFactory());
        addFactory(new ApiConnectionStepFactory());
        addFactory(new GraphQLTestRequestStepFactory(GraphQLTestRequestStepFactory.GRAPHQL_QUERY_TYPE, GraphQLOperationGroupEnumConfig.QUERY.toString(), "GraphQL Query"));
        addFactory(new GraphQLTestRequestStepFactory(GraphQLTestRequestStepFactory.GRAPHQL_MUTATION_TYPE, GraphQLOperationGroupEnumConfig.MUTATION.toString(), "GraphQL Mutation"));
        addFactory(new GraphQLTestRequestStepFactory(GraphQLTestRequestStepFactory.GRAPHQL_TYPE, null, "GraphQL Request"));
    }

    public static WsdlTestStepRegistry getInstance() {
        return instance;
    }

    public void addFactory(WsdlTestStepFactory factory) {
        removeFactory(factory.getType());
        factories.add(factory);
    }

    public void removeFactory(String type) {
        factories.removeIf(factory -> factory.getType().equals(type));
    }

    public WsdlTestStepFactory getFactory(String type) {
        for (WsdlTestStepFactory factory : factories) {
            if (factory.getType().equals(type)) {
                return factory;
            }
        }
        return null;
    }

    public List<WsdlTestStepFactory> getFactories() {
        return new ArrayList<>(factories);
    }
}
