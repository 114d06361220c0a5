package com.eviware.soapui.model.environment;

import com.eviware.soapui.config.EnvironmentConfig;
import com.eviware.soapui.config.EnvironmentEndpointConfig;
import com.eviware.soapui.config.ServiceConfig;
import com.eviware.soapui.support.StringUtils;

/**
 * An environment of a project, kept in the project's environment element: for each service (by name and type) its
 * own endpoint, with the endpoint's auth profile, proxy and connection settings.
 */
public class EnvironmentImpl implements Environment {

    private final EnvironmentConfig config;

    public EnvironmentImpl(EnvironmentConfig config) {
        this.config = config;
    }

    public EnvironmentConfig getConfig() {
        return config;
    }

    @Override
    public String getId() {
        return config.isSetId() ? config.getId() : config.getName();
    }

    @Override
    public String getName() {
        return config.getName();
    }

    public void setName(String name) {
        config.setName(name);
    }

    @Override
    public Service getService(String name, ServiceConfig.Type.Enum type) {
        ServiceConfig serviceConfig = findServiceConfig(name, type);
        return serviceConfig == null || !serviceConfig.isSetEndpoint() ? null : new EnvironmentService(serviceConfig);
    }

    // stores the service's endpoint in this environment, in place of the one it held for the same service
    public void setService(ServiceConfig serviceConfig) {
        ServiceConfig target = findServiceConfig(serviceConfig.getName(), serviceConfig.getType());
        if (target == null) {
            target = config.addNewService();
        }
        if (target != serviceConfig) {
            target.set(serviceConfig);
        }
    }

    public void removeService(String name, ServiceConfig.Type.Enum type) {
        ServiceConfig serviceConfig = findServiceConfig(name, type);
        if (serviceConfig != null) {
            config.removeService(config.getServiceList().indexOf(serviceConfig));
        }
    }

    private ServiceConfig findServiceConfig(String name, ServiceConfig.Type.Enum type) {
        for (ServiceConfig serviceConfig : config.getServiceList()) {
            if (StringUtils.sameString(name, serviceConfig.getName()) && type == serviceConfig.getType()) {
                return serviceConfig;
            }
        }
        return null;
    }

    private static class EnvironmentService implements Service {
        private final ServiceConfig config;
        private final Endpoint endpoint;

        EnvironmentService(ServiceConfig config) {
            this.config = config;
            this.endpoint = new EnvironmentEndpoint(this, config.getEndpoint());
        }

        @Override
        public String getName() {
            return config.getName();
        }

        @Override
        public Endpoint getEndpoint() {
            return endpoint;
        }
    }

    private static class EnvironmentEndpoint implements Endpoint {
        private final EnvironmentEndpointConfig config;
        private Service service;

        EnvironmentEndpoint(Service service, EnvironmentEndpointConfig config) {
            this.service = service;
            this.config = config;
        }

        @Override
        public void setService(Service service) {
            this.service = service;
        }

        @Override
        public Service getService() {
            return service;
        }

        @Override
        public EnvironmentEndpointConfig getConfig() {
            return config;
        }

        @Override
        public String getEndpointString() {
            return config.getStringValue();
        }

        @Override
        public void setEndpointString(String endpointString) {
            config.setStringValue(endpointString);
        }
    }
}
