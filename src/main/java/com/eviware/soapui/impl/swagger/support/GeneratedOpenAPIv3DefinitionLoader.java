/*
 * Supplies an OpenAPI 3 definition that is generated from an existing REST service instead of
 * being fetched. Loading ignores the given URL, exports the service through the OpenAPI 3 exporter
 * and returns the result as JSON.
 */
package com.eviware.soapui.impl.swagger.support;

import com.eviware.soapui.impl.rest.RestServiceEx;
import com.eviware.soapui.impl.support.definition.support.AbstractDefinitionLoader;
import com.welvitro.swagger.OpenAPI3Exporter;
import com.welvitro.swagger.utils.OpenAPIUtils;

import io.swagger.v3.oas.models.OpenAPI;

import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

public class GeneratedOpenAPIv3DefinitionLoader extends AbstractDefinitionLoader {

    private static final String JSON_EXTENSION = ".json";

    private final RestServiceEx restServiceEx;
    private final String baseUri;

    public GeneratedOpenAPIv3DefinitionLoader(RestServiceEx restServiceEx) {
        this.restServiceEx = restServiceEx;
        // The base URI is the service name plus .json, e.g. Petstore gives Petstore.json. It stays
        // fixed after construction because setNewBaseURI does nothing.
        this.baseUri = restServiceEx.getName() + JSON_EXTENSION;
    }

    @Override
    public String getBaseURI() {
        return baseUri;
    }

    @Override
    public String getFirstNewURI() {
        return this.getBaseURI();
    }

    @Override
    public void setNewBaseURI(String uri) {
    }

    @Override
    public String loadDefinition(String url) throws Exception {
        OpenAPI3Exporter openAPI3Exporter = new OpenAPI3Exporter(restServiceEx.getProject());
        // The service is passed both as the source and as the only service to export, so the
        // document covers just that one service.
        OpenAPI generatedOpenApi = openAPI3Exporter.createOpenAPI(restServiceEx, new RestServiceEx[]{restServiceEx});
        return OpenAPIUtils.getOpenApiJson(generatedOpenApi);
    }

    @Override
    public XmlObject loadXmlObject(String url, XmlOptions options) throws Exception {
        return null;
    }
}
