package com.eviware.soapui.model.settings;

/**
 * String-valued settings by id; booleans and longs are stored as their text.
 */
public interface Settings {

    String getString(String id, String defaultValue);

    void setString(String id, String value);

    boolean getBoolean(String id);

    boolean getBoolean(String id, boolean defaultValue);

    void setBoolean(String id, boolean value);

    long getLong(String id, long defaultValue);

    void setLong(String id, long value);

    void addSettingsListener(SettingsListener listener);
}
