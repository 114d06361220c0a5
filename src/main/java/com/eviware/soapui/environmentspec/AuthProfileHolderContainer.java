package com.eviware.soapui.environmentspec;

import com.eviware.soapui.impl.AuthRepository.AuthProfileHolder;

public interface AuthProfileHolderContainer extends AuthProfileHolder, EnvironmentSpecContainer {

    AuthProfileHolder getAuthProfileHolder();

    @Override
    default String getAuthProfile() {
        AuthProfileHolder holder = getAuthProfileHolder();
        return holder == null ? null : holder.getAuthProfile();
    }

    @Override
    default void setAuthProfile(String authProfile) {
        AuthProfileHolder holder = getAuthProfileHolder();
        if (holder != null) {
            holder.setAuthProfile(authProfile);
        }
    }

    default BaseEnvironmentSpecConfigAdapter getConfigAdapter() {
        AuthProfileHolder holder = getAuthProfileHolder();
        if (holder instanceof DefaultAuthProfileHolder) {
            return ((DefaultAuthProfileHolder<?>) holder).getConfigAdapter();
        }
        return null;
    }

    @Override
    default void initNew(String environmentId) {
        BaseEnvironmentSpecConfigAdapter configAdapter = getConfigAdapter();
        if (configAdapter != null) {
            configAdapter.initNew(environmentId);
        }
    }

    @Override
    default void clone(String fromEnvironmentId, String toEnvironmentId) {
        BaseEnvironmentSpecConfigAdapter configAdapter = getConfigAdapter();
        if (configAdapter != null) {
            configAdapter.clone(fromEnvironmentId, toEnvironmentId);
        }
    }
}
