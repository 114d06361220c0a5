package com.eviware.soapui.ui.desktop;

import java.util.LinkedList;

/**
 * The desktop panels in the order they were last selected, most recent first. While locked, selections are not
 * recorded (the navigator locks it while it follows a selection made elsewhere).
 */
public class DesktopHistory implements DesktopListener {

    private final LinkedList<DesktopPanel> panels = new LinkedList<>();
    private int lockCount;

    public synchronized void lock() {
        lockCount++;
    }

    public synchronized void unlock() {
        if (lockCount > 0) {
            lockCount--;
        }
    }

    public synchronized boolean isLocked() {
        return lockCount > 0;
    }

    /**
     * @return the most recently selected panel still open, or null
     */
    public synchronized DesktopPanel getMostRecent() {
        return panels.peekFirst();
    }

    @Override
    public synchronized void desktopPanelSelected(DesktopPanel desktopPanel) {
        if (!isLocked()) {
            panels.remove(desktopPanel);
            panels.addFirst(desktopPanel);
        }
    }

    @Override
    public void desktopPanelCreated(DesktopPanel desktopPanel) {
    }

    @Override
    public synchronized void desktopPanelClosed(DesktopPanel desktopPanel) {
        panels.remove(desktopPanel);
    }
}
