/*
 * Checks that setting values typed as text are positive whole numbers, optionally capped at a
 * maximum. Failures show an error dialog through UISupport.
 */
package com.eviware.soapui.impl.multiconfiguration;

import com.eviware.soapui.support.UISupport;

public class ConnectionSettingTools {
    public static final int DEFAULT_MAX_MESSAGES_RECEIVED = 500;

    private static final String POSITIVE_NUMBER_WARNING = "The \"%s\" value must be a positive, non-zero number.";
    private static final String NUMBER_RANGE_WARNING = "The \"%s\" value must be a positive, non-zero number less than or equal to \"%s\".";

    public static boolean validateIntSetting(String settingName, String value) {
        return validateIntSetting(settingName, value, Integer.MAX_VALUE);
    }

    /**
     * Returns true only for 1..maxValue. With maxValue 500, "500" passes, while "0", "abc" and
     * "600" each fail and show the range message.
     */
    public static boolean validateIntSetting(String settingName, String value, int maxValue) {
        try {
            int intValue = Integer.parseInt(value);
            if (intValue > 0 && intValue <= maxValue) {
                return true;
            }
        } catch (NumberFormatException e) {
            // ignore
        }

        // The single-argument overload passes Integer.MAX_VALUE, and that value selects the
        // message without an upper bound.
        if (maxValue == Integer.MAX_VALUE) {
            UISupport.showErrorMessage(String.format(POSITIVE_NUMBER_WARNING, settingName));
        } else {
            UISupport.showErrorMessage(String.format(NUMBER_RANGE_WARNING, settingName, maxValue));
        }

        return false;
    }
}
