package com.eviware.soapui.settings.impl;

import com.eviware.soapui.config.SettingConfig;
import com.eviware.soapui.config.SettingsConfig;
import com.eviware.soapui.model.settings.Settings;
import com.eviware.soapui.model.settings.SettingsListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Settings kept as <code>setting</code> elements of a SettingsConfig. A setting that is not set here is looked up in
 * the parent settings, if there are any.
 */
public class XmlBeansSettingsImpl implements Settings {

    private final Settings parent;
    private final SettingsConfig config;
    private final List<SettingsListener> listeners = new CopyOnWriteArrayList<>();

    public XmlBeansSettingsImpl(Settings parent, SettingsConfig config) {
        this.parent = parent;
        this.config = config;
    }

    public SettingsConfig getConfig() {
        return config;
    }

    @Override
    public String getString(String id, String defaultValue) {
        SettingConfig setting = findSetting(id);
        if (setting != null) {
            return setting.getStringValue();
        }
        return parent == null ? defaultValue : parent.getString(id, defaultValue);
    }

    @Override
    public void setString(String id, String value) {
        String oldValue;
        synchronized (this) {
            SettingConfig setting = findSetting(id);
            oldValue = setting == null ? null : setting.getStringValue();
            if (value == null ? oldValue == null : value.equals(oldValue)) {
                return;
            }

            if (value == null) {
                removeSetting(id);
            } else {
                if (setting == null) {
                    setting = config.addNewSetting();
                    setting.setId(id);
                }
                setting.setStringValue(value);
            }
        }

        for (SettingsListener listener : listeners) {
            listener.settingChanged(id, value, oldValue);
        }
    }

    @Override
    public boolean getBoolean(String id) {
        return getBoolean(id, false);
    }

    @Override
    public boolean getBoolean(String id, boolean defaultValue) {
        String value = getString(id, null);
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }

    @Override
    public void setBoolean(String id, boolean value) {
        setString(id, String.valueOf(value));
    }

    @Override
    public long getLong(String id, long defaultValue) {
        String value = getString(id, null);
        if (value == null) {
            return defaultValue;
        }

        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    @Override
    public void setLong(String id, long value) {
        setString(id, String.valueOf(value));
    }

    @Override
    public void addSettingsListener(SettingsListener listener) {
        listeners.add(listener);
    }

    /**
     * Takes the settings of the given config in place of the current ones and tells the listeners.
     */
    public void setConfig(SettingsConfig settingsConfig) {
        synchronized (this) {
            config.set(settingsConfig);
        }

        for (SettingsListener listener : listeners) {
            listener.settingsReloaded();
        }
    }

    private SettingConfig findSetting(String id) {
        for (SettingConfig setting : config.getSettingList()) {
            if (id.equals(setting.getId())) {
                return setting;
            }
        }
        return null;
    }

    private void removeSetting(String id) {
        for (int i = config.sizeOfSettingArray() - 1; i >= 0; i--) {
            if (id.equals(config.getSettingArray(i).getId())) {
                config.removeSetting(i);
            }
        }
    }
}
