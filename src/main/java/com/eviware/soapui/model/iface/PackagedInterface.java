package com.eviware.soapui.model.iface;

public interface PackagedInterface {

    String getPackage();
}
