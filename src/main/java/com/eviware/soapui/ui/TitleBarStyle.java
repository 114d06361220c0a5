/*
 * Title bar colors held as public static fields, so any code can read them and may reassign them
 * at run time.
 */
package com.eviware.soapui.ui;

import com.welvitro.ready.ui.style.GlobalColors;
import com.welvitro.ready.ui.style.GlobalStyles;

import java.awt.Color;

public class TitleBarStyle extends GlobalStyles
{

	public static Color closeButtonIconDefaultColor = GlobalColors.BLACK;
	public static Color closeButtonIconHoveredColor = GlobalColors.WHITE;
	public static Color closeButtonIconDisabledColor = GlobalColors.GAINSBORO;
	public static Color backgroundColor = ( GlobalColors.SNOW_WHITE_COLOR );
	/**
	 * Copies backgroundColor's value during class initialization; reassigning backgroundColor
	 * later does not change this inactive color.
	 */
	public static Color inactiveBackgroundColor = backgroundColor;
	public static Color foregroundColor = GlobalColors.BLACK;
	public static Color inactiveForegroundColor = GlobalColors.GAINSBORO;
	/**
	 * The close button has its own hover background, separate from buttonBackgroundHoveredColor
	 * used for the other title bar buttons.
	 */
	public static Color closeButtonBackgroundHoveredColor = GlobalColors.RED;
	public static Color buttonBackgroundHoveredColor = GlobalColors.PACIFIC_BLUE;
	public static Color inactiveBorderColor = GlobalColors.GAINSBORO;
	public static Color borderColor = ( GlobalColors.LIGHT_SLATE_GRAY );
	public static Color buttonIconDefaultColor = GlobalColors.BLACK;
	public static Color buttonIconHoveredColor = GlobalColors.BLACK;
	public static Color buttonIconDisabledColor = GlobalColors.GAINSBORO;
}
