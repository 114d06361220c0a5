/*
 * Holds an HTTP verb, a status code, a list of content types and an optional result status code in
 * final fields.
 */
package com.eviware.soapui.impl.rest.automock;

import java.util.List;

public class RequestDefinition {
    private final String verb;
    private final String statusCode;
    private final List<String> contentTypes;
    private final String resultStatusCode;

    /**
     * The result status code is left null.
     */
    public RequestDefinition( String verb, String statusCode, List<String> contentType ) {
        this( verb, statusCode, contentType, null );
    }

    public RequestDefinition( String verb, String statusCode, List<String> contentTypes, String resultStatusCode ) {
        this.verb = verb;
        this.statusCode = statusCode;
        this.contentTypes = contentTypes;
        this.resultStatusCode = resultStatusCode;
    }

    public String getVerb() {
        return verb;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public List<String> getContentTypes() {
        return contentTypes;
    }

    public String getResultStatusCode() {
        return resultStatusCode;
    }
}
