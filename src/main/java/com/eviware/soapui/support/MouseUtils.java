package com.eviware.soapui.support;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import javax.swing.JPopupMenu;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;

public class MouseUtils {

    // whether the mouse of the event (from any component) is over the given component, or over an open popup (such as
    // the list of a combo box) that a part of it shows
    public static boolean isMouseInsideComponent(Component component, MouseEvent event) {
        if (!component.isShowing()) {
            return false;
        }
        Point mouse = event.getLocationOnScreen();
        for (MenuElement element : MenuSelectionManager.defaultManager().getSelectedPath()) {
            Component popup = element.getComponent();
            if (popup instanceof JPopupMenu && popup.isShowing() && ((JPopupMenu) popup).getInvoker() != null
                    && SwingUtilities.isDescendingFrom(((JPopupMenu) popup).getInvoker(), component)
                    && new Rectangle(popup.getLocationOnScreen(), popup.getSize()).contains(mouse)) {
                return true;
            }
        }
        return new Rectangle(component.getLocationOnScreen(), component.getSize()).contains(mouse);
    }
}
