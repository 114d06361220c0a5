package com.eviware.soapui.impl.wsdl.support.jms.header;

import com.eviware.soapui.model.ModelItem;

// the JMS header fields of a request sent over JMS
public class JMSHeaderConfig {

    private final ModelItem modelItem;

    public JMSHeaderConfig(ModelItem modelItem) {
        this.modelItem = modelItem;
    }

    public ModelItem getModelItem() {
        return modelItem;
    }
}
