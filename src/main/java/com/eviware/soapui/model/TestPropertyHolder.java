package com.eviware.soapui.model;

import com.eviware.soapui.model.testsuite.TestProperty;
import com.eviware.soapui.model.testsuite.TestPropertyListener;

import java.util.List;

public interface TestPropertyHolder {

    void addTestPropertyListener(TestPropertyListener listener);

    void removeTestPropertyListener(TestPropertyListener listener);

    TestProperty getPropertyAt(int index);

    List<TestProperty> getPropertyList();
}
