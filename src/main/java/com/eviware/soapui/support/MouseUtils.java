package com.eviware.soapui.support;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

public class MouseUtils {

    // whether the mouse of the event (from any component) is over the given component
    public static boolean isMouseInsideComponent(Component component, MouseEvent event) {
        if (!component.isShowing()) {
            return false;
        }
        Point mouse = event.getLocationOnScreen();
        Rectangle bounds = new Rectangle(component.getLocationOnScreen(), component.getSize());
        return bounds.contains(mouse);
    }
}
