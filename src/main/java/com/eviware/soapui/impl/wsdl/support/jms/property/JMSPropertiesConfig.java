package com.eviware.soapui.impl.wsdl.support.jms.property;

import com.eviware.soapui.config.JMSPropertyContainerConfig;
import com.eviware.soapui.model.ModelItem;

// the JMS message properties of a request, kept in its jmsPropertyConfig element
public class JMSPropertiesConfig {

    private JMSPropertyContainerConfig jmsPropertyConfig;
    private final ModelItem modelItem;

    public JMSPropertiesConfig(JMSPropertyContainerConfig jmsPropertyConfig, ModelItem modelItem) {
        this.jmsPropertyConfig = jmsPropertyConfig;
        this.modelItem = modelItem;
    }

    // the request's config was replaced: point at its new jmsPropertyConfig element
    public void setJmsPropertyConfConfig(JMSPropertyContainerConfig jmsPropertyConfig) {
        this.jmsPropertyConfig = jmsPropertyConfig;
    }
}
