package com.eviware.soapui.support.protobuf;

import com.google.protobuf.Descriptors;
import com.google.protobuf.TypeRegistry;

import java.io.IOException;

/**
 * One gRPC service of a .proto definition: its methods, and a registry of all message types the definition knows
 * (for google.protobuf.Any in JSON).
 */
public class ProtoServiceDescriptor {

    private final Descriptors.ServiceDescriptor serviceDescriptor;
    private final TypeRegistry typeRegistry;

    public ProtoServiceDescriptor(Descriptors.ServiceDescriptor serviceDescriptor) {
        this.serviceDescriptor = serviceDescriptor;
        TypeRegistry.Builder registryBuilder = TypeRegistry.newBuilder();
        for (Descriptors.Descriptor messageType : serviceDescriptor.getFile().getMessageTypes()) {
            registryBuilder.add(messageType);
        }
        for (Descriptors.FileDescriptor dependency : serviceDescriptor.getFile().getDependencies()) {
            registryBuilder.add(dependency.getMessageTypes());
        }
        this.typeRegistry = registryBuilder.build();
    }

    /**
     * Reads a .proto text and picks the service named serviceName (its full name, or its simple name).
     */
    public static ProtoServiceDescriptor fromProto(String fileName, String protoText, String serviceName,
                                                   ProtoImportResolver importResolver)
            throws ProtoParseException, IOException, Descriptors.DescriptorValidationException {
        Descriptors.FileDescriptor fileDescriptor = readFile(fileName, protoText, importResolver);
        for (Descriptors.ServiceDescriptor service : fileDescriptor.getServices()) {
            if (service.getFullName().equals(serviceName) || service.getName().equals(serviceName)) {
                return new ProtoServiceDescriptor(service);
            }
        }
        throw new ProtoParseException("The definition [" + fileName + "] has no service [" + serviceName + "]");
    }

    /**
     * Reads a .proto text with the files it imports.
     */
    public static Descriptors.FileDescriptor readFile(String fileName, String protoText, ProtoImportResolver importResolver)
            throws ProtoParseException, IOException, Descriptors.DescriptorValidationException {
        return new ProtoDescriptorBuilder(importResolver).build(fileName, protoText);
    }

    public Descriptors.MethodDescriptor getMethodDescriptor(String methodName) {
        Descriptors.MethodDescriptor methodDescriptor = serviceDescriptor.findMethodByName(methodName);
        if (methodDescriptor == null) {
            throw new IllegalArgumentException("The service [" + serviceDescriptor.getFullName()
                    + "] has no method [" + methodName + "]");
        }
        return methodDescriptor;
    }

    public TypeRegistry getTypeRegistry() {
        return typeRegistry;
    }
}
