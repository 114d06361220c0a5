package com.eviware.soapui.support.editor.inspectors.auth;

/**
 * The token an OAuth 2 profile asks the authorization server for: an access token, or an OpenID Connect ID token.
 */
public enum TokenType {
    ACCESS("access_token"),
    ID("id_token");

    private final String responseParameter;

    TokenType(String responseParameter) {
        this.responseParameter = responseParameter;
    }

    // the name of the parameter that carries this token in the server's response
    public String getResponseParameter() {
        return responseParameter;
    }
}
