package com.eviware.soapui.impl;

import com.eviware.soapui.config.InterfaceConfig;
import com.eviware.soapui.impl.graphql.GraphQLServiceFactory;
import com.eviware.soapui.impl.grpc.GrpcServiceFactory;
import com.eviware.soapui.impl.messagedrivenservice.MessageDrivenServiceFactory;
import com.eviware.soapui.impl.rest.RestServiceExFactory;
import com.eviware.soapui.impl.rest.RestServiceFactory;
import com.eviware.soapui.impl.rpc.XmlRpcServiceFactory;
import com.eviware.soapui.impl.support.AbstractInterface;
import com.eviware.soapui.impl.wsdl.WsdlInterfaceFactory;
import com.eviware.soapui.impl.wsdl.WsdlProject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The interface factories by the type id that their interfaces report in getType() and that the interface config
 * records in its type attribute.
 */
public class InterfaceFactoryRegistry {

    private static final Map<String, InterfaceFactory<?>> factories = new ConcurrentHashMap<>();

    static {
        registerFactory("rest", new RestServiceFactory());
        registerFactory("wsdl", new WsdlInterfaceFactory());
        registerFactory(GrpcServiceFactory.GRPC_SERVICE, new GrpcServiceFactory());
        registerFactory(MessageDrivenServiceFactory.MESSAGE_DRIVEN_SERVICE_TYPE, new MessageDrivenServiceFactory());
        registerFactory(RestServiceExFactory.REST_EX_TYPE, new RestServiceExFactory());
        registerFactory(GraphQLServiceFactory.GRAPHQL_TYPE, new GraphQLServiceFactory());
        registerFactory(XmlRpcServiceFactory.XMLRPC_TYPE, new XmlRpcServiceFactory());
    }

    public static void registerFactory(String type, InterfaceFactory<?> factory) {
        factories.put(type, factory);
    }

    public static AbstractInterface<?, ?> createNew(WsdlProject project, String type, String name) {
        AbstractInterface<?, ?> iface = requireFactory(type).createNew(project, name);
        iface.getConfig().setType(type);
        return iface;
    }

    public static AbstractInterface<?, ?> build(WsdlProject project, InterfaceConfig config) {
        return requireFactory(config.getType()).build(project, config);
    }

    private static InterfaceFactory<?> requireFactory(String type) {
        InterfaceFactory<?> factory = factories.get(type);
        if (factory == null) {
            throw new IllegalArgumentException("Unknown interface type [" + type + "]");
        }
        return factory;
    }
}
