package com.welvitro.soapui.ui.components;

public enum ButtonIconPosition {
    LEFT,
    RIGHT
}
