package com.eviware.soapui.impl.asyncapi.support;

import com.eviware.soapui.impl.messagedrivenservice.MessageDrivenService;
import com.eviware.soapui.impl.support.definition.DefinitionLoader;
import com.eviware.soapui.impl.support.definition.support.AbstractInterfaceDefinition;
import com.eviware.soapui.impl.support.definition.support.InvalidDefinitionException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.dataformat.yaml.YAMLFactory;

// an AsyncAPI document (JSON or YAML) that a message-driven service was made from
public class AsyncApiInterfaceDefinition extends AbstractInterfaceDefinition<MessageDrivenService> {

    private JsonNode asyncApiDefinition;

    public AsyncApiInterfaceDefinition(MessageDrivenService iface) {
        super(iface);
    }

    public AsyncApiInterfaceDefinition load(DefinitionLoader loader) throws Exception {
        String content = loader.loadDefinition(loader.getBaseURI());
        // YAML is a superset of JSON, so one reader takes both forms
        JsonNode document = new ObjectMapper(new YAMLFactory()).readTree(content);
        if (document == null || !document.has("asyncapi")) {
            throw new InvalidDefinitionException("[" + loader.getBaseURI() + "] is not an AsyncAPI definition");
        }
        asyncApiDefinition = document;
        return this;
    }

    public JsonNode getAsyncApiDefinition() {
        return asyncApiDefinition;
    }
}
