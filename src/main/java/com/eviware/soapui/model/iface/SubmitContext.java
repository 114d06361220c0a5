package com.eviware.soapui.model.iface;

import com.eviware.soapui.model.propertyexpansion.PropertyExpansionContext;

public interface SubmitContext extends PropertyExpansionContext {
}
