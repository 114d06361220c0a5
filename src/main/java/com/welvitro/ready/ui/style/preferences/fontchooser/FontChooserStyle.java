/*
 * Colors for the font chooser dialog: a white background, a slate-gray border, and disabled fields
 * drawn in Common's enabled text color over its disabled background.
 */
package com.welvitro.ready.ui.style.preferences.fontchooser;

import com.welvitro.ready.ui.style.GlobalColors;
import com.welvitro.ready.ui.style.GlobalStyles;

import java.awt.Color;

public class FontChooserStyle extends GlobalStyles {

    public static Color DIALOG_BACKGROUND_COLOR = GlobalColors.WHITE;
    public static Color BORDER_COLOR = GlobalColors.LIGHT_SLATE_GRAY;
    public static Color DISABLE_FIELD_FOREGROUND = Common.ENABLED_TEXT_COLOR;
    public static Color DISABLE_FIELD_BACKGROUND = Common.BACKGROUND_DISABLED_COLOR;

}
