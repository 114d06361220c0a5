package com.eviware.soapui.impl.wsdl.teststeps.assertions.basic;

import com.eviware.soapui.config.TestAssertionConfig;
import com.eviware.soapui.impl.rest.RestServiceEx;
import com.eviware.soapui.impl.rest.json.JsonServiceUtils;
import com.eviware.soapui.impl.support.http.HttpRequestInterface;
import com.eviware.soapui.impl.swagger.SwaggerDefinitionContext;
import com.eviware.soapui.impl.wsdl.panels.assertions.AssertionListEntry;
import com.eviware.soapui.impl.wsdl.submit.transports.http.HttpResponse;
import com.eviware.soapui.impl.wsdl.teststeps.WsdlMessageAssertion;
import com.eviware.soapui.impl.wsdl.teststeps.assertions.AbstractTestAssertionFactory;
import com.eviware.soapui.model.iface.MessageExchange;
import com.eviware.soapui.model.iface.SubmitContext;
import com.eviware.soapui.model.testsuite.Assertable;
import com.eviware.soapui.model.testsuite.AssertionError;
import com.eviware.soapui.model.testsuite.AssertionException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.networknt.schema.JsonSchema;
import com.networknt.schema.ValidationMessage;

import io.swagger.models.properties.Property;
import io.swagger.util.Json;

import java.util.Set;

/**
 * Validates the JSON body of a REST response against the schema that the service's Swagger 2.0 definition gives for
 * the request's path, method and the response's status code (or the default response).
 */
public class SwaggerComplianceAssertion extends WsdlMessageAssertion {

    public static final String ID = "SwaggerCompliance";
    public static final String LABEL = "Swagger Compliance";

    public SwaggerComplianceAssertion(TestAssertionConfig config, Assertable assertable) {
        super(config, assertable, false, false, false, true);
    }

    @Override
    protected String internalAssertResponse(MessageExchange messageExchange, SubmitContext context)
            throws AssertionException {
        HttpResponse response = getHttpResponse(messageExchange);
        if (!(response.getRequest() instanceof HttpRequestInterface)
                || JsonServiceUtils.getSwaggerOperation((HttpRequestInterface<?>) response.getRequest()) == null) {
            throw new AssertionException(new AssertionError("The Swagger definition has no operation for this request"));
        }
        HttpRequestInterface<?> request = (HttpRequestInterface<?>) response.getRequest();
        Property property = JsonServiceUtils.getSwaggerResponsePropertySchema(request);
        if (property == null) {
            return "The definition gives no schema for status " + response.getStatusCode();
        }
        JsonNode content = JsonServiceUtils.createJsonNode(response.getContentAsString());
        if (content == null) {
            throw new AssertionException(new AssertionError("Response is not JSON"));
        }
        ObjectNode schemaNode = Json.mapper().valueToTree(property);
        SwaggerDefinitionContext definitionContext = (SwaggerDefinitionContext) request.getOperation().getInterface()
                .getDefinitionContext();
        try {
            schemaNode.set("definitions", Json.mapper().valueToTree(
                    definitionContext.getInterfaceDefinition().getSwaggerDefinition().getDefinitions()));
        } catch (Exception e) {
            throw new AssertionException(new AssertionError("Failed to load the Swagger definition: " + e));
        }
        JsonSchema schema = JsonServiceUtils.createJsonSchema(schemaNode);
        Set<ValidationMessage> messages = schema.validate(content);
        if (!messages.isEmpty()) {
            throw new AssertionException(messages.stream().map(m -> new AssertionError(m.getMessage()))
                    .toArray(AssertionError[]::new));
        }
        return "Response complies with the Swagger definition";
    }

    public static class Factory extends AbstractTestAssertionFactory {

        public Factory() {
            super(ID, LABEL, SwaggerComplianceAssertion.class);
        }

        @Override
        public Class<? extends WsdlMessageAssertion> getAssertionClassType() {
            return SwaggerComplianceAssertion.class;
        }

        @Override
        public AssertionListEntry getAssertionListEntry() {
            return new AssertionListEntry(ID, LABEL, "Validates the JSON response against the response schema of the "
                    + "service's Swagger 2.0 definition.", 3);
        }

        @Override
        public String getCategory() {
            return COMPLIANCE_CATEGORY;
        }

        @Override
        public boolean canAssert(Assertable assertable) {
            return isHttpAssertable(assertable) && assertable.getInterface() instanceof RestServiceEx
                    && SwaggerDefinitionContext.DEFINITION_TYPE.equals(((RestServiceEx) assertable.getInterface())
                    .getDefinitionType());
        }
    }
}
