/*
 * The two looks of a FlatButton: outline only while hovered, or always outlined and filled.
 */
package com.welvitro.loadui.view.utils;

public enum FlatButtonType {
    FLAT_BUTTON,
    PREFERENCIES_BUTTON
}
