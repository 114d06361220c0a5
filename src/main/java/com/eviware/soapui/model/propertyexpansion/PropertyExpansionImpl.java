package com.eviware.soapui.model.propertyexpansion;

/**
 * One "${...}" expansion found in a property of a model item.
 */
public class PropertyExpansionImpl implements PropertyExpansion {

    private final String expansion;

    public PropertyExpansionImpl(String expansion) {
        this.expansion = expansion;
    }

    @Override
    public String toString() {
        return expansion;
    }
}
