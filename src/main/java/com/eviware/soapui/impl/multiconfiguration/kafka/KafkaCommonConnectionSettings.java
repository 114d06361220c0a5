package com.eviware.soapui.impl.multiconfiguration.kafka;

/**
 * Kafka connection settings shared by publishing and subscribing: the Confluent Schema Registry and its auth profile.
 */
public interface KafkaCommonConnectionSettings {

    enum SettingsType {
        PUBLISH,
        SUBSCRIBE,
        BOTH
    }

    SettingsType getSettingsType();

    String getSchemaRegistryUrl();

    void setSchemaRegistryUrl(String schemaRegistryUrl);

    String getSchemaRegistryAuthProfile();

    void setSchemaRegistryAuthProfile(String schemaRegistryAuthProfile);

    boolean showConfluentSettings();
}
