package com.eviware.soapui.support;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonPointer;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Maps each node of a JSON or YAML document, by its JSON pointer, to the lines it spans in the text.
 */
public class JsonLineNumberMapper {

    public Map<JsonPointer, NodeRange> mapLineNumber(JsonParser parser, boolean isYaml) throws IOException {
        Map<JsonPointer, NodeRange> mapping = new HashMap<>();
        if (parser.nextToken() != null) {
            mapValue(parser, "", tokenLine(parser), isYaml, mapping);
        }
        return mapping;
    }

    // escapes a property name for use as a JSON pointer segment
    public static String processNodeName(String name) {
        return name.replace("~", "~0").replace("/", "~1");
    }

    private int mapValue(JsonParser parser, String pointer, int startLine, boolean isYaml, Map<JsonPointer, NodeRange> mapping) throws IOException {
        JsonToken token = parser.currentToken();
        int endLine = startLine;
        if (token == JsonToken.START_OBJECT) {
            while (parser.nextToken() == JsonToken.FIELD_NAME) {
                String name = parser.getCurrentName();
                int fieldLine = tokenLine(parser);
                parser.nextToken();
                endLine = mapValue(parser, pointer + "/" + processNodeName(name), fieldLine, isYaml, mapping);
            }
            // in YAML the end of a block is reported where the next node starts, so the last value ends it
            if (!isYaml) {
                endLine = tokenLine(parser);
            }
        } else if (token == JsonToken.START_ARRAY) {
            int index = 0;
            while (parser.nextToken() != JsonToken.END_ARRAY) {
                endLine = mapValue(parser, pointer + "/" + index++, tokenLine(parser), isYaml, mapping);
            }
            if (!isYaml) {
                endLine = tokenLine(parser);
            }
        } else {
            endLine = Math.max(startLine, parser.getCurrentLocation().getLineNr());
        }
        mapping.put(JsonPointer.compile(pointer), new NodeRange(startLine, endLine));
        return endLine;
    }

    private int tokenLine(JsonParser parser) {
        return parser.getTokenLocation().getLineNr();
    }
}
