/*
 * Holds the background colors and the border thickness used for warning and success account
 * notifications.
 */
package com.welvitro.ready.ui.style;

import java.awt.Color;

public class AccountNotificationStyle {
	public static Color WARNING_BACKGROUND_COLOR = GlobalColors.PEACH_CREAM;
	public static Color SUCCESS_BACKGROUND_COLOR = GlobalColors.LOAFER;
	public static final int BORDER_THICKNESS = 1;
}
