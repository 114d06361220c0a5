package com.eviware.soapui.impl.AuthRepository;

import com.eviware.soapui.config.AuthEntryTypeConfig;

/**
 * Maps the built-in profiles (Basic, NTLM, SPNEGO/Kerberos set directly on an item) to the names the
 * pickers show for them, and back.
 */
public class BuiltInProfileHelper {

    private static final String BUILT_IN_SUFFIX = " (Built-in)";

    public static String getBuiltInProfileDisplayName(String profileName) {
        if (isBuiltInProfile(profileName)) {
            return profileName + BUILT_IN_SUFFIX;
        }
        return profileName;
    }

    public static String getBuiltInProfileName(String displayName) {
        if (displayName != null && displayName.endsWith(BUILT_IN_SUFFIX)) {
            String profileName = displayName.substring(0, displayName.length() - BUILT_IN_SUFFIX.length());
            if (isBuiltInProfile(profileName)) {
                return profileName;
            }
        }
        return displayName;
    }

    private static boolean isBuiltInProfile(String profileName) {
        return AuthEntryTypeConfig.BASIC.toString().equals(profileName)
                || AuthEntryTypeConfig.NTLM.toString().equals(profileName)
                || AuthEntryTypeConfig.SPNEGO_KERBEROS.toString().equals(profileName);
    }
}
