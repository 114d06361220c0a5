package com.eviware.soapui.support.types;

import java.util.HashMap;

/**
 * A map from strings to strings, with helpers for values that are booleans.
 */
public class StringToStringMap extends HashMap<String, String> {

    public String get(String key, String defaultValue) {
        String value = get(key);
        return value == null ? defaultValue : value;
    }

    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(get(key));
    }

    public String put(String key, boolean value) {
        return put(key, String.valueOf(value));
    }
}
