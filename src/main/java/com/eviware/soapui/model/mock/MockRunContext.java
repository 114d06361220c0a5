package com.eviware.soapui.model.mock;

import com.eviware.soapui.model.propertyexpansion.PropertyExpansionContext;

public interface MockRunContext extends PropertyExpansionContext {
}
