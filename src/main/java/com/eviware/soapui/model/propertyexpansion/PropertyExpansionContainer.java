package com.eviware.soapui.model.propertyexpansion;

public interface PropertyExpansionContainer {

    PropertyExpansion[] getPropertyExpansions();
}
