package com.eviware.soapui.model;

import com.eviware.soapui.model.testsuite.TestProperty;
import com.eviware.soapui.model.testsuite.TestPropertyListener;

import java.util.List;

public interface TestPropertyHolder {

    void addTestPropertyListener(TestPropertyListener listener);

    void removeTestPropertyListener(TestPropertyListener listener);

    TestProperty getPropertyAt(int index);

    default int getPropertyCount() {
        return getPropertyList().size();
    }

    List<TestProperty> getPropertyList();
}
