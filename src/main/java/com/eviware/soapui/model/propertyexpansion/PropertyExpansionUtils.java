package com.eviware.soapui.model.propertyexpansion;

import com.eviware.soapui.config.PropertiesTypeConfig;
import com.eviware.soapui.impl.wsdl.support.XmlBeansPropertiesTestPropertyHolder;
import com.eviware.soapui.model.TestPropertyHolder;
import com.eviware.soapui.model.settings.Settings;
import com.eviware.soapui.model.testsuite.TestPropertyListener;
import com.welvitro.ready.core.ApplicationEnvironment;
import com.welvitro.ready.core.Logging;

import org.apache.xmlbeans.XmlException;

public class PropertyExpansionUtils {

    private static final String GLOBAL_PROPERTIES_SETTING = "GlobalPropertySettings@properties";

    private static XmlBeansPropertiesTestPropertyHolder globalProperties;
    private static PropertiesTypeConfig globalPropertiesConfig;

    // the global properties, kept as XML text in the application settings; each change is written back there
    public static synchronized TestPropertyHolder getGlobalProperties() {
        if (globalProperties == null) {
            globalPropertiesConfig = loadGlobalPropertiesConfig(ApplicationEnvironment.getSettings());
            globalProperties = new XmlBeansPropertiesTestPropertyHolder(null, globalPropertiesConfig);
            globalProperties.addTestPropertyListener(new GlobalPropertiesSaver());
        }
        return globalProperties;
    }

    private static PropertiesTypeConfig loadGlobalPropertiesConfig(Settings settings) {
        String xml = settings.getString(GLOBAL_PROPERTIES_SETTING, null);
        if (xml != null) {
            try {
                return PropertiesTypeConfig.Factory.parse(xml);
            } catch (XmlException e) {
                Logging.logError(e, "Failed to read the global properties; starting with none");
            }
        }
        return PropertiesTypeConfig.Factory.newInstance();
    }

    private static synchronized void saveGlobalProperties() {
        ApplicationEnvironment.getSettings().setString(GLOBAL_PROPERTIES_SETTING, globalPropertiesConfig.xmlText());
    }

    private static class GlobalPropertiesSaver implements TestPropertyListener {

        @Override
        public void propertyAdded(String name) {
            saveGlobalProperties();
        }

        @Override
        public void propertyRemoved(String name) {
            saveGlobalProperties();
        }

        @Override
        public void propertyRenamed(String oldName, String newName) {
            saveGlobalProperties();
        }

        @Override
        public void propertyValueChanged(String name, String oldValue, String newValue) {
            saveGlobalProperties();
        }

        @Override
        public void propertyMoved(String name, int oldIndex, int newIndex) {
            saveGlobalProperties();
        }
    }
}
