package com.eviware.soapui.impl.multiconfiguration.kafka;

import com.eviware.soapui.config.PropertiesTypeConfig;

/**
 * Kafka connection settings for publishing: the producer properties.
 */
public interface KafkaPublishConnectionSettings extends KafkaCommonConnectionSettings {

    PropertiesTypeConfig getPublishConnectionProperties();
}
