package com.welvitro.soapui.ui.components;

public interface HoverListener {

    /**
     * Callback method to react to hover change on a hoverable object.
     * @param hoverable object with changed hover status
     */
    void hoverStatusChanged(Hoverable hoverable);
}
