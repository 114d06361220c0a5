package com.eviware.soapui.support.protobuf;

import com.google.protobuf.AnyProto;
import com.google.protobuf.ApiProto;
import com.google.protobuf.DescriptorProtos;
import com.google.protobuf.DescriptorProtos.FileDescriptorProto;
import com.google.protobuf.Descriptors;
import com.google.protobuf.DurationProto;
import com.google.protobuf.EmptyProto;
import com.google.protobuf.FieldMaskProto;
import com.google.protobuf.SourceContextProto;
import com.google.protobuf.StructProto;
import com.google.protobuf.TimestampProto;
import com.google.protobuf.TypeProto;
import com.google.protobuf.WrappersProto;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Builds the descriptor of a .proto text together with the files it imports. The well-known types
 * (google/protobuf/*.proto) come from the protobuf library; other imports are read from the class path
 * (google/api/*.proto and the like) or through the import resolver.
 */
class ProtoDescriptorBuilder {

    private static final Map<String, Descriptors.FileDescriptor> WELL_KNOWN_FILES = new HashMap<>();

    static {
        addWellKnown(AnyProto.getDescriptor());
        addWellKnown(ApiProto.getDescriptor());
        addWellKnown(DescriptorProtos.getDescriptor());
        addWellKnown(DurationProto.getDescriptor());
        addWellKnown(EmptyProto.getDescriptor());
        addWellKnown(FieldMaskProto.getDescriptor());
        addWellKnown(SourceContextProto.getDescriptor());
        addWellKnown(StructProto.getDescriptor());
        addWellKnown(TimestampProto.getDescriptor());
        addWellKnown(TypeProto.getDescriptor());
        addWellKnown(WrappersProto.getDescriptor());
    }

    private final ProtoImportResolver importResolver;
    private final Map<String, Descriptors.FileDescriptor> builtFiles = new HashMap<>();
    private final Set<String> filesInProgress = new HashSet<>();

    ProtoDescriptorBuilder(ProtoImportResolver importResolver) {
        this.importResolver = importResolver;
    }

    private static void addWellKnown(Descriptors.FileDescriptor fileDescriptor) {
        WELL_KNOWN_FILES.put(fileDescriptor.getName(), fileDescriptor);
    }

    Descriptors.FileDescriptor build(String fileName, String protoText)
            throws ProtoParseException, IOException, Descriptors.DescriptorValidationException {
        filesInProgress.add(fileName);
        try {
            FileDescriptorProto fileProto = ProtoFileParser.parse(fileName, protoText);
            Descriptors.FileDescriptor[] dependencies = new Descriptors.FileDescriptor[fileProto.getDependencyCount()];
            for (int i = 0; i < dependencies.length; i++) {
                dependencies[i] = resolveImport(fileProto.getDependency(i));
            }
            Descriptors.FileDescriptor fileDescriptor = Descriptors.FileDescriptor.buildFrom(fileProto, dependencies);
            builtFiles.put(fileName, fileDescriptor);
            return fileDescriptor;
        } finally {
            filesInProgress.remove(fileName);
        }
    }

    private Descriptors.FileDescriptor resolveImport(String importPath)
            throws ProtoParseException, IOException, Descriptors.DescriptorValidationException {
        Descriptors.FileDescriptor fileDescriptor = WELL_KNOWN_FILES.get(importPath);
        if (fileDescriptor == null) {
            fileDescriptor = builtFiles.get(importPath);
        }
        if (fileDescriptor != null) {
            return fileDescriptor;
        }
        if (filesInProgress.contains(importPath)) {
            throw new ProtoParseException("The imports of [" + importPath + "] form a cycle");
        }

        String importText = loadFromClassPath(importPath);
        if (importText == null && importResolver != null) {
            importText = importResolver.loadImport(importPath);
        }
        if (importText == null) {
            throw new ProtoParseException("Cannot find the imported file [" + importPath + "]");
        }
        return build(importPath, importText);
    }

    private static String loadFromClassPath(String importPath) throws IOException {
        try (InputStream in = ProtoDescriptorBuilder.class.getClassLoader().getResourceAsStream(importPath)) {
            return in == null ? null : new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
