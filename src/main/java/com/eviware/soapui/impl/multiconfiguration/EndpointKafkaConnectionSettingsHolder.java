/*
 * Adapts one project-level Kafka connection settings element to both the subscribe and the publish
 * settings interfaces. The constructor resolves that element once, writes its id back to the
 * endpoint if a new one was made, and adds any missing schema-registry or properties sections.
 * After that, every getter and setter reads or writes the element directly. Changes therefore go
 * into the project config and are seen by any endpoint holding the same id.
 */
package com.eviware.soapui.impl.multiconfiguration;

import com.eviware.soapui.config.EndpointConfig;
import com.eviware.soapui.config.KafkaConnectionSettingsConfig;
import com.eviware.soapui.config.KafkaConnectionSettingsContainerConfig;
import com.eviware.soapui.config.KafkaSubscribeCloseConditionTypeConfig;
import com.eviware.soapui.config.PropertiesTypeConfig;
import com.eviware.soapui.impl.multiconfiguration.kafka.KafkaCommonConnectionSettings;
import com.eviware.soapui.impl.multiconfiguration.kafka.KafkaPublishConnectionSettings;
import com.eviware.soapui.impl.multiconfiguration.kafka.KafkaSubscribeConnectionSettings;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.support.StringUtils;

import java.util.Iterator;
import java.util.UUID;

/*
    Kafka connection settings of an endpoint, covering both the subscribe and the publish fields.
     Every endpoint refers to one Connection Settings element of the project by its ID;
     the element is looked up in the project, or created there if it is missing.
 */
public class EndpointKafkaConnectionSettingsHolder implements KafkaSubscribeConnectionSettings, KafkaPublishConnectionSettings {
    /**
     * Resolved in the constructor and never replaced; every accessor reads or writes this element.
     */
    private final KafkaConnectionSettingsConfig settingsConfig;

    public EndpointKafkaConnectionSettingsHolder(EndpointConfig endpointConfig, WsdlProject project) {
        // Runs before the container is read from the project config on the next statement.
        project.ensureKafkaConnectionSettingsContainerPresent();

        KafkaConnectionSettingsContainerConfig settingsContainerConfig = project.getConfig().getKafkaConnectionSettingsContainer();
        KafkaConnectionSettingsConfig config = null;

        // Check if we already have a Settings element to refer to, otherwise create a new one.
        if (endpointConfig.isSetConnectionSettingsId()) {
            String settingsId = endpointConfig.getConnectionSettingsId();
            // Find the settings element with this ID
            config = findSettings(settingsContainerConfig, settingsId);
        }
        // An endpoint with no id, or with an id that matches no element, gets a new element, and
        // its stored id is overwritten with the new one.
        if (config != null) {
            settingsConfig = config;
        } else {
            settingsConfig = createNewSettings(settingsContainerConfig);
            // Set the ID so the Endpoint knows what it refers to.
            endpointConfig.setConnectionSettingsId(settingsConfig.getId());
        }

        // Added when absent so the schema-registry getters and setters can dereference
        // getSchemaRegistry without a null check.
        if (!settingsConfig.isSetSchemaRegistry()) {
            settingsConfig.addNewSchemaRegistry();
        }
        // Fix case without Properties elements
        if (settingsConfig.getPublishProperties() == null) {
            settingsConfig.addNewPublishProperties();
        }
        // Subscribe defaults are written only when the subscribe properties section is missing.
        // The defaults are the interface's default close condition, 60 for idle time, 50 for
        // message count, 60 for run time, and false for ignoring earlier messages.
        if (settingsConfig.getSubscribeProperties() == null) {
            settingsConfig.addNewSubscribeProperties();
            settingsConfig.setCloseConditionType(DEFAULT_CLOSE_CONDITION_TYPE);
            settingsConfig.setMaxIdleTime(60);
            settingsConfig.setMaxMessagesReceived(50);
            settingsConfig.setMaxRunTime(60);
            settingsConfig.setIgnoreMessagesBeforeConnect(false);
        }
    }


    /**
     * Linear scan returning the first element whose id equals settingsId by
     * StringUtils.sameString, or null when none does.
     */
    private KafkaConnectionSettingsConfig findSettings(KafkaConnectionSettingsContainerConfig settingsContainerConfig, String settingsId) {
        Iterator<KafkaConnectionSettingsConfig> iterator = settingsContainerConfig.getConnectionSettingsList().iterator();
        while (iterator.hasNext()) {
            KafkaConnectionSettingsConfig config = iterator.next();
            if (StringUtils.sameString(settingsId, config.getId())) {
                return config;
            }
        }
        return null;
    }

    private KafkaConnectionSettingsConfig createNewSettings(KafkaConnectionSettingsContainerConfig settingsContainerConfig) {
        KafkaConnectionSettingsConfig newSettings = settingsContainerConfig.addNewConnectionSettings();
        // A random UUID string gives the new element an id that cannot be expected to clash with
        // existing ones.
        String settingsId = UUID.randomUUID().toString();
        newSettings.setId(settingsId);
        return newSettings;
    }

    @Override
    public KafkaCommonConnectionSettings.SettingsType getSettingsType() {
        // BOTH, since this holder serves the subscribe and the publish settings at once.
        return KafkaCommonConnectionSettings.SettingsType.BOTH;
    }

    @Override
    public String getSchemaRegistryUrl() {
        return settingsConfig.getSchemaRegistry().getUrl();
    }

    @Override
    public void setSchemaRegistryUrl(String schemaRegistryUrl) {
        settingsConfig.getSchemaRegistry().setUrl(schemaRegistryUrl);
    }

    @Override
    public String getSchemaRegistryAuthProfile() {
        return settingsConfig.getSchemaRegistry().getAuthProfile();
    }

    @Override
    public void setSchemaRegistryAuthProfile(String schemaRegistryAuthProfile) {
        settingsConfig.getSchemaRegistry().setAuthProfile(schemaRegistryAuthProfile);
    }

    @Override
    public PropertiesTypeConfig getSubscribeConnectionProperties() {
        return settingsConfig.getSubscribeProperties();
    }

    @Override
    public PropertiesTypeConfig getPublishConnectionProperties() {
        return settingsConfig.getPublishProperties();
    }

    @Override
    public KafkaSubscribeCloseConditionTypeConfig.Enum getCloseConditionType() {
        return settingsConfig.getCloseConditionType();
    }

    @Override
    public void setCloseConditionType(KafkaSubscribeCloseConditionTypeConfig.Enum closeConditionType) {
        settingsConfig.setCloseConditionType(closeConditionType);
    }

    @Override
    public int getMaxIdleTime() {
        return settingsConfig.getMaxIdleTime();
    }

    @Override
    public void setMaxIdleTime(int maxIdleTime) {
        settingsConfig.setMaxIdleTime(maxIdleTime);
    }

    @Override
    public int getMaxMessagesReceived() {
        return settingsConfig.getMaxMessagesReceived();
    }

    @Override
    public void setMaxMessagesReceived(int maxMessagesReceived) {
        settingsConfig.setMaxMessagesReceived(maxMessagesReceived);
    }

    @Override
    public int getMaxRunTime() {
        return settingsConfig.getMaxRunTime();
    }

    @Override
    public void setMaxRunTime(int maxRunTime) {
        settingsConfig.setMaxRunTime(maxRunTime);
    }

    @Override
    public boolean getIgnoreMessagesBeforeConnect() {
        return settingsConfig.getIgnoreMessagesBeforeConnect();
    }

    @Override
    public void setIgnoreMessagesBeforeConnect(boolean ignoreMessagesBeforeConnect) {
        // Fix case without Properties elements
        if (settingsConfig.getSubscribeProperties() == null) {
            settingsConfig.addNewSubscribeProperties();
        }
        settingsConfig.setIgnoreMessagesBeforeConnect(ignoreMessagesBeforeConnect);
    }

    @Override
    public boolean showConfluentSettings() {
        // Always true for endpoint-held settings.
        return true;
    }
}
