/*
 * Holds one endpoint row: either an environment-bound entry with its config object, environment
 * name and auth profile, or a simple endpoint given as a plain string. isSimpleEndpoint decides
 * which of the two sources getEndpoint reads.
 */
package com.eviware.soapui.impl.wsdl.endpoint;

import com.eviware.soapui.config.EnvironmentEndpointConfig;
import com.eviware.soapui.support.StringUtils;

public class EndpointRecord {
    private final EnvironmentEndpointConfig endpoint;
    private final String environment;
    private final String authProfile;
    /**
     * Set only by the single-string constructor.
     */
    private String strEndpoint;

    public EndpointRecord(EnvironmentEndpointConfig endpoint, String environment, String authProfile) {
        this.endpoint = endpoint;
        this.environment = environment;
        this.authProfile = authProfile;
    }

    // Without an environment the record is a simple endpoint
    public EndpointRecord(String endpoint) {
        // The empty environment makes isSimpleEndpoint true, and "--" is what the auth profile
        // column shows.
        this(null, "", "--");
        this.strEndpoint = endpoint;
    }

    //In case of a simple endpoint (no environment) `endpoint` will be null
    public String getEndpoint() {
        if (isSimpleEndpoint()) {
            return strEndpoint;
        } else {
            return endpoint.getStringValue();
        }
    }

    public EnvironmentEndpointConfig getEndpointConfig() {
        return endpoint;
    }

    public String getEnvironment() {
        return environment;
    }

    public String getAuthProfile() {
        return authProfile;
    }

    /**
     * True whenever the environment is null or empty, whichever constructor built the record.
     */
    public boolean isSimpleEndpoint() {
        return StringUtils.isNullOrEmpty(environment);
    }

    /**
     * Compares field by field: the endpoint strings, both configs null or both present with equal
     * string values, then environment and auth profile. Example: two records built from the same
     * endpoint string match, because both have a null config, "" and "--".
     */
    public boolean equals(EndpointRecord endpointRecord) {
        if (StringUtils.sameString(this.getEndpoint(), endpointRecord.getEndpoint())
                && (this.getEndpointConfig() == null && endpointRecord.getEndpointConfig() == null ||
                (this.getEndpointConfig() != null && endpointRecord.getEndpointConfig() != null &&
                        StringUtils.sameString(this.getEndpointConfig().getStringValue(), endpointRecord.getEndpointConfig().getStringValue())))
                && StringUtils.sameString(this.getEnvironment(), endpointRecord.getEnvironment())
                && StringUtils.sameString(this.getAuthProfile(), endpointRecord.getAuthProfile())) {
            return true;
        }
        return false;
    }
}
