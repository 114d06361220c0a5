package com.eviware.soapui.support.onboarding;

import com.eviware.soapui.model.settings.Settings;
import com.welvitro.ready.core.ApplicationEnvironment;

public class SettingEntry {
    private final String key;
    private final String value;
    private String previousValue;

    public SettingEntry(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public void setup() {
        Settings settings = ApplicationEnvironment.getSettings();
        previousValue = settings.getString(key, null);
        settings.setString(key, value);
    }

    public void restore() {
        ApplicationEnvironment.getSettings().setString(key, previousValue);
    }
}
