/*
 * Fallback detector whose isDark always reports a light theme.
 */
package com.eviware.soapui.ui.common.theme.detector;

final class EmptyThemeDetector extends ThemeDetector {

    @Override
    public boolean isDark() {
        return false;
    }

}
