package com.eviware.soapui.support.walkthrough;

/**
 * The side of a feature slide that carries the pointer to the component it explains.
 */
public enum GuideOrientation {
    TOP,
    BOTTOM,
    LEFT,
    RIGHT
}
