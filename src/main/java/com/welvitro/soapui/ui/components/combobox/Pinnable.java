/*
 * Read and write access to a pinned flag on the implementing object.
 */
package com.welvitro.soapui.ui.components.combobox;

public interface Pinnable {
    boolean isPinned();
    void setPinned(boolean isPinned);
}
