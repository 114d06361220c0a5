package com.eviware.soapui.model;

public interface Releasable {

    void release();
}
