package com.eviware.soapui.support.preferences;

import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The preferences of the user that hold across workspaces, kept in the Java preferences store; here, which modules
 * (tools) are enabled. A module is enabled unless it has been disabled; a change takes effect after a restart.
 */
public class UserPreferences {

    private static final Logger log = LoggerFactory.getLogger(UserPreferences.class);
    private static final String MODULE_ENABLED_KEY_PREFIX = "module.enabled.";

    private final Preferences preferences;

    public UserPreferences() {
        preferences = Preferences.userNodeForPackage(UserPreferences.class);
    }

    public boolean isModuleEnabled(String moduleId) {
        return preferences.getBoolean(MODULE_ENABLED_KEY_PREFIX + moduleId, true);
    }

    public void enableModule(String moduleId) {
        preferences.putBoolean(MODULE_ENABLED_KEY_PREFIX + moduleId, true);
        try {
            preferences.flush();
        } catch (BackingStoreException e) {
            log.warn("Could not store the user preferences", e);
        }
    }
}
