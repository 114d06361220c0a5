package com.eviware.soapui.model.iface;

public interface Submit {

    Request getRequest();

    Response getResponse();

    Status getStatus();

    Status waitUntilFinished();

    void cancel();

    Exception getError();

    enum Status {
        INITIALIZED, RUNNING, CANCELED, FINISHED, ERROR
    }
}
