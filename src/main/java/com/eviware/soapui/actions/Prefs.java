package com.eviware.soapui.actions;

import com.eviware.soapui.model.settings.Settings;
import com.eviware.soapui.support.components.SimpleForm;
import com.eviware.soapui.support.types.StringToStringMap;

/**
 * One page of the preferences: a form whose values are read from and stored into the settings.
 */
public interface Prefs {

    String getTitle();

    SimpleForm getForm();

    void setFormValues(Settings settings);

    void getFormValues(Settings settings);

    void storeValues(StringToStringMap values, Settings settings);

    StringToStringMap getValues(Settings settings);

    default boolean isProductRestartRequired() {
        return false;
    }
}
