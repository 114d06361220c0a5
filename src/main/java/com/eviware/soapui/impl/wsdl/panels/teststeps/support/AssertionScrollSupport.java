package com.eviware.soapui.impl.wsdl.panels.teststeps.support;

import java.awt.Point;

// remembers a point of the assertion list that the list items scroll back to when they are updated
public class AssertionScrollSupport {

    private static final AssertionScrollSupport instance = new AssertionScrollSupport();

    private Point point;

    public static AssertionScrollSupport getInstance() {
        return instance;
    }

    public Point getPoint() {
        return point;
    }

    public void setPoint(Point point) {
        this.point = point;
    }
}
