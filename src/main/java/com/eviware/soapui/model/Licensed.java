package com.eviware.soapui.model;

public interface Licensed {

    boolean isLicenseOk();
}
