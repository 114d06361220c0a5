package com.eviware.soapui.model.tree;

public interface NavigatorTreeNodeType {

    NavigatorNodeType getType();

    enum NavigatorNodeType {
        NONE, GRAPHQL_OPERATION_GROUP, KAFKA_CHANNEL, KAFKA_OPERATION
    }
}
