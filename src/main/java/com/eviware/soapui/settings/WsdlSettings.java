package com.eviware.soapui.settings;

public interface WsdlSettings {
}
