package com.eviware.soapui.environmentspec;

import com.eviware.soapui.config.AuthProfileHolderEnvironmentSpecConfig;
import com.eviware.soapui.config.AuthProfileHolderEnvironmentSpecEntryConfig;
import com.eviware.soapui.support.StringUtils;
import org.apache.xmlbeans.XmlObject;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public abstract class DefaultAuthProfileHolderConfigAdapter<T extends XmlObject> extends BaseEnvironmentSpecConfigAdapter<T> {

    protected DefaultAuthProfileHolderConfigAdapter(T config) {
        super(config);
    }

    @Nullable
    protected abstract AuthProfileHolderEnvironmentSpecConfig getEnvironmentSpec();

    @Nonnull
    protected abstract AuthProfileHolderEnvironmentSpecConfig addNewEnvironmentSpec();

    protected abstract void removeEnvironmentSpec();

    public String getAuthProfile(@Nullable String environmentId) {
        AuthProfileHolderEnvironmentSpecConfig environmentSpec = getEnvironmentSpec();
        if (environmentSpec == null) {
            return null;
        }
        if (environmentId != null) {
            AuthProfileHolderEnvironmentSpecEntryConfig entry = findEntry(environmentSpec, environmentId);
            if (entry != null && entry.isSetAuthProfile()) {
                return entry.getAuthProfile();
            }
        }
        return environmentSpec.getAuthProfile();
    }

    public void setAuthProfile(@Nullable String environmentId, @Nullable String authProfile) {
        AuthProfileHolderEnvironmentSpecConfig environmentSpec = getEnvironmentSpec();
        if (environmentSpec == null) {
            if (StringUtils.isNullOrEmpty(authProfile)) {
                return;
            }
            environmentSpec = addNewEnvironmentSpec();
        }

        if (environmentId == null) {
            if (StringUtils.isNullOrEmpty(authProfile)) {
                if (environmentSpec.isSetAuthProfile()) {
                    environmentSpec.unsetAuthProfile();
                }
            } else {
                environmentSpec.setAuthProfile(authProfile);
            }
        } else {
            AuthProfileHolderEnvironmentSpecEntryConfig entry = findEntry(environmentSpec, environmentId);
            if (entry == null) {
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

        if (!environmentSpec.isSetAuthProfile() && environmentSpec.sizeOfEntryArray() == 0) {
            removeEnvironmentSpec();
        }
    }

    @Override
    public void initNew(String environmentId) {
        AuthProfileHolderEnvironmentSpecConfig environmentSpec = getEnvironmentSpec();
        if (environmentSpec == null) {
            return;
        }
        for (int i = environmentSpec.sizeOfEntryArray() - 1; i >= 0; i--) {
            if (environmentId.equals(environmentSpec.getEntryArray(i).getEnvironmentId())) {
                environmentSpec.removeEntry(i);
            }
        }
    }

    @Override
    public void clone(String fromEnvironmentId, String toEnvironmentId) {
        AuthProfileHolderEnvironmentSpecConfig environmentSpec = getEnvironmentSpec();
        if (environmentSpec == null) {
            return;
        }
        AuthProfileHolderEnvironmentSpecEntryConfig from = findEntry(environmentSpec, fromEnvironmentId);
        if (from == null) {
            return;
        }
        initNew(toEnvironmentId);
        AuthProfileHolderEnvironmentSpecEntryConfig to = environmentSpec.addNewEntry();
        to.set(from.copy());
        to.setEnvironmentId(toEnvironmentId);
    }

    private static AuthProfileHolderEnvironmentSpecEntryConfig findEntry(AuthProfileHolderEnvironmentSpecConfig environmentSpec,
                                                                         String environmentId) {
        for (AuthProfileHolderEnvironmentSpecEntryConfig entry : environmentSpec.getEntryList()) {
            if (environmentId.equals(entry.getEnvironmentId())) {
                return entry;
            }
        }
        return null;
    }
}
