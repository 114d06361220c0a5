package com.eviware.soapui.ui.common.theme.detector;

import com.welvitro.ready.util.CommandLineSupport;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WindowsThemeDetector extends ThemeDetector {

    private static final String APPS_USE_LIGHT_THEME_QUERY =
            "reg query HKCU\\Software\\Microsoft\\Windows\\CurrentVersion\\Themes\\Personalize /v AppsUseLightTheme";

    private final Pattern lightThemeValuePattern = Pattern.compile("AppsUseLightTheme\\s+REG_DWORD\\s+0x(\\p{XDigit}+)");

    @Override
    public boolean isDark() {
        Matcher matcher = lightThemeValuePattern.matcher(CommandLineSupport.query(APPS_USE_LIGHT_THEME_QUERY));
        return matcher.find() && Integer.parseInt(matcher.group(1), 16) == 0;
    }
}
