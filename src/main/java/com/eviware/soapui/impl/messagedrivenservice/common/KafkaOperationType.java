/*
 * Maps the Kafka operation kinds to their display names. get looks for an exact, case-sensitive
 * match with that name.
 */
package com.eviware.soapui.impl.messagedrivenservice.common;

public enum KafkaOperationType {
    SUBSCRIBE("Subscribe"),
    PUBLISH("Publish");

    private String name;

    KafkaOperationType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns defaultValue when no constant's name equals the given name, including when name is
     * null; for example, "publish" in lower case gives the default.
     */
    public static KafkaOperationType get(String name, KafkaOperationType defaultValue) {
        KafkaOperationType result = defaultValue;
        for(KafkaOperationType item: KafkaOperationType.values()){
            if(item.getName().equals(name)) {
                result = item;
                break;
            }
        }
        return result;
    }
}
