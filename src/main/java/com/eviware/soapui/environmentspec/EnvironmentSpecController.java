package com.eviware.soapui.environmentspec;

import com.eviware.soapui.model.environment.Environment;

public interface EnvironmentSpecController {

    Environment getActiveEnvironment();
}
