package com.eviware.soapui.ui.common.theme.detector;

import com.welvitro.ready.util.CommandLineSupport;

import java.util.regex.Pattern;

/**
 * The dark theme detector for desktops using Gnome.
 */
public class LinuxGnomeThemeDetector extends ThemeDetector {

    /*
     * Queries the name of the current GTK theme.
     */
    private static final String GET_GTK_THEME_COMMAND_QUERY = "gsettings get org.gnome.desktop.interface gtk-theme";

    // The theme is considered dark if its name contains "dark".
    private final Pattern darkThemeNamePattern = Pattern.compile(".*dark.*", Pattern.CASE_INSENSITIVE);

    /**
     * Runs the gsettings query on every call, with no caching. A theme name containing "dark" in
     * any case counts as dark.
     */
    @Override
    public boolean isDark() {
        return isDarkTheme(CommandLineSupport.query(GET_GTK_THEME_COMMAND_QUERY));
    }

    /**
     * matches() needs the whole string, so the leading and trailing ".*" make this a substring
     * test.
     */
    private boolean isDarkTheme(String gtkTheme) {
        return darkThemeNamePattern.matcher(gtkTheme).matches();
    }
}
