package com.eviware.soapui.support.components;

/**
 * An object whose properties are edited in a property table: the table asks it before it sets a new value.
 */
public interface JPropertyTableServant {

    /**
     * @param source    the object whose property is edited
     * @param property  the property name
     * @param value     the current value
     * @param nextValue the value the user entered
     * @return true when the table may set nextValue
     */
    boolean isValidPropertyValue(Object source, String property, Object value, Object nextValue);
}
