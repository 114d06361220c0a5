package com.eviware.soapui.support.svg;

public enum SVGIconState {
    DEFAULT,
    HOVERED,
    DISABLED,
    PASSED,
    FAILED
}
