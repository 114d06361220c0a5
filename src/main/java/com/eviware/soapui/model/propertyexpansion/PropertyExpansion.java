package com.eviware.soapui.model.propertyexpansion;

public interface PropertyExpansion {
}
