/*
 * Builds a sample JSON request body for a protobuf message type by walking its field descriptors
 * recursively. Each field gets a placeholder that depends on its type: "string", 0, 1.1, true, the
 * Base64 form of the sample string, or the first enum value. Repeated fields become one-element
 * arrays, maps become one-entry objects, and nested messages become nested objects. Of each oneof,
 * only its first field is written. One set of message full names is shared across the whole walk,
 * so a type that has message fields is expanded only once and recursive types end in an empty
 * object or array, or are left out.
 */
package com.eviware.soapui.impl.grpc.utils;

import com.eviware.soapui.support.JsonUtil;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.protobuf.Descriptors;

import java.util.Base64;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

public class ProtobufExampleBuilder {
    private static final String SAMPLE_STRING_FIELD_VALUE = "string";
    private static final int SAMPLE_INT_FIELD_VALUE = 0;
    /**
     * Both DOUBLE and FLOAT fields use this one sample value.
     */
    private static final float SAMPLE_FLOAT_FIELD_VALUE = 1.1f;
    private static final boolean SAMPLE_BOOLEAN_FIELD_VALUE = true;
    /**
     * Proto JSON writes bytes fields as Base64 text, so the sample string is encoded to match.
     */
    private static final String SAMPLE_BYTES_FIELD_VALUE = new String(Base64.getEncoder()
            .encode(SAMPLE_STRING_FIELD_VALUE.getBytes()));

    /**
     * Protobuf gives these names to the key and value fields of the entry message it creates for
     * every map field.
     */
    private static final String MAP_KEY_FIELD = "key";
    private static final String MAP_VALUE_FIELD = "value";

    /**
     * Generates sample value for specified Protobuf gRPC call.
     *
     * @param methodDescriptor - represents Protobuf gRPC method
     * @return serialized Json object with sample values for Protobuf message.
     * Json object has the following format:
     * {
     * "email":"string",
     * "name":{
     * "first_name":"string",
     * "last_name":"string"
     * },
     * "phone":[
     * "string"
     * ],
     * "id":0,
     * "verified_email":true,
     * "message":{},
     * "map_int_field":{"0":"string"}
     * }
     */
    public static String buildInputExample(Descriptors.MethodDescriptor methodDescriptor) {
        Descriptors.Descriptor inputType = methodDescriptor.getInputType();
        return buildInputExample(inputType);
    }

    /**
     * Generates sample value for specified Protobuf gRPC message.
     *
     * @param inputType - represents input type of the Protobuf gRPC method
     * @return serialized Json object with sample values for Protobuf message.
     * Json object has the following format:
     * {
     * "email":"string",
     * "name":{
     * "first_name":"string",
     * "last_name":"string"
     * },
     * "phone":[
     * "string"
     * ],
     * "id":0,
     * "verified_email":true,
     * "message":{},
     * "map_int_field":{"0":"string"}
     * }
     */
    public static String buildInputExample(Descriptors.Descriptor inputType) {
        ObjectNode rootNode = JsonUtil.getMapper().createObjectNode();
        // A fresh set for each top-level call keeps separate examples from sharing recursion
        // state.
        putExampleForMessage(rootNode, inputType, new HashSet<>());
        return JsonUtil.format(rootNode);
    }

    private static void putExampleForMessage(ObjectNode parentNode, Descriptors.Descriptor messageType, Set<String> processedMessages) {
        // Holds the names expanded by this call itself. A second field of the same type in the
        // same message is then expanded again instead of being cut short. Example: in message A
        // with fields x and y of type B, x adds B to both sets. y finds B in both, so it is
        // expanded too. A field of type B inside B finds B only in the shared set and gets a stub.
        Set<String> levelProcessedMessages = new HashSet<>();

        List<Descriptors.FieldDescriptor> fieldsForProcessing = getFieldsForProcessing(messageType);
        for (Descriptors.FieldDescriptor fieldDescriptor : fieldsForProcessing) {
            String fieldName = fieldDescriptor.getName();
            Descriptors.FieldDescriptor.Type type = fieldDescriptor.getType();

            if (fieldDescriptor.isMapField()) {
                ObjectNode objectNode = parentNode.putObject(fieldName);
                putExampleForMapField(objectNode, fieldDescriptor, processedMessages);

            } else if (type == Descriptors.FieldDescriptor.Type.MESSAGE || type == Descriptors.FieldDescriptor.Type.GROUP) {
                Descriptors.Descriptor fieldMessageType = fieldDescriptor.getMessageType();
                String fullMessageName = fieldMessageType.getFullName();
                // The type was already expanded at an outer level, so recursion stops here. A
                // required field gets {}, a repeated field gets [], and an optional singular field
                // is left out.
                if (processedMessages.contains(fullMessageName) && !levelProcessedMessages.contains(fullMessageName)) {
                    if (fieldDescriptor.isRequired()) {
                        parentNode.putObject(fieldName);
                    } else if (fieldDescriptor.isRepeated()) {
                        parentNode.putArray(fieldName);
                    }
                } else {
                    // Types with only scalar or enum fields cannot recurse, so they are never
                    // recorded and are expanded in full each time they appear; an empty message
                    // also counts as one of these.
                    if (!hasOnlyScalarOrEnumFields(fieldMessageType)) {
                        processedMessages.add(fullMessageName);
                        levelProcessedMessages.add(fullMessageName);
                    }
                    if (fieldDescriptor.isRepeated()) {
                        ArrayNode arrayNode = parentNode.putArray(fieldName);
                        // A repeated message field gets an array that holds one sample object.
                        putExampleForMessage(arrayNode.addObject(), fieldMessageType, processedMessages);
                    } else {
                        putExampleForMessage(parentNode.putObject(fieldName), fieldMessageType, processedMessages);
                    }
                }
            } else if (type == Descriptors.FieldDescriptor.Type.ENUM) {
                putExampleForEnumType(parentNode, fieldDescriptor);
            } else {
                putExampleForScalarType(parentNode, type, fieldName, fieldDescriptor.isRepeated());
            }
        }
    }

    /**
     * Returns the fields that are not in a oneof, in declaration order, and then appends the first
     * field of each oneof, so oneof fields come last in the output.
     */
    private static List<Descriptors.FieldDescriptor> getFieldsForProcessing(Descriptors.Descriptor messageType) {
        List<Descriptors.FieldDescriptor> fieldsForProcessing = messageType.getFields()
                .stream()
                .filter(fieldDescriptor -> fieldDescriptor.getContainingOneof() == null)
                .collect(Collectors.toList());
        List<Descriptors.OneofDescriptor> oneofs = messageType.getOneofs();
        for (Descriptors.OneofDescriptor oneOfDescriptor : oneofs) {
            fieldsForProcessing.add(oneOfDescriptor.getFields().get(0));
        }
        return fieldsForProcessing;
    }

    /**
     * Fills the already created map object with one sample entry. An enum value uses the first
     * declared value. A message value is expanded only if its type is not yet in the shared set;
     * otherwise the map stays {}. There is no per-level set here, so a second map with the same
     * recursive value type in one message also stays {}.
     */
    private static void putExampleForMapField(ObjectNode mapObject, Descriptors.FieldDescriptor fieldDescriptor, Set<String> processedMessages) {
        Descriptors.Descriptor messageType = fieldDescriptor.getMessageType();
        Descriptors.FieldDescriptor keyField = messageType.findFieldByName(MAP_KEY_FIELD);
        Descriptors.FieldDescriptor valueField = messageType.findFieldByName(MAP_VALUE_FIELD);
        // For example, an int32 key gives "0", a bool key gives "true" and a string key gives
        // "string", so an int-to-string map becomes {"0":"string"}.
        String key = getMapKey(keyField.getType());
        if (isScalarOrEnumType(valueField)) {
            if (valueField.getType() == Descriptors.FieldDescriptor.Type.ENUM) {
                String value = valueField.getEnumType().getValues().get(0).toString();
                putExampleForScalarType(mapObject, key, value, false);
            } else {
                putExampleForScalarType(mapObject, valueField.getType(), key, false);
            }
        } else {
            Descriptors.Descriptor valueType = valueField.getMessageType();
            if (!processedMessages.contains(valueType.getFullName())) {
                if (!hasOnlyScalarOrEnumFields(valueType)) {
                    processedMessages.add(valueType.getFullName());
                }
                putExampleForMessage(mapObject.putObject(key), valueType, processedMessages);
            }
        }
    }

    /**
     * Every integer kind gives "0", bool gives "true" and string gives "string"; any other type
     * gives an empty key.
     */
    private static String getMapKey(Descriptors.FieldDescriptor.Type type) {
        switch (type) {
            case INT64:
            case UINT64:
            case INT32:
            case FIXED64:
            case FIXED32:
            case UINT32:
            case SFIXED32:
            case SFIXED64:
            case SINT32:
            case SINT64:
                return Integer.toString(SAMPLE_INT_FIELD_VALUE);
            case BOOL:
                return Boolean.toString(SAMPLE_BOOLEAN_FIELD_VALUE);
            case STRING:
                return SAMPLE_STRING_FIELD_VALUE;
            default:
                return "";
        }
    }

    private static boolean hasOnlyScalarOrEnumFields(Descriptors.Descriptor descriptor) {
        // allMatch is true for a message with no fields, so such a message counts as scalar-only.
        return descriptor.getFields().stream().allMatch(ProtobufExampleBuilder::isScalarOrEnumType);
    }

    private static boolean isScalarOrEnumType(Descriptors.FieldDescriptor fieldDescriptor) {
        Descriptors.FieldDescriptor.Type type = fieldDescriptor.getType();
        return !(type == Descriptors.FieldDescriptor.Type.MESSAGE || type == Descriptors.FieldDescriptor.Type.GROUP);
    }

    private static void putExampleForEnumType(ObjectNode parentNode, Descriptors.FieldDescriptor fieldDescriptor) {
        String value = fieldDescriptor.getEnumType().getValues().get(0).toString();
        putExampleForScalarType(parentNode, fieldDescriptor.getName(), value, fieldDescriptor.isRepeated());
    }

    /**
     * 64-bit integer kinds get the text "0", since proto JSON writes them as strings, while 32-bit
     * kinds get the number 0. MESSAGE, GROUP and ENUM match no case and add nothing here.
     */
    private static void putExampleForScalarType(ObjectNode parentNode, Descriptors.FieldDescriptor.Type type, String fieldName, boolean repeated) {
        switch (type) {
            case DOUBLE:
            case FLOAT:
                putExampleForScalarType(parentNode, fieldName, SAMPLE_FLOAT_FIELD_VALUE, repeated);
                break;
            case INT64:
            case UINT64:
            case FIXED64:
            case SFIXED64:
            case SINT64:
                String value = Integer.toString(SAMPLE_INT_FIELD_VALUE);
                putExampleForScalarType(parentNode, fieldName, value, repeated);
                break;
            case INT32:
            case FIXED32:
            case UINT32:
            case SFIXED32:
            case SINT32:
                putExampleForScalarType(parentNode, fieldName, SAMPLE_INT_FIELD_VALUE, repeated);
                break;
            case BOOL:
                putExampleForScalarType(parentNode, fieldName, SAMPLE_BOOLEAN_FIELD_VALUE, repeated);
                break;
            case STRING:
                putExampleForScalarType(parentNode, fieldName, SAMPLE_STRING_FIELD_VALUE, repeated);
                break;
            case BYTES:
                putExampleForScalarType(parentNode, fieldName, SAMPLE_BYTES_FIELD_VALUE, repeated);
                break;
        }
    }

    /**
     * This overload and the three below it store a repeated field as a one-element array and any
     * other field as a plain value; put replaces any earlier value under the same name.
     */
    private static void putExampleForScalarType(ObjectNode parentNode, String fieldName, boolean value, boolean repeated) {
        if (repeated) {
            parentNode.putArray(fieldName).add(value);
        } else {
            parentNode.put(fieldName, value);
        }
    }

    private static void putExampleForScalarType(ObjectNode parentNode, String fieldName, int value, boolean repeated) {
        if (repeated) {
            parentNode.putArray(fieldName).add(value);
        } else {
            parentNode.put(fieldName, value);
        }
    }

    private static void putExampleForScalarType(ObjectNode parentNode, String fieldName, float value, boolean repeated) {
        if (repeated) {
            parentNode.putArray(fieldName).add(value);
        } else {
            parentNode.put(fieldName, value);
        }
    }

    private static void putExampleForScalarType(ObjectNode parentNode, String fieldName, String value, boolean repeated) {
        if (repeated) {
            parentNode.putArray(fieldName).add(value);
        } else {
            parentNode.put(fieldName, value);
        }
    }

}
