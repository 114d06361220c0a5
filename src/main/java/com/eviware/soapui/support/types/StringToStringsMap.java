package com.eviware.soapui.support.types;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A map from a string to a list of strings, such as HTTP headers with their values.
 */
public class StringToStringsMap extends HashMap<String, List<String>> {

    /**
     * Returns the entry whose key equals the given one ignoring case, or null. The entry is the map's own, so its
     * value list can be changed in place.
     */
    public Map.Entry<String, List<String>> getCaseInsensitiveEntry(String key) {
        for (Map.Entry<String, List<String>> entry : entrySet()) {
            if (entry.getKey() != null && entry.getKey().equalsIgnoreCase(key)) {
                return entry;
            }
        }
        return null;
    }
}
