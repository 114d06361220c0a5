package com.eviware.soapui.impl.multiconfiguration.kafka;

import com.eviware.soapui.config.KafkaSubscribeCloseConditionTypeConfig;
import com.eviware.soapui.config.PropertiesTypeConfig;

/**
 * Kafka connection settings for subscribing: the consumer properties and when the subscription closes
 * (idle time and run time in seconds, the number of messages received; any or all of them).
 */
public interface KafkaSubscribeConnectionSettings extends KafkaCommonConnectionSettings {

    KafkaSubscribeCloseConditionTypeConfig.Enum DEFAULT_CLOSE_CONDITION_TYPE = KafkaSubscribeCloseConditionTypeConfig.ANY_CONDITION;

    PropertiesTypeConfig getSubscribeConnectionProperties();

    KafkaSubscribeCloseConditionTypeConfig.Enum getCloseConditionType();

    void setCloseConditionType(KafkaSubscribeCloseConditionTypeConfig.Enum closeConditionType);

    int getMaxIdleTime();

    void setMaxIdleTime(int maxIdleTime);

    int getMaxMessagesReceived();

    void setMaxMessagesReceived(int maxMessagesReceived);

    int getMaxRunTime();

    void setMaxRunTime(int maxRunTime);

    boolean getIgnoreMessagesBeforeConnect();

    void setIgnoreMessagesBeforeConnect(boolean ignoreMessagesBeforeConnect);
}
