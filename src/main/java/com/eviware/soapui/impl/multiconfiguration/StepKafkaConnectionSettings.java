package com.eviware.soapui.impl.multiconfiguration;

import com.eviware.soapui.config.KafkaStepConfig;
import com.eviware.soapui.config.KafkaSubscribeCloseConditionTypeConfig;
import com.eviware.soapui.config.KafkaSubscribeStepConfig;
import com.eviware.soapui.config.PropertiesTypeConfig;
import com.eviware.soapui.impl.multiconfiguration.kafka.KafkaPublishConnectionSettings;
import com.eviware.soapui.impl.multiconfiguration.kafka.KafkaSubscribeConnectionSettings;

/**
 * The Kafka connection settings kept in an API Connection step itself (for endpoints outside environments): the
 * producer or consumer properties, and for a subscription when it closes. The schema registry is not offered.
 */
public class StepKafkaConnectionSettings implements KafkaSubscribeConnectionSettings, KafkaPublishConnectionSettings {

    private final KafkaStepConfig config;

    public StepKafkaConnectionSettings(KafkaStepConfig config) {
        this.config = config;
        if (config.getConnectionProperties() == null) {
            config.addNewConnectionProperties();
        }
    }

    private KafkaSubscribeStepConfig subscribeConfig() {
        return (KafkaSubscribeStepConfig) config;
    }

    @Override
    public SettingsType getSettingsType() {
        return config instanceof KafkaSubscribeStepConfig ? SettingsType.SUBSCRIBE : SettingsType.PUBLISH;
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

    @Override
    public boolean showConfluentSettings() {
        return false;
    }

    @Override
    public PropertiesTypeConfig getPublishConnectionProperties() {
        return config.getConnectionProperties();
    }

    @Override
    public PropertiesTypeConfig getSubscribeConnectionProperties() {
        return config.getConnectionProperties();
    }

    @Override
    public KafkaSubscribeCloseConditionTypeConfig.Enum getCloseConditionType() {
        return subscribeConfig().getCloseConditionType();
    }

    @Override
    public void setCloseConditionType(KafkaSubscribeCloseConditionTypeConfig.Enum closeConditionType) {
        subscribeConfig().setCloseConditionType(closeConditionType);
    }

    @Override
    public int getMaxIdleTime() {
        return subscribeConfig().getMaxIdleTime();
    }

    @Override
    public void setMaxIdleTime(int maxIdleTime) {
        subscribeConfig().setMaxIdleTime(maxIdleTime);
    }

    @Override
    public int getMaxMessagesReceived() {
        return subscribeConfig().getMaxMessagesReceived();
    }

    @Override
    public void setMaxMessagesReceived(int maxMessagesReceived) {
        subscribeConfig().setMaxMessagesReceived(maxMessagesReceived);
    }

    @Override
    public int getMaxRunTime() {
        return subscribeConfig().getMaxRunTime();
    }

    @Override
    public void setMaxRunTime(int maxRunTime) {
        subscribeConfig().setMaxRunTime(maxRunTime);
    }

    @Override
    public boolean getIgnoreMessagesBeforeConnect() {
        return subscribeConfig().getIgnoreMessagesBeforeConnect();
    }

    @Override
    public void setIgnoreMessagesBeforeConnect(boolean ignoreMessagesBeforeConnect) {
        subscribeConfig().setIgnoreMessagesBeforeConnect(ignoreMessagesBeforeConnect);
    }
}
