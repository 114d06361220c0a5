package com.eviware.soapui.support.onboarding;

import com.welvitro.ready.core.Logging;

import java.awt.AWTException;
import java.awt.Component;
import java.awt.Point;
import java.awt.Robot;
import java.awt.event.InputEvent;

public class RobotWrapper {
    private static Robot robot;

    private static synchronized Robot getRobot() throws AWTException {
        if (robot == null) {
            robot = new Robot();
        }
        return robot;
    }

    public static void mouseClick(Component component) {
        if (!component.isShowing()) {
            return;
        }
        Point location = component.getLocationOnScreen();
        try {
            Robot r = getRobot();
            r.mouseMove(location.x + component.getWidth() / 2, location.y + component.getHeight() / 2);
            r.mousePress(InputEvent.BUTTON1_DOWN_MASK);
            r.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
        } catch (AWTException e) {
            Logging.logError(e);
        }
    }
}
