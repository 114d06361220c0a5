package com.eviware.soapui.support.protobuf;

import com.eviware.soapui.support.protobuf.ProtoTokenizer.Kind;
import com.eviware.soapui.support.protobuf.ProtoTokenizer.Token;
import com.google.protobuf.DescriptorProtos.DescriptorProto;
import com.google.protobuf.DescriptorProtos.EnumDescriptorProto;
import com.google.protobuf.DescriptorProtos.EnumOptions;
import com.google.protobuf.DescriptorProtos.EnumValueDescriptorProto;
import com.google.protobuf.DescriptorProtos.FieldDescriptorProto;
import com.google.protobuf.DescriptorProtos.FieldOptions;
import com.google.protobuf.DescriptorProtos.FileDescriptorProto;
import com.google.protobuf.DescriptorProtos.MessageOptions;
import com.google.protobuf.DescriptorProtos.MethodDescriptorProto;
import com.google.protobuf.DescriptorProtos.OneofDescriptorProto;
import com.google.protobuf.DescriptorProtos.ServiceDescriptorProto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the text of a .proto file (proto2 or proto3) into a FileDescriptorProto: package, imports, messages (with
 * nested types, oneofs, maps, groups and proto3 optional fields), enums and services. Type names are left as written;
 * they are resolved when the descriptor is built. Options are read only where they change the descriptor
 * (default, json_name, packed, deprecated, allow_alias); the others are skipped.
 */
class ProtoFileParser {

    private static final Map<String, FieldDescriptorProto.Type> SCALAR_TYPES = new HashMap<>();

    static {
        SCALAR_TYPES.put("double", FieldDescriptorProto.Type.TYPE_DOUBLE);
        SCALAR_TYPES.put("float", FieldDescriptorProto.Type.TYPE_FLOAT);
        SCALAR_TYPES.put("int64", FieldDescriptorProto.Type.TYPE_INT64);
        SCALAR_TYPES.put("uint64", FieldDescriptorProto.Type.TYPE_UINT64);
        SCALAR_TYPES.put("int32", FieldDescriptorProto.Type.TYPE_INT32);
        SCALAR_TYPES.put("fixed64", FieldDescriptorProto.Type.TYPE_FIXED64);
        SCALAR_TYPES.put("fixed32", FieldDescriptorProto.Type.TYPE_FIXED32);
        SCALAR_TYPES.put("bool", FieldDescriptorProto.Type.TYPE_BOOL);
        SCALAR_TYPES.put("string", FieldDescriptorProto.Type.TYPE_STRING);
        SCALAR_TYPES.put("bytes", FieldDescriptorProto.Type.TYPE_BYTES);
        SCALAR_TYPES.put("uint32", FieldDescriptorProto.Type.TYPE_UINT32);
        SCALAR_TYPES.put("sfixed32", FieldDescriptorProto.Type.TYPE_SFIXED32);
        SCALAR_TYPES.put("sfixed64", FieldDescriptorProto.Type.TYPE_SFIXED64);
        SCALAR_TYPES.put("sint32", FieldDescriptorProto.Type.TYPE_SINT32);
        SCALAR_TYPES.put("sint64", FieldDescriptorProto.Type.TYPE_SINT64);
    }

    private final List<Token> tokens;
    private int index;
    private boolean proto3;

    private ProtoFileParser(String text) throws ProtoParseException {
        this.tokens = new ProtoTokenizer(text).tokenize();
    }

    static FileDescriptorProto parse(String fileName, String text) throws ProtoParseException {
        return new ProtoFileParser(text).parseFile(fileName);
    }

    private FileDescriptorProto parseFile(String fileName) throws ProtoParseException {
        FileDescriptorProto.Builder file = FileDescriptorProto.newBuilder().setName(fileName);
        while (peek().kind != Kind.END) {
            if (acceptSymbol(";")) {
                continue;
            }
            String keyword = expectIdentifier();
            switch (keyword) {
                case "syntax":
                    expectSymbol("=");
                    String syntax = expectString();
                    expectSymbol(";");
                    proto3 = "proto3".equals(syntax);
                    file.setSyntax(syntax);
                    break;
                case "edition":
                    throw new ProtoParseException("Protobuf editions are not supported", previous().line);
                case "package":
                    file.setPackage(expectIdentifier());
                    expectSymbol(";");
                    break;
                case "import":
                    boolean isPublic = acceptIdentifier("public");
                    boolean isWeak = !isPublic && acceptIdentifier("weak");
                    String dependency = expectString();
                    expectSymbol(";");
                    if (isPublic) {
                        file.addPublicDependency(file.getDependencyCount());
                    } else if (isWeak) {
                        file.addWeakDependency(file.getDependencyCount());
                    }
                    file.addDependency(dependency);
                    break;
                case "option":
                    skipStatement();
                    break;
                case "message":
                    file.addMessageType(parseMessage(expectIdentifier()));
                    break;
                case "enum":
                    file.addEnumType(parseEnum(expectIdentifier()));
                    break;
                case "service":
                    file.addService(parseService(expectIdentifier()));
                    break;
                case "extend":
                    expectIdentifier();
                    skipBlock();
                    break;
                default:
                    throw unexpected(previous());
            }
        }
        return file.build();
    }

    private DescriptorProto parseMessage(String name) throws ProtoParseException {
        DescriptorProto.Builder message = DescriptorProto.newBuilder().setName(name);
        List<Integer> proto3OptionalFields = new ArrayList<>();
        expectSymbol("{");
        while (!acceptSymbol("}")) {
            if (acceptSymbol(";")) {
                continue;
            }
            Token token = peek();
            if (token.kind != Kind.IDENTIFIER) {
                throw unexpected(token);
            }
            if (isKeyword("message")) {
                next();
                message.addNestedType(parseMessage(expectIdentifier()));
            } else if (isKeyword("enum")) {
                next();
                message.addEnumType(parseEnum(expectIdentifier()));
            } else if (isKeyword("oneof")) {
                next();
                parseOneof(message);
            } else if (isKeyword("map") && "<".equals(peek(1).text)) {
                next();
                parseMapField(message);
            } else if (isKeyword("reserved") || isKeyword("extensions") || isKeyword("option")) {
                skipStatement();
            } else if (isKeyword("extend")) {
                next();
                expectIdentifier();
                skipBlock();
            } else {
                boolean explicitOptional = isKeyword("optional") && !"=".equals(peek(2).text);
                FieldDescriptorProto.Builder field = parseField(message, -1);
                if (proto3 && explicitOptional) {
                    field.setProto3Optional(true);
                    proto3OptionalFields.add(message.getFieldCount());
                }
                message.addField(field);
            }
        }
        // proto3 optional fields each get a synthetic oneof, placed after the declared ones
        for (int fieldIndex : proto3OptionalFields) {
            FieldDescriptorProto.Builder field = message.getFieldBuilder(fieldIndex);
            String oneofName = "_" + field.getName();
            while (hasOneof(message, oneofName)) {
                oneofName = "X" + oneofName;
            }
            field.setOneofIndex(message.getOneofDeclCount());
            message.addOneofDecl(OneofDescriptorProto.newBuilder().setName(oneofName));
        }
        return message.build();
    }

    private static boolean hasOneof(DescriptorProto.Builder message, String name) {
        for (OneofDescriptorProto oneof : message.getOneofDeclList()) {
            if (oneof.getName().equals(name)) {
                return true;
            }
        }
        return false;
    }

    private void parseOneof(DescriptorProto.Builder message) throws ProtoParseException {
        int oneofIndex = message.getOneofDeclCount();
        message.addOneofDecl(OneofDescriptorProto.newBuilder().setName(expectIdentifier()));
        expectSymbol("{");
        while (!acceptSymbol("}")) {
            if (acceptSymbol(";")) {
                continue;
            }
            if (isKeyword("option")) {
                skipStatement();
                continue;
            }
            message.addField(parseField(message, oneofIndex));
        }
    }

    private FieldDescriptorProto.Builder parseField(DescriptorProto.Builder message, int oneofIndex)
            throws ProtoParseException {
        FieldDescriptorProto.Label label = FieldDescriptorProto.Label.LABEL_OPTIONAL;
        if (!"=".equals(peek(2).text)) {
            if (acceptIdentifier("repeated")) {
                label = FieldDescriptorProto.Label.LABEL_REPEATED;
            } else if (acceptIdentifier("required")) {
                label = FieldDescriptorProto.Label.LABEL_REQUIRED;
            } else {
                acceptIdentifier("optional");
            }
        }

        FieldDescriptorProto.Builder field = FieldDescriptorProto.newBuilder().setLabel(label);
        if (oneofIndex >= 0) {
            field.setOneofIndex(oneofIndex);
        }

        if (isKeyword("group") && peek(1).kind == Kind.IDENTIFIER && "=".equals(peek(2).text)) {
            next();
            String groupName = expectIdentifier();
            expectSymbol("=");
            field.setName(groupName.toLowerCase())
                    .setNumber(expectInteger())
                    .setType(FieldDescriptorProto.Type.TYPE_GROUP)
                    .setTypeName(groupName);
            if ("[".equals(peek().text)) {
                parseFieldOptions(field);
            }
            message.addNestedType(parseMessage(groupName));
            return field;
        }

        setFieldType(field, expectIdentifier());
        field.setName(expectIdentifier());
        expectSymbol("=");
        field.setNumber(expectInteger());
        if ("[".equals(peek().text)) {
            parseFieldOptions(field);
        }
        expectSymbol(";");
        return field;
    }

    private void parseMapField(DescriptorProto.Builder message) throws ProtoParseException {
        expectSymbol("<");
        String keyType = expectIdentifier();
        expectSymbol(",");
        String valueType = expectIdentifier();
        expectSymbol(">");
        String name = expectIdentifier();
        expectSymbol("=");
        int number = expectInteger();

        String entryName = toCamelCase(name) + "Entry";
        FieldDescriptorProto.Builder keyField = FieldDescriptorProto.newBuilder()
                .setName("key").setNumber(1).setLabel(FieldDescriptorProto.Label.LABEL_OPTIONAL);
        setFieldType(keyField, keyType);
        FieldDescriptorProto.Builder valueField = FieldDescriptorProto.newBuilder()
                .setName("value").setNumber(2).setLabel(FieldDescriptorProto.Label.LABEL_OPTIONAL);
        setFieldType(valueField, valueType);
        message.addNestedType(DescriptorProto.newBuilder()
                .setName(entryName)
                .addField(keyField)
                .addField(valueField)
                .setOptions(MessageOptions.newBuilder().setMapEntry(true)));

        FieldDescriptorProto.Builder field = FieldDescriptorProto.newBuilder()
                .setName(name)
                .setNumber(number)
                .setLabel(FieldDescriptorProto.Label.LABEL_REPEATED)
                .setType(FieldDescriptorProto.Type.TYPE_MESSAGE)
                .setTypeName(entryName);
        if ("[".equals(peek().text)) {
            parseFieldOptions(field);
        }
        expectSymbol(";");
        message.addField(field);
    }

    private static void setFieldType(FieldDescriptorProto.Builder field, String typeName) {
        FieldDescriptorProto.Type scalarType = SCALAR_TYPES.get(typeName);
        if (scalarType != null) {
            field.setType(scalarType);
        } else {
            // message or enum: decided when the name is resolved
            field.setTypeName(typeName);
        }
    }

    private void parseFieldOptions(FieldDescriptorProto.Builder field) throws ProtoParseException {
        expectSymbol("[");
        do {
            String optionName = readOptionName();
            expectSymbol("=");
            String value = readOptionValue();
            switch (optionName) {
                case "default":
                    field.setDefaultValue(value);
                    break;
                case "json_name":
                    field.setJsonName(value);
                    break;
                case "packed":
                    field.setOptions(FieldOptions.newBuilder(field.getOptions()).setPacked(Boolean.parseBoolean(value)));
                    break;
                case "deprecated":
                    field.setOptions(FieldOptions.newBuilder(field.getOptions()).setDeprecated(Boolean.parseBoolean(value)));
                    break;
                default:
                    break;
            }
        } while (acceptSymbol(","));
        expectSymbol("]");
    }

    private EnumDescriptorProto parseEnum(String name) throws ProtoParseException {
        EnumDescriptorProto.Builder enumType = EnumDescriptorProto.newBuilder().setName(name);
        expectSymbol("{");
        while (!acceptSymbol("}")) {
            if (acceptSymbol(";")) {
                continue;
            }
            if (isKeyword("option")) {
                next();
                String optionName = readOptionName();
                expectSymbol("=");
                String value = readOptionValue();
                expectSymbol(";");
                if ("allow_alias".equals(optionName)) {
                    enumType.setOptions(EnumOptions.newBuilder().setAllowAlias(Boolean.parseBoolean(value)));
                }
                continue;
            }
            if (isKeyword("reserved")) {
                skipStatement();
                continue;
            }
            String valueName = expectIdentifier();
            expectSymbol("=");
            boolean negative = acceptSymbol("-");
            int number = expectInteger();
            if ("[".equals(peek().text)) {
                skipBracketed("[", "]");
            }
            expectSymbol(";");
            enumType.addValue(EnumValueDescriptorProto.newBuilder()
                    .setName(valueName)
                    .setNumber(negative ? -number : number));
        }
        return enumType.build();
    }

    private ServiceDescriptorProto parseService(String name) throws ProtoParseException {
        ServiceDescriptorProto.Builder service = ServiceDescriptorProto.newBuilder().setName(name);
        expectSymbol("{");
        while (!acceptSymbol("}")) {
            if (acceptSymbol(";")) {
                continue;
            }
            if (isKeyword("option")) {
                skipStatement();
                continue;
            }
            if (!acceptIdentifier("rpc")) {
                throw unexpected(peek());
            }
            MethodDescriptorProto.Builder method = MethodDescriptorProto.newBuilder().setName(expectIdentifier());
            expectSymbol("(");
            if (isKeyword("stream") && !")".equals(peek(1).text)) {
                next();
                method.setClientStreaming(true);
            }
            method.setInputType(expectIdentifier());
            expectSymbol(")");
            if (!acceptIdentifier("returns")) {
                throw unexpected(peek());
            }
            expectSymbol("(");
            if (isKeyword("stream") && !")".equals(peek(1).text)) {
                next();
                method.setServerStreaming(true);
            }
            method.setOutputType(expectIdentifier());
            expectSymbol(")");
            if ("{".equals(peek().text)) {
                skipBracketed("{", "}");
            } else {
                expectSymbol(";");
            }
            service.addMethod(method);
        }
        return service.build();
    }

    // an option name: "name", "(extension.name)" or "(extension).field"
    private String readOptionName() throws ProtoParseException {
        StringBuilder name = new StringBuilder();
        while (!"=".equals(peek().text)) {
            Token token = next();
            if (token.kind == Kind.END) {
                throw unexpected(token);
            }
            name.append(token.text);
        }
        return name.toString();
    }

    private String readOptionValue() throws ProtoParseException {
        Token token = peek();
        if ("{".equals(token.text)) {
            skipBracketed("{", "}");
            return "";
        }
        if ("-".equals(token.text)) {
            next();
            return "-" + next().text;
        }
        if (token.kind == Kind.STRING) {
            return expectString();
        }
        if (token.kind == Kind.END || token.kind == Kind.SYMBOL) {
            throw unexpected(token);
        }
        return next().text;
    }

    private void skipStatement() throws ProtoParseException {
        while (true) {
            Token token = next();
            if (token.kind == Kind.END) {
                throw unexpected(token);
            }
            if (";".equals(token.text)) {
                return;
            }
            if ("{".equals(token.text)) {
                index--;
                skipBracketed("{", "}");
            }
        }
    }

    private void skipBlock() throws ProtoParseException {
        skipBracketed("{", "}");
    }

    private void skipBracketed(String open, String close) throws ProtoParseException {
        expectSymbol(open);
        int depth = 1;
        while (depth > 0) {
            Token token = next();
            if (token.kind == Kind.END) {
                throw unexpected(token);
            }
            if (token.kind == Kind.SYMBOL && open.equals(token.text)) {
                depth++;
            } else if (token.kind == Kind.SYMBOL && close.equals(token.text)) {
                depth--;
            }
        }
    }

    private static String toCamelCase(String name) {
        StringBuilder result = new StringBuilder();
        boolean capitalizeNext = true;
        for (char c : name.toCharArray()) {
            if (c == '_') {
                capitalizeNext = true;
            } else if (capitalizeNext) {
                result.append(Character.toUpperCase(c));
                capitalizeNext = false;
            } else {
                result.append(c);
            }
        }
        return result.toString();
    }

    private Token peek() {
        return peek(0);
    }

    private Token peek(int ahead) {
        return tokens.get(Math.min(index + ahead, tokens.size() - 1));
    }

    private Token next() {
        Token token = peek();
        if (index < tokens.size() - 1) {
            index++;
        }
        return token;
    }

    private Token previous() {
        return tokens.get(Math.max(index - 1, 0));
    }

    private boolean isKeyword(String keyword) {
        Token token = peek();
        return token.kind == Kind.IDENTIFIER && keyword.equals(token.text);
    }

    private boolean acceptIdentifier(String keyword) {
        if (isKeyword(keyword)) {
            next();
            return true;
        }
        return false;
    }

    private boolean acceptSymbol(String symbol) {
        Token token = peek();
        if (token.kind == Kind.SYMBOL && symbol.equals(token.text)) {
            next();
            return true;
        }
        return false;
    }

    private void expectSymbol(String symbol) throws ProtoParseException {
        if (!acceptSymbol(symbol)) {
            throw new ProtoParseException("Expected '" + symbol + "' but found " + peek(), peek().line);
        }
    }

    private String expectIdentifier() throws ProtoParseException {
        Token token = next();
        if (token.kind != Kind.IDENTIFIER) {
            throw new ProtoParseException("Expected a name but found " + token, token.line);
        }
        return token.text;
    }

    // adjacent string literals are joined, as in C
    private String expectString() throws ProtoParseException {
        Token token = next();
        if (token.kind != Kind.STRING) {
            throw new ProtoParseException("Expected a string but found " + token, token.line);
        }
        StringBuilder result = new StringBuilder(token.text);
        while (peek().kind == Kind.STRING) {
            result.append(next().text);
        }
        return result.toString();
    }

    private int expectInteger() throws ProtoParseException {
        Token token = next();
        if (token.kind != Kind.NUMBER) {
            throw new ProtoParseException("Expected a number but found " + token, token.line);
        }
        String text = token.text;
        try {
            if (text.startsWith("0x") || text.startsWith("0X")) {
                return (int) Long.parseLong(text.substring(2), 16);
            }
            if (text.length() > 1 && text.startsWith("0")) {
                return (int) Long.parseLong(text.substring(1), 8);
            }
            return (int) Long.parseLong(text);
        } catch (NumberFormatException e) {
            throw new ProtoParseException("Expected an integer but found " + token, token.line);
        }
    }

    private ProtoParseException unexpected(Token token) {
        return new ProtoParseException("Unexpected " + token, token.line);
    }
}
