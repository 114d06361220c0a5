package com.eviware.soapui.impl.AuthRepository;

import com.eviware.soapui.config.AuthEntryTypeConfig;
import com.eviware.soapui.model.Releasable;

public interface AuthProfileHolder extends Releasable {

    String getAuthProfile();

    void setAuthProfile(String authProfile);

    default boolean areBuiltInProfilesSupported() {
        return true;
    }

    default boolean isAuthProfileSupported(String profileName) {
        if (areBuiltInProfilesSupported()) {
            return true;
        }
        return !AuthEntryTypeConfig.BASIC.toString().equals(profileName)
                && !AuthEntryTypeConfig.NTLM.toString().equals(profileName)
                && !AuthEntryTypeConfig.SPNEGO_KERBEROS.toString().equals(profileName);
    }
}
