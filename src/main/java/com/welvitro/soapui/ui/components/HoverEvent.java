package com.welvitro.soapui.ui.components;

public interface HoverEvent {

    void addHoverListener(HoverListener hoverListener);

    void fireHoverStatusChanged();

    void removeHoverListener(HoverListener hoverListener);
}
