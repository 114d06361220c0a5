package com.welvitro.soapui.ui.components;

public interface Hoverable {

    boolean isHovered();

    void setHovered(boolean hovered);
}
