/*
 * Holds the sizes, gaps, colours and icons of the merge conflicts dialog and its tree and action
 * panels as static values that the dialog code reads directly.
 */
package com.welvitro.readyapi.integrations.vcs.git.ui.dialogs.merge.conflicts;

import com.eviware.soapui.support.svg.SVGCollectionManager;
import com.eviware.soapui.support.svg.SVGIconState;
import com.welvitro.ready.ui.style.GlobalStyles;

import java.awt.Color;

import javax.swing.ImageIcon;

public class MergeConflictsDialogProperties {
    /**
     * The default size is larger than the minimum below it, so the dialog opens at 1091x869 and
     * can shrink to 800x600.
     */
    public static final int DEFAULT_DIALOG_WIDTH = 1091;
    public static final int DEFAULT_DIALOG_HEIGHT = 869;

    public static final int MINIMUM_DIALOG_WIDTH = 800;
    public static final int MINIMUM_DIALOG_HEIGHT = 600;

    public static final int DEFAULT_BORDER_THICK = 1;
    /**
     * Several colours here are not final and can be replaced at runtime, while the int sizes are
     * all final.
     */
    public static Color DEFAULT_BORDER_COLOR = new Color(216, 221, 228);

    public static final int TREES_PANEL_TITLE_TEXT_SIZE = 14;
    public static final Color TREES_PANEL_TITLE_TEXT_COLOR = new Color(153, 163, 180);

    public static Color TREES_PANEL_BACKGROUND = Color.WHITE;

    public static final int TREES_PANEL_BORDER_OFFSET = 20;
    public static final int TREES_PANEL_HORIZONTAL_GAP = 8;
    public static final int TREES_PANEL_VERTICAL_GAP = 8;

    public static final int PROPERTIES_WINDOW_HEIGHT = 113;

    public static final int TREE_ACTIONS_PANEL_HEIGHT = 68;
    /**
     * Taken from the shared dialog style, so it follows any change to that global colour.
     */
    public static final Color TREE_ACTION_PANEL_BACKGROUND = GlobalStyles.Dialog.DARK_BACKGROUND_COLOR;

    public static final int TREE_ACTIONS_PANEL_BORDER_HEIGHT = 1;
    public static Color TREE_ACTION_PANEL_BORER_COLOR = GlobalStyles.Common.HORIZONTAL_LINE_COLOR;
    public static final int TREE_ACTION_PANEL_HORIZONTAL_GAP = 8;
    /**
     * The middle gap of 64 is eight times the normal horizontal gap of 8 between tree action
     * controls.
     */
    public static final int TREE_ACTION_PANEL_HORIZONTAL_MIDDLE_GAP = 64;

    public static final int TREE_ACTION_PANEL_BORDER_OFFSET = 19;

    public static final int TREE_ACTION_PREVIOUS_NEXT_CONFLICTS_ICON_OFFSET = 8;
    public static final int TREE_ACTION_PANEL_TEXT_ICON_OFFSET = 12;

    public static final int DIALOG_ACTION_PANEL_HEIGHT = 68;
    /**
     * Matches TREES_PANEL_BACKGROUND, so the bottom action bar and the trees area share a white
     * background by default.
     */
    public static Color DIALOG_ACTION_PANEL_BACKGROUND = Color.WHITE;

    public static final int DIALOG_ACTION_PANEL_BORDER_OFFSET = 20;
    public static final int DIALOG_ACTION_PANEL_ACTIONS_HORIZONTAL_GAP = 8;

    public static Color DIALOG_ACTION_PANEL_LABEL_TEXT_COLOR= new Color(31, 40, 52);
    public static final int DIALOG_ACTION_PANEL_LABEL_TEXT_SIZE = 14;

    /**
     * These icons are loaded once, when the class is first initialised. Each SVG is taken in three
     * states (default, hovered and disabled), so a button can swap images by state.
     */
    public static final ImageIcon ICON_MERGE_UNDO_DEFAULT = SVGCollectionManager.getOrCreateImage("/icon-merge-undo.svg", SVGIconState.DEFAULT);
    public static final ImageIcon ICON_MERGE_UNDO_HOVER = SVGCollectionManager.getOrCreateImage("/icon-merge-undo.svg", SVGIconState.HOVERED);
    public static final ImageIcon ICON_MERGE_UNDO_DISABLE = SVGCollectionManager.getOrCreateImage("/icon-merge-undo.svg", SVGIconState.DISABLED);

    public static final ImageIcon ICON_MERGE_REDO_DEFAULT = SVGCollectionManager.getOrCreateImage("/icon-merge-redo.svg", SVGIconState.DEFAULT);
    public static final ImageIcon ICON_MERGE_REDO_HOVER = SVGCollectionManager.getOrCreateImage("/icon-merge-redo.svg", SVGIconState.HOVERED);
    public static final ImageIcon ICON_MERGE_REDO_DISABLE = SVGCollectionManager.getOrCreateImage("/icon-merge-redo.svg", SVGIconState.DISABLED);
}
