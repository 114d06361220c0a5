package com.eviware.soapui.settings;

public interface HttpSettings {

    String FORWARD_SLASHES = HttpSettings.class.getSimpleName() + "@" + "normalize_forward_slashes";
}
