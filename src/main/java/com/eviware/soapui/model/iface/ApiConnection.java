package com.eviware.soapui.model.iface;

import com.eviware.soapui.model.ModelItem;

public interface ApiConnection extends ModelItem {

    Operation getOperation();

    String getEndpoint();

    void setEndpoint(String endpoint);
}
