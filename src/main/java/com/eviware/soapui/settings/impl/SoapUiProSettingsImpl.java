/*
 * Stores the annotated settings through the superclass, then also saves a "Complete Error Logs"
 * flag whose value is copied from the COMPLETE_MESSAGE_LOGS setting.
 */
package com.eviware.soapui.settings.impl;

import com.eviware.soapui.SoapUIProSettings;
import com.eviware.soapui.actions.AnnotatedSettingsPrefs;
import com.eviware.soapui.model.settings.Settings;
import com.eviware.soapui.support.types.StringToStringMap;

public class SoapUiProSettingsImpl extends AnnotatedSettingsPrefs {
    public SoapUiProSettingsImpl(Class<?> settingsClass, String title, String group) {
        super(settingsClass, title, group);
    }

    @Override
    public void storeValues(StringToStringMap values, Settings settings) {
        super.storeValues(values, settings);
        // Runs after super.storeValues, so the copied value is the one just stored.
        settings.setBoolean("Complete Error Logs", settings.getBoolean(SoapUIProSettings.COMPLETE_MESSAGE_LOGS));
    }
}
