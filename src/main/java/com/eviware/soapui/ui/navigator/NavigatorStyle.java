package com.eviware.soapui.ui.navigator;

/**
 * Shared pixel sizes for the hover action button drawn in navigator trees.
 */
public class NavigatorStyle {
    /**
     * A value that the action button displayed in the tree will have
     */
    public static final int ACTION_BUTTON_WIDTH = 20;
    /**
     * An offset to the action button position in the tree
     */
    public static final int ACTION_BUTTON_OFFSET = 4;
}
