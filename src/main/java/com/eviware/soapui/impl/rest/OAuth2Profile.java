package com.eviware.soapui.impl.rest;

import com.eviware.soapui.config.AuthEntryTypeConfig;
import com.eviware.soapui.config.OAuth20AuthEntryConfig;
import com.eviware.soapui.impl.AuthRepository.Impl.OAuth20AuthEntryImpl;
import com.eviware.soapui.model.project.Project;

/**
 * An OAuth 2.0 profile of a project (any flow, the JWT grant included).
 */
public class OAuth2Profile extends OAuth20AuthEntryImpl {

    public OAuth2Profile(OAuth20AuthEntryConfig config, Project project) {
        super(AuthEntryTypeConfig.O_AUTH_2_0, config, project);
    }
}
