/*
 * Keeps the fixed pixel sizes, borders and insets of the connection settings panels in one class
 * of static constants. Public values give the content panel size, and the protected ones serve the
 * package and subclasses. The toolbar border and the schema registry insets are built from the
 * private widths declared above them.
 */
package com.eviware.soapui.impl.multiconfiguration.panels;

import com.welvitro.ready.ui.style.GlobalStyles;

import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.border.Border;

public class ConnectionSettingsStyle {

    public static final int CONTENT_PANEL_WIDTH = 600;
    public static final int CONTENT_PANEL_HEIGHT = 742;

    protected static final int URL_TEXT_FIELD_WIDTH = 437;
    protected static final int CONDITION_TEXT_FIELD_WIDTH = 100;
    protected static final int CONNECTION_PROPERTIES_TABLE_HEIGHT = 100;


    /**
     * Padding inside the toolbar line: 4 pixels on top, 3 at the bottom and 2 on each side.
     */
    private static final int TABLE_TOOLBAR_TOP_EMPTY_BORDER_WIDTH = 4;
    private static final int TABLE_TOOLBAR_BOTTOM_EMPTY_BORDER_WIDTH = 3;
    private static final int TABLE_TOOLBAR_VERTICAL_EMPTY_BORDER_WIDTH = 2;

    private static final int SCHEMA_REGISTRY_TOP_INSET = 8;

    //line on top and sides of the table toolbar, plus inner padding
    protected static final Border TABLE_TOOLBAR_BORDER = BorderFactory.createCompoundBorder(
            BorderFactory.createMatteBorder(1, 1, 0, 1, GlobalStyles.Common.BORDER_COLOR_SELECTED),
            BorderFactory.createEmptyBorder(TABLE_TOOLBAR_TOP_EMPTY_BORDER_WIDTH,
                    TABLE_TOOLBAR_VERTICAL_EMPTY_BORDER_WIDTH,
                    TABLE_TOOLBAR_BOTTOM_EMPTY_BORDER_WIDTH,
                    TABLE_TOOLBAR_VERTICAL_EMPTY_BORDER_WIDTH
            ));

    /**
     * One pixel above and below, none at the sides.
     */
    protected static final Border REGISTRY_AUTH_COMBOBOX_BORDER = BorderFactory.createEmptyBorder(1, 0, 1, 0);

    /**
     * Only the top is padded, by 8 pixels.
     */
    protected static final Insets SCHEMA_REGISTRY_INSETS = new Insets(SCHEMA_REGISTRY_TOP_INSET, 0, 0, 0);

}
