package com.eviware.soapui.model.settings;

public interface SettingsListener {

    void settingChanged(String name, String newValue, String oldValue);

    void settingsReloaded();
}
