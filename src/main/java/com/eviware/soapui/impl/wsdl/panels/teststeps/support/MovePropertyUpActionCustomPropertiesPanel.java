/*
 * Gives the inherited move-up table action SVG icons from one file in default, hovered and
 * disabled states, stored under the small-icon key and the "rolloverIcon" and "disabledIcon" keys.
 */
package com.eviware.soapui.impl.wsdl.panels.teststeps.support;

import com.eviware.soapui.support.svg.SVGCollectionManager;
import com.eviware.soapui.support.svg.SVGIconState;

import javax.swing.Action;
import javax.swing.JTable;

/**
 * Move property up action that has custom icons for Custom Properties panel
 */

public class MovePropertyUpActionCustomPropertiesPanel extends MovePropertyUpAction {

    public MovePropertyUpActionCustomPropertiesPanel(JTable table, String upDescription) {
        super(table, upDescription);
        // Set after the superclass constructor, so putValue replaces any value it had stored under
        // these keys.
        putValue(Action.SMALL_ICON, SVGCollectionManager.getOrCreateImage("/move_up.svg", SVGIconState.DEFAULT));
        putValue("rolloverIcon", SVGCollectionManager.getOrCreateImage("/move_up.svg", SVGIconState.HOVERED));
        putValue("disabledIcon", SVGCollectionManager.getOrCreateImage("/move_up.svg", SVGIconState.DISABLED));
    }
}
