package com.eviware.soapui.impl.grpc.support;

import com.eviware.soapui.impl.grpc.GrpcService;
import com.eviware.soapui.impl.support.definition.DefinitionLoader;
import com.eviware.soapui.impl.support.definition.support.AbstractInterfaceDefinition;
import com.eviware.soapui.impl.support.definition.support.InvalidDefinitionException;
import com.eviware.soapui.support.StringUtils;
import com.eviware.soapui.support.protobuf.ProtoServiceDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;

// the .proto document that a gRPC service was made from
public class GrpcInterfaceDefinition extends AbstractInterfaceDefinition<GrpcService> {

    private String protoDefinition;
    private ProtoServiceDescriptor serviceDescriptor;

    public GrpcInterfaceDefinition(GrpcService iface) {
        super(iface);
    }

    public GrpcInterfaceDefinition load(DefinitionLoader loader) throws Exception {
        String content = loader.loadDefinition(loader.getBaseURI());
        if (StringUtils.isNullOrEmpty(content)) {
            throw new InvalidDefinitionException("The gRPC definition [" + loader.getBaseURI() + "] is empty");
        }
        protoDefinition = content;
        serviceDescriptor = null;
        return this;
    }

    public String getProtoDefinition() {
        return protoDefinition;
    }

    // the service of this interface in the .proto document; files it imports are read beside the document
    public synchronized ProtoServiceDescriptor getServiceDescriptor() throws Exception {
        if (serviceDescriptor == null) {
            if (StringUtils.isNullOrEmpty(protoDefinition)) {
                throw new InvalidDefinitionException("The gRPC definition of [" + getInterface().getName() + "] is not loaded");
            }
            GrpcService service = getInterface();
            String serviceName = StringUtils.hasContent(service.getPackage()) ? service.getFullName() : service.getName();
            String definitionUrl = service.getDefinition();
            serviceDescriptor = ProtoServiceDescriptor.fromProto(getFileName(definitionUrl), protoDefinition, serviceName,
                    importPath -> loadBesideDefinition(definitionUrl, importPath));
        }
        return serviceDescriptor;
    }

    private static String getFileName(String definitionUrl) {
        if (StringUtils.isNullOrEmpty(definitionUrl)) {
            return "service.proto";
        }
        String path = definitionUrl.replace('\\', '/');
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public static String loadBesideDefinition(String definitionUrl, String importPath) throws IOException {
        if (StringUtils.isNullOrEmpty(definitionUrl)) {
            return null;
        }
        URL importUrl;
        try {
            importUrl = new URL(new URL(definitionUrl), importPath);
        } catch (MalformedURLException e) {
            File importFile = new File(new File(definitionUrl).getAbsoluteFile().getParentFile(), importPath);
            importUrl = importFile.toURI().toURL();
        }
        try (InputStream in = importUrl.openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (FileNotFoundException e) {
            return null;
        }
    }
}
