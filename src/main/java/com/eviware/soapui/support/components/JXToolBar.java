package com.eviware.soapui.support.components;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.Box;
import javax.swing.JToolBar;

/**
 * A toolbar that keeps its buttons at their preferred size and can push the rest to the far end.
 */
public class JXToolBar extends JToolBar {

    public <T extends Component> T addFixed(T component) {
        Dimension size = component.getPreferredSize();
        component.setMinimumSize(size);
        component.setMaximumSize(size);
        add(component);
        return component;
    }

    public void addGlue() {
        add(Box.createHorizontalGlue());
    }
}
