package com.eviware.soapui.impl.rest.support;

import com.eviware.soapui.model.testsuite.TestProperty;

import javax.xml.namespace.QName;

/**
 * A parameter of a REST resource, method or request.
 */
public interface RestParameter extends TestProperty {
    String getName();

    String getValue();

    void setValue(String value);

    RestParamsPropertyHolder.ParameterStyle getStyle();

    QName getType();
}
