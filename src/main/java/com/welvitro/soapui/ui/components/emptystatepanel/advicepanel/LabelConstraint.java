/*
 * Sets where an advice label goes: it stays in the current row, or it ends the row.
 */
package com.welvitro.soapui.ui.components.emptystatepanel.advicepanel;

public enum LabelConstraint {
    DEFAULT,
    LINE_BREAK
}
