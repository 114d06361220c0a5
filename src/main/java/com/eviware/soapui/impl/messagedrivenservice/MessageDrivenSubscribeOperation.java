/*
 * A subscribe operation on a message-driven channel that adds only move handling to the shared
 * base operation.
 */
package com.eviware.soapui.impl.messagedrivenservice;

import com.eviware.soapui.config.MessageDrivenSubscribeOperationConfig;
import com.eviware.soapui.config.ModelItemConfig;
import com.eviware.soapui.environmentspec.BaseEnvironmentSpecConfigAdapter;

public class MessageDrivenSubscribeOperation extends BaseMessageDrivenOperation<MessageDrivenSubscribeOperationConfig> {
    public MessageDrivenSubscribeOperation(MessageDrivenSubscribeOperationConfig config, MessageDrivenChannel channel,
            String icon) {
        super(config, channel, icon);
    }

    @Override
    public void resetConfigOnMove(ModelItemConfig config) {
        MessageDrivenSubscribeOperationConfig operationConfig = (MessageDrivenSubscribeOperationConfig) config;
        setConfig(operationConfig);

        // After the switch to the moved config, any environment spec adapter is pointed at it too,
        // so later auth settings land in the new config rather than the old one.
        BaseEnvironmentSpecConfigAdapter configAdapter = getConfigAdapter();
        if (configAdapter != null) {
            ((MessageDrivenOperationConfigAdapter) configAdapter).setConfig(operationConfig);
        }
    }
}
