package com.eviware.soapui.impl.wsdl.monitor;

// receives the message exchanges that a monitor or a routing servlet has captured
public interface SoapMonitorListenerCallBack {

    void fireAddMessageExchange(WsdlMonitorMessageExchange messageExchange);
}
