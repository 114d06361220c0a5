package com.eviware.soapui.actions;

/**
 * Preferences shown under a named group in the preferences list.
 */
public interface GroupedPreferences extends Prefs {

    String getGroup();
}
