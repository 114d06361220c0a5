package com.eviware.soapui.model.environment;

import com.eviware.soapui.config.ServiceConfig;

public interface Environment {

    String getId();

    String getName();

    Service getService(String name, ServiceConfig.Type.Enum type);
}
