package com.eviware.soapui.model.project;

import com.eviware.soapui.model.iface.Interface;

public interface ProjectListenerEx extends ProjectListener {

    void interfaceMoved(Interface iface, int index, int offset);
}
