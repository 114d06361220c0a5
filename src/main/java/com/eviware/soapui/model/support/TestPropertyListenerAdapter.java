package com.eviware.soapui.model.support;

import com.eviware.soapui.model.testsuite.TestPropertyListener;

public class TestPropertyListenerAdapter implements TestPropertyListener {

    @Override
    public void propertyAdded(String name) {
    }

    @Override
    public void propertyRemoved(String name) {
    }

    @Override
    public void propertyRenamed(String oldName, String newName) {
    }

    @Override
    public void propertyValueChanged(String name, String oldValue, String newValue) {
    }

    @Override
    public void propertyMoved(String name, int oldIndex, int newIndex) {
    }
}
