package com.eviware.soapui.impl.rest;

import com.eviware.soapui.config.OAuth20AzureAuthEntryConfig;
import com.eviware.soapui.impl.AuthRepository.Impl.OAuth20AzureAuthEntryImpl;
import com.eviware.soapui.model.project.Project;

/**
 * An OAuth 2.0 profile for Azure Active Directory.
 */
public class OAuth2AzureProfile extends OAuth20AzureAuthEntryImpl {

    public OAuth2AzureProfile(OAuth20AzureAuthEntryConfig config, Project project) {
        super(config, project);
    }
}
