/*
 * Holds the row geometry, colours, HTML text templates and icon offsets that the merge conflict
 * tree uses to draw local, remote, base and result rows in each state.
 */
package com.welvitro.readyapi.integrations.vcs.git.ui.dialogs.merge.conflicts.trees.component;

import com.welvitro.ready.ui.style.GlobalColors;
import com.welvitro.ready.ui.style.GlobalStyles;

import java.awt.Color;

public class MergeConflictTreeProperties {
    /**
     * Sentinel -1 for "no row", which is outside the valid 0-based row indexes.
     */
    public static final int INCORRECT_ROW_INDEX = -1;
    public static final int MERGE_TREE_ROW_HEIGHT = 24;
    public static final int TREE_LEFT_MARGIN = 26;
    public static final int TREE_RIGHT_MARGIN = 26;

    public static final Color DEFAULT_BACKGROUND_COLOR = GlobalStyles.TreeStyle.BACKGROUND_COLOR;
    public static final Color DEFAULT_BORDER_COLOR = new Color(182, 190, 203);

    /**
     * Alpha 0 makes this colour fully transparent, whatever its RGB values.
     */
    public static final Color TRANSPARENT_COLOR = new Color(0, 0, 0, 0);

    public static Color FOREGROUND_COLOR = GlobalColors.BLACK_EARTH;

    public static final Color HOVER_ROW_BACKGROUND_COLOR = GlobalStyles.TreeNodeStyle.HOVER_BACKGROUND_COLOR;

    public static Color HOVER_FOREGROUND_COLOR = GlobalColors.BLACK_EARTH;

    public static Color SELECTED_ROW_FOREGROUND_COLOR = GlobalColors.BLACK_EARTH;

    /**
     * This equals the default background, so a selected row is not set apart by its fill colour
     * alone.
     */
    public static final Color SELECTED_ROW_BACKGROUND_COLOR = DEFAULT_BACKGROUND_COLOR;

    public static Color INACTIVE_SELECTED_ROW_FOREGROUND_COLOR = new Color(62 ,80, 104);
    public static final Color INACTIVE_SELECTED_ROW_BACKGROUND_COLOR = DEFAULT_BACKGROUND_COLOR;

    public static final int SELECTED_ROW_BORDER_THICK = 2;
    public static Color SELECTED_ROW_BORDER_COLOR = GlobalColors.BLACK_EARTH;
    /**
     * Same RGB as DEFAULT_BORDER_COLOR, but kept as a separate field that can be changed on its
     * own.
     */
    public static Color INACTIVE_SELECTED_ROW_BORDER_COLOR = new Color(182, 190, 203);

    public static Color LOCAL_CONFLICT_ROW_BACKGROUND_COLOR = new Color(209, 222, 243);
    public static Color REMOTE_CONFLICT_ROW_BACKGROUND_COLOR = new Color(248, 235, 251);
    public static Color BASE_CONFLICT_ROW_BACKGROUND_COLOR = GlobalColors.SNOW_WHITE_COLOR;

    public static Color RESULT_ADDED_ROW_BACKGROUND_COLOR = new Color(44, 177, 74);
    public static Color RESULT_REMOVED_ROW_BACKGROUND_COLOR = new Color(235, 33, 37);
    public static Color RESULT_MODIFY_ROW_BACKGROUND_COLOR = new Color(81, 92, 102);

    /**
     * The placeholder is filled with String.format. Swing renders the HTML, so "a" becomes a
     * struck-through "a" for removed rows and italic text for modified ones.
     */
    public static final String RESULT_REMOVED_TEXT_TEMPLATE = "<html><strike>%s</strike></html>";
    public static final String RESULT_MODIFY_TEXT_TEMPLATE = "<html><em>%s</em></html>";

    /**
     * A 14-pixel icon placed 5 pixels in from the row edge fits within the 24-pixel row height,
     * since 5 + 14 = 19.
     */
    public static final int ACTION_ICON_SIDE = 14;

    public static final int ACTION_ICON_HORIZONTAL_OFFSET = 5;
    public static final int ACTION_ICON_VERTICAL_OFFSET = 5;

    public static final int MERGE_ICON_VERTICAL_OFFSET = 4;
}
