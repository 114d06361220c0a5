package com.eviware.soapui.support;

public class StringUtils {

    public static final String NEWLINE = System.getProperty("line.separator");

    private static final char ELLIPSIS = '\u2026';

    public static boolean isNullOrEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean hasContent(String str) {
        return str != null && str.trim().length() > 0;
    }

    public static String emptyIfNull(String str) {
        return str == null ? "" : str;
    }

    public static String nullIfEmtpy(String str) {
        return isNullOrEmpty(str) ? null : str;
    }

    public static String toStringOrEmpty(Object value) {
        return value == null ? "" : value.toString();
    }

    public static String toStringOrNull(Object value) {
        return value == null ? null : value.toString();
    }

    /**
     * Compares two strings, treating null and the empty string as the same value.
     */
    public static boolean sameString(String str1, String str2) {
        return emptyIfNull(str1).equals(emptyIfNull(str2));
    }

    /**
     * Like sameString, but ignoring case.
     */
    public static boolean sameText(String str1, String str2) {
        return emptyIfNull(str1).equalsIgnoreCase(emptyIfNull(str2));
    }

    public static boolean containsIgnoreCase(String str, String searchStr) {
        if (str == null || searchStr == null) {
            return false;
        }
        return str.toLowerCase().contains(searchStr.toLowerCase());
    }

    /**
     * Cuts the string to at most maxLength characters; a cut string ends with an ellipsis.
     */
    public static String truncate(String str, int maxLength) {
        if (str == null || str.length() <= maxLength) {
            return str;
        }
        if (maxLength <= 0) {
            return "";
        }
        return str.substring(0, maxLength - 1) + ELLIPSIS;
    }

    public static String capitalize(String str) {
        if (isNullOrEmpty(str)) {
            return str;
        }
        return Character.toUpperCase(str.charAt(0)) + str.substring(1);
    }

    /**
     * Turns plain text into HTML for a Swing label: markup characters are escaped and line breaks become
     * &lt;br&gt;. Text that already is HTML is returned as it is.
     */
    public static String toHtml(String str) {
        if (str == null) {
            return null;
        }
        if (str.toLowerCase().startsWith("<html>")) {
            return str;
        }
        String html = str.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\r\n", "\n").replace("\r", "\n").replace("\n", "<br>");
        return "<html>" + html + "</html>";
    }

    /**
     * A tag name must have content and may not contain commas, since tags are listed and entered
     * separated by commas.
     */
    public static boolean isValidTagName(String tagName) {
        return hasContent(tagName) && tagName.indexOf(',') < 0;
    }
}
