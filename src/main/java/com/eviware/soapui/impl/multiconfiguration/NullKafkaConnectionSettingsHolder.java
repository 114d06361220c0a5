package com.eviware.soapui.impl.multiconfiguration;

import com.eviware.soapui.config.KafkaSubscribeCloseConditionTypeConfig;
import com.eviware.soapui.config.PropertiesTypeConfig;
import com.eviware.soapui.impl.multiconfiguration.kafka.KafkaCommonConnectionSettings;
import com.eviware.soapui.impl.multiconfiguration.kafka.KafkaPublishConnectionSettings;
import com.eviware.soapui.impl.multiconfiguration.kafka.KafkaSubscribeConnectionSettings;

/*
    Connection settings for an endpoint that has no configuration to keep them in:
    it shows the default values and drops whatever is set.
 */
public class NullKafkaConnectionSettingsHolder implements KafkaSubscribeConnectionSettings, KafkaPublishConnectionSettings {
    private static final int DEFAULT_MAX_IDLE_TIME = 60;
    private static final int DEFAULT_MAX_MESSAGES_RECEIVED = 50;
    private static final int DEFAULT_MAX_RUN_TIME = 60;

    private final PropertiesTypeConfig subscribeProperties = PropertiesTypeConfig.Factory.newInstance();
    private final PropertiesTypeConfig publishProperties = PropertiesTypeConfig.Factory.newInstance();

    @Override
    public KafkaCommonConnectionSettings.SettingsType getSettingsType() {
        return KafkaCommonConnectionSettings.SettingsType.BOTH;
    }

    @Override
    public String getSchemaRegistryUrl() {
        return null;
    }

    @Override
    public void setSchemaRegistryUrl(String schemaRegistryUrl) {
    }

    @Override
    public String getSchemaRegistryAuthProfile() {
        return null;
    }

    @Override
    public void setSchemaRegistryAuthProfile(String schemaRegistryAuthProfile) {
    }

    // the same fields as the endpoint's own settings, which take the values when the new endpoint is saved
    @Override
    public boolean showConfluentSettings() {
        return true;
    }

    @Override
    public PropertiesTypeConfig getPublishConnectionProperties() {
        return publishProperties;
    }

    @Override
    public PropertiesTypeConfig getSubscribeConnectionProperties() {
        return subscribeProperties;
    }

    @Override
    public KafkaSubscribeCloseConditionTypeConfig.Enum getCloseConditionType() {
        return DEFAULT_CLOSE_CONDITION_TYPE;
    }

    @Override
    public void setCloseConditionType(KafkaSubscribeCloseConditionTypeConfig.Enum closeConditionType) {
    }

    @Override
    public int getMaxIdleTime() {
        return DEFAULT_MAX_IDLE_TIME;
    }

    @Override
    public void setMaxIdleTime(int maxIdleTime) {
    }

    @Override
    public int getMaxMessagesReceived() {
        return DEFAULT_MAX_MESSAGES_RECEIVED;
    }

    @Override
    public void setMaxMessagesReceived(int maxMessagesReceived) {
    }

    @Override
    public int getMaxRunTime() {
        return DEFAULT_MAX_RUN_TIME;
    }

    @Override
    public void setMaxRunTime(int maxRunTime) {
    }

    @Override
    public boolean getIgnoreMessagesBeforeConnect() {
        return false;
    }

    @Override
    public void setIgnoreMessagesBeforeConnect(boolean ignoreMessagesBeforeConnect) {
    }
}
