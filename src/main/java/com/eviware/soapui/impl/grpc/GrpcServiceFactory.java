/*
 * Creates GrpcService objects for a project. createNew appends a new interface element to the
 * project config, wraps it through build and names the result. build retypes a given interface
 * element as a gRPC service config and wraps it in a GrpcService.
 */
package com.eviware.soapui.impl.grpc;

import com.eviware.soapui.config.GrpcServiceConfig;
import com.eviware.soapui.config.InterfaceConfig;
import com.eviware.soapui.impl.InterfaceFactory;
import com.eviware.soapui.impl.wsdl.WsdlProject;

public class GrpcServiceFactory implements InterfaceFactory<GrpcService> {
    /**
     * The type string GrpcService returns from both getType and getInterfaceType.
     */
    public static final String GRPC_SERVICE = "grpcservice";

    @Override
    public GrpcService createNew(WsdlProject project, String name) {
        GrpcService grpcService = build(project, project.getConfig().addNewInterface());
        grpcService.setName(name);
        return grpcService;
    }

    @Override
    public GrpcService build(WsdlProject project, InterfaceConfig config) {
        // changeType retypes the interface element, so the returned object can be cast to
        // GrpcServiceConfig.
        return new GrpcService((GrpcServiceConfig) config.changeType(GrpcServiceConfig.type), project);
    }
}
