package com.eviware.soapui.impl.graphql;

import com.eviware.soapui.config.GraphQLServiceConfig;
import com.eviware.soapui.config.InterfaceConfig;
import com.eviware.soapui.impl.InterfaceFactory;
import com.eviware.soapui.impl.wsdl.WsdlProject;

public class GraphQLServiceFactory implements InterfaceFactory<GraphQLService> {

    public static final String GRAPHQL_TYPE = "graphql";

    @Override
    public GraphQLService createNew(WsdlProject project, String name) {
        GraphQLService service = build(project, project.getConfig().addNewInterface());
        service.setName(name);
        return service;
    }

    @Override
    public GraphQLService build(WsdlProject project, InterfaceConfig config) {
        return new GraphQLService(project, (GraphQLServiceConfig) config.changeType(GraphQLServiceConfig.type));
    }
}
