package com.eviware.soapui.impl.support;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class HttpUtils {

    private HttpUtils() {
    }

    // the value encoded for a URL query in UTF-8, or null when it cannot be encoded
    public static String urlEncodeWithUtf8(String value) {
        if (value == null) {
            return null;
        }
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }
}
