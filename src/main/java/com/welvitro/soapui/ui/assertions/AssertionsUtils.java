/*
 * Maps an assertion status to a background color and a text color by choosing among shared style
 * constants. Each call reads the current theme from application settings and asks whether
 * color-blind mode is on. Only VALID and FAILED vary with theme and color-blind mode. Other
 * statuses get fixed colors.
 */
package com.welvitro.soapui.ui.assertions;

import com.eviware.soapui.model.testsuite.Assertable;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.ui.common.ThemeUtils;
import com.welvitro.ready.core.ApplicationEnvironment;
import com.welvitro.ready.ui.style.GlobalStyles;

import java.awt.Color;

public class AssertionsUtils {

	public static Color getStatusColor(Assertable.AssertionStatus status) {
		ThemeUtils.ThemeType themeType = ThemeUtils.extractThemeType(ApplicationEnvironment.getSettings());
		// A null status makes this switch throw NullPointerException, and the same holds in
		// getForegroundColor.
		switch (status) {
			case UNKNOWN: {
				return GlobalStyles.Assertion.UNKNOWN_STATUS_COLOR;
			}
			case VALID: {
				// Dark theme combined with color-blind mode takes its own color before the general
				// color-blind check below.
				if (themeType.equals(ThemeUtils.ThemeType.THEME_DARK) && UISupport.isColorBlindMode()) {
					return GlobalStyles.Assertion.VALID_STATUS_COLOR_DARK_BLIND;
				}
				return UISupport.isColorBlindMode() ? GlobalStyles.Assertion.VALID_STATUS_COLOR_BLIND : GlobalStyles.Assertion.VALID_STATUS_COLOR;
			}
			case FAILED: {
				// This branch returns the same constant as the general color-blind case, so for
				// FAILED the dark theme changes nothing.
				if (themeType.equals(ThemeUtils.ThemeType.THEME_DARK) && UISupport.isColorBlindMode()) {
					return GlobalStyles.Assertion.FAILED_STATUS_COLOR_BLIND;
				}
				return UISupport.isColorBlindMode() ? GlobalStyles.Assertion.FAILED_STATUS_COLOR_BLIND : GlobalStyles.Assertion.FAILED_STATUS_COLOR;
			}
			// Any status other than UNKNOWN, VALID or FAILED gets the common background color.
			default:
				return GlobalStyles.Common.BACKGROUND_COLOR;
		}
	}

	public static Color getForegroundColor(Assertable.AssertionStatus status) {
		ThemeUtils.ThemeType themeType = ThemeUtils.extractThemeType(ApplicationEnvironment.getSettings());
		switch (status) {
			case VALID: {
				// In dark color-blind mode, VALID and FAILED share one text color. Outside the
				// dark theme, color-blind mode picks a passed- or failed-specific color, and
				// otherwise the plain enabled text color is used.
				if (themeType.equals(ThemeUtils.ThemeType.THEME_DARK) && UISupport.isColorBlindMode()) {
					return GlobalStyles.Assertion.DARK_BLIND_TEXT_COLOR;
				}
				return UISupport.isColorBlindMode() ? GlobalStyles.ReadyApiStyles.Colors.TEST_PASSED_COLOR_BLIND : GlobalStyles.Common.ENABLED_TEXT_COLOR;
			}
			case FAILED: {
				if (themeType.equals(ThemeUtils.ThemeType.THEME_DARK) && UISupport.isColorBlindMode()) {
					return GlobalStyles.Assertion.DARK_BLIND_TEXT_COLOR;
				}
				return UISupport.isColorBlindMode() ? GlobalStyles.ReadyApiStyles.Colors.TEST_FAILED_COLOR_BLIND : GlobalStyles.Common.ENABLED_TEXT_COLOR;
			}
			// UNKNOWN lands here, unlike in getStatusColor where it has its own case.
			default:
				return GlobalStyles.Common.ENABLED_TEXT_COLOR;

		}
	}
}
