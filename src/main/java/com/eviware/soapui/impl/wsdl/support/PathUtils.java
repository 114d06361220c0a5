package com.eviware.soapui.impl.wsdl.support;

public class PathUtils {

    private PathUtils() {
    }

    public static boolean isHttpPath(String path) {
        if (path == null) {
            return false;
        }
        String lowerCasePath = path.trim().toLowerCase();
        return lowerCasePath.startsWith("http://") || lowerCasePath.startsWith("https://");
    }

    public static String removeTrailingSlash(String path) {
        if (path == null) {
            return null;
        }
        int end = path.length();
        while (end > 0 && path.charAt(end - 1) == '/') {
            end--;
        }
        return path.substring(0, end);
    }

    // collapses the runs of '/' in the path of an endpoint, leaving the "//" after its scheme
    public static String fixForwardSlashesInPath(String endpoint) {
        if (endpoint == null) {
            return null;
        }
        int schemeEnd = endpoint.indexOf("://");
        int start = schemeEnd == -1 ? 0 : schemeEnd + 3;
        StringBuilder result = new StringBuilder(endpoint.substring(0, start));
        char previous = 0;
        for (int i = start; i < endpoint.length(); i++) {
            char c = endpoint.charAt(i);
            if (c == '?' || c == '#') {
                result.append(endpoint.substring(i));
                break;
            }
            if (c != '/' || previous != '/') {
                result.append(c);
            }
            previous = c;
        }
        return result.toString();
    }

    // a path reduced for comparison: no surrounding blanks or slashes, no repeated slashes, and template parameters
    // without their names, so that "/orders/{id}/" and "orders//{orderId}" are the same path
    public static String normalizePathExtended(String path) {
        if (path == null) {
            return "";
        }
        StringBuilder result = new StringBuilder();
        for (String part : path.trim().split("/")) {
            part = part.trim();
            if (part.isEmpty()) {
                continue;
            }
            if (result.length() > 0) {
                result.append('/');
            }
            result.append(part.replaceAll("\\{[^}]*}", "{}"));
        }
        return result.toString();
    }
}
