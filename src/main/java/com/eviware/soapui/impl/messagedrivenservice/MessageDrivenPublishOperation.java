/*
 * Models the publish operation of a message-driven channel, relying on BaseMessageDrivenOperation
 * for everything except moving config.
 */
package com.eviware.soapui.impl.messagedrivenservice;

import com.eviware.soapui.config.MessageDrivenPublishOperationConfig;
import com.eviware.soapui.config.ModelItemConfig;
import com.eviware.soapui.environmentspec.BaseEnvironmentSpecConfigAdapter;

public class MessageDrivenPublishOperation extends BaseMessageDrivenOperation<MessageDrivenPublishOperationConfig> {

    public MessageDrivenPublishOperation(MessageDrivenPublishOperationConfig config, MessageDrivenChannel channel, String icon) {
        super(config, channel, icon);
    }

    /**
     * After a move, points both this operation and its auth config adapter at the new publish
     * config, so that auth settings follow the operation.
     */
    @Override
    public void resetConfigOnMove(ModelItemConfig config) {
        MessageDrivenPublishOperationConfig operationConfig = (MessageDrivenPublishOperationConfig) config;
        setConfig(operationConfig);

        BaseEnvironmentSpecConfigAdapter configAdapter = getConfigAdapter();
        if (configAdapter != null) {
            ((MessageDrivenOperationConfigAdapter) configAdapter).setConfig(operationConfig);
        }
    }
}
