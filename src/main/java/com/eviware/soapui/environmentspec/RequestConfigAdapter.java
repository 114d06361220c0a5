package com.eviware.soapui.environmentspec;

import com.eviware.soapui.config.AbstractRequestConfig;
import com.eviware.soapui.config.RequestEnvironmentSpecConfig;
import com.eviware.soapui.config.RequestEnvironmentSpecEntryConfig;
import com.eviware.soapui.support.StringUtils;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * The per-environment data of a request: without an environment its auth profile is the request's authType, in an
 * environment it is the entry of that environment in the request's environmentSpec (falling back to the authType).
 */
public abstract class RequestConfigAdapter<T extends AbstractRequestConfig> extends BaseEnvironmentSpecConfigAdapter<T> {

    protected RequestConfigAdapter(T config) {
        super(config);
    }

    @Nullable
    protected abstract RequestEnvironmentSpecConfig getEnvironmentSpec();

    @Nonnull
    protected abstract RequestEnvironmentSpecConfig addNewEnvironmentSpec();

    protected abstract void removeEnvironmentSpec();

    public String getAuthProfile(@Nullable String environmentId) {
        if (environmentId != null) {
            RequestEnvironmentSpecEntryConfig entry = findEntry(environmentId);
            if (entry != null && entry.isSetAuthProfile()) {
                return entry.getAuthProfile();
            }
        }
        return getConfig().getAuthType();
    }

    public void setAuthProfile(@Nullable String environmentId, @Nullable String authProfile) {
        if (environmentId == null) {
            if (StringUtils.isNullOrEmpty(authProfile)) {
                if (getConfig().isSetAuthType()) {
                    getConfig().unsetAuthType();
                }
            } else {
                getConfig().setAuthType(authProfile);
            }
            return;
        }

        RequestEnvironmentSpecEntryConfig entry = findEntry(environmentId);
        if (entry == null) {
            if (StringUtils.isNullOrEmpty(authProfile)) {
                return;
            }
            RequestEnvironmentSpecConfig environmentSpec = getEnvironmentSpec();
            if (environmentSpec == null) {
                environmentSpec = addNewEnvironmentSpec();
            }
            entry = environmentSpec.addNewEntry();
            entry.setEnvironmentId(environmentId);
        }
        if (StringUtils.isNullOrEmpty(authProfile)) {
            if (entry.isSetAuthProfile()) {
                entry.unsetAuthProfile();
            }
        } else {
            entry.setAuthProfile(authProfile);
        }
    }

    @Override
    public void initNew(String environmentId) {
        RequestEnvironmentSpecConfig environmentSpec = getEnvironmentSpec();
        if (environmentSpec == null) {
            return;
        }
        for (int i = environmentSpec.sizeOfEntryArray() - 1; i >= 0; i--) {
            if (environmentId.equals(environmentSpec.getEntryArray(i).getEnvironmentId())) {
                environmentSpec.removeEntry(i);
            }
        }
        if (environmentSpec.sizeOfEntryArray() == 0) {
            removeEnvironmentSpec();
        }
    }

    @Override
    public void clone(String fromEnvironmentId, String toEnvironmentId) {
        RequestEnvironmentSpecEntryConfig from = findEntry(fromEnvironmentId);
        if (from == null) {
            return;
        }
        initNew(toEnvironmentId);
        RequestEnvironmentSpecConfig environmentSpec = getEnvironmentSpec();
        if (environmentSpec == null) {
            environmentSpec = addNewEnvironmentSpec();
        }
        RequestEnvironmentSpecEntryConfig to = environmentSpec.addNewEntry();
        to.set(from.copy());
        to.setEnvironmentId(toEnvironmentId);
    }

    private RequestEnvironmentSpecEntryConfig findEntry(String environmentId) {
        RequestEnvironmentSpecConfig environmentSpec = getEnvironmentSpec();
        if (environmentSpec == null) {
            return null;
        }
        for (RequestEnvironmentSpecEntryConfig entry : environmentSpec.getEntryList()) {
            if (environmentId.equals(entry.getEnvironmentId())) {
                return entry;
            }
        }
        return null;
    }
}
