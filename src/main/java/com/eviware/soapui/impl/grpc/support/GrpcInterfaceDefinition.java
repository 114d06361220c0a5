package com.eviware.soapui.impl.grpc.support;

import com.eviware.soapui.impl.grpc.GrpcService;
import com.eviware.soapui.impl.support.definition.DefinitionLoader;
import com.eviware.soapui.impl.support.definition.support.AbstractInterfaceDefinition;
import com.eviware.soapui.impl.support.definition.support.InvalidDefinitionException;
import com.eviware.soapui.support.StringUtils;

// the .proto document that a gRPC service was made from
public class GrpcInterfaceDefinition extends AbstractInterfaceDefinition<GrpcService> {

    private String protoDefinition;

    public GrpcInterfaceDefinition(GrpcService iface) {
        super(iface);
    }

    public GrpcInterfaceDefinition load(DefinitionLoader loader) throws Exception {
        String content = loader.loadDefinition(loader.getBaseURI());
        if (StringUtils.isNullOrEmpty(content)) {
            throw new InvalidDefinitionException("The gRPC definition [" + loader.getBaseURI() + "] is empty");
        }
        protoDefinition = content;
        return this;
    }

    public String getProtoDefinition() {
        return protoDefinition;
    }
}
