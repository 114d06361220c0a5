package com.eviware.soapui.model.iface;

public interface MessageExchange {
}
