package com.eviware.soapui.model.project;

import com.eviware.soapui.model.iface.Interface;

public interface ProjectListener {

    void interfaceAdded(Interface iface);

    void interfaceRemoved(Interface iface);

    void interfaceUpdated(Interface iface);
}
