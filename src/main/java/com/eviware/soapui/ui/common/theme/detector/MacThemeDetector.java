/*
 * Reports dark mode on macOS by reading the AppleInterfaceStyle key from the standard user
 * defaults, sending Objective-C messages through the Foundation helper inside an autorelease pool.
 * Any failure is logged at debug level and reported as a light theme.
 */
package com.eviware.soapui.ui.common.theme.detector;

import com.eviware.soapui.ui.common.theme.detector.mac.Foundation;
import com.eviware.soapui.ui.common.theme.detector.mac.ID;

import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MacThemeDetector extends ThemeDetector {

    private static final Logger logger = LoggerFactory.getLogger(MacThemeDetector.class);

    private static final String THEME_NAME_QUERY_ERROR = "Failed to execute the theme name query with this OS.";

    private static final String NS_USER_DEFAULTS_OBJECT_CLASS_NAME = "NSUserDefaults";
    private static final String STANDARD_USER_DEFAULTS_SELECTOR = "standardUserDefaults";
    private static final String OBJECT_FOR_KEY_SELECTOR = "objectForKey:";
    private static final String APPLE_INTERFACE_STYLE_NS_STRING = "AppleInterfaceStyle";

    /**
     * matches() needs the whole string to fit, so with .* on both sides any style containing dark
     * in any case, such as Dark, counts.
     */
    private final Pattern themeNamePattern = Pattern.compile(".*dark.*", Pattern.CASE_INSENSITIVE);

    @Override
    public boolean isDark() {
        try {
            Foundation.NSAutoreleasePool pool = new Foundation.NSAutoreleasePool();
            try {
                ID userDefaults = Foundation.invoke(NS_USER_DEFAULTS_OBJECT_CLASS_NAME, STANDARD_USER_DEFAULTS_SELECTOR);
                String appleInterfaceStyle = Foundation.toStringViaUTF8(
                        Foundation.invoke(userDefaults, OBJECT_FOR_KEY_SELECTOR, Foundation.nsString(APPLE_INTERFACE_STYLE_NS_STRING)));
                return isDarkTheme(appleInterfaceStyle);
            } finally {
                // Drained in finally so objects created during the lookup are released even when a
                // call throws.
                pool.drain();
            }
        } catch (Throwable e) {
            logger.debug(THEME_NAME_QUERY_ERROR, e);
            return false;
        }
    }

    private boolean isDarkTheme(String themeName) {
        return themeNamePattern.matcher(themeName).matches();
    }

}
