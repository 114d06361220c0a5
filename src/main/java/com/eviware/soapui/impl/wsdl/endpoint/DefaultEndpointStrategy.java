package com.eviware.soapui.impl.wsdl.endpoint;

import com.eviware.soapui.config.DefaultEndpointStrategyConfig;
import com.eviware.soapui.config.EndpointConfig;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.model.project.EndpointStrategy;
import com.eviware.soapui.support.StringUtils;

/**
 * The endpoint settings of a project that is not in an environment: defaults kept per endpoint URL in the project.
 */
public class DefaultEndpointStrategy implements EndpointStrategy {

    private final WsdlProject project;

    public DefaultEndpointStrategy(WsdlProject project) {
        this.project = project;
    }

    private DefaultEndpointStrategyConfig getConfig() {
        if (!project.getConfig().isSetEndpointStrategy()) {
            project.getConfig().addNewEndpointStrategy();
        }
        return project.getConfig().getEndpointStrategy();
    }

    // the defaults of the endpoint, recorded in the project the first time they are asked for
    public EndpointDefaults getEndpointDefaults(String endpoint) {
        DefaultEndpointStrategyConfig config = getConfig();
        for (EndpointConfig endpointConfig : config.getEndpointList()) {
            if (StringUtils.sameString(endpoint, endpointConfig.getStringValue())) {
                return new EndpointDefaults(endpointConfig);
            }
        }
        EndpointConfig endpointConfig = config.addNewEndpoint();
        endpointConfig.setStringValue(endpoint);
        return new EndpointDefaults(endpointConfig);
    }

    public static class EndpointDefaults {
        private final EndpointConfig config;

        public EndpointDefaults(EndpointConfig config) {
            this.config = config;
        }

        public String getAuthProfile() {
            return config.getAuthProfile();
        }

        public void setAuthProfile(String authProfile) {
            if (StringUtils.hasContent(authProfile)) {
                config.setAuthProfile(authProfile);
            } else if (config.isSetAuthProfile()) {
                config.unsetAuthProfile();
            }
        }
    }
}
