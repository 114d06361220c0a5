package com.eviware.soapui.impl.wsdl;

import com.eviware.soapui.model.TestPropertyHolder;
import com.eviware.soapui.model.testsuite.TestProperty;

public interface MutableTestPropertyHolder extends TestPropertyHolder {

    TestProperty addProperty(String name);

    TestProperty removeProperty(String name);

    String getPropertyValue(String name);

    void setPropertyValue(String name, String value);

    void moveProperty(String propertyName, int targetIndex);
}
