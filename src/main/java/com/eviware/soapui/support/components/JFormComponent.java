package com.eviware.soapui.support.components;

/**
 * A composite form field that SimpleForm reads and writes as one text value.
 */
public interface JFormComponent {

    void setValue(String value);

    String getValue();
}
