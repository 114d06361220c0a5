/*
 * Chooses one platform detector lazily and caches it, using double-checked locking on a volatile
 * field so a single instance is published across threads.
 */
package com.eviware.soapui.ui.common.theme.detector;

import com.eviware.soapui.support.UISupport;
import com.welvitro.ready.util.ReadyTools;

public abstract class ThemeDetector {

    private static volatile ThemeDetector instance;

    public static ThemeDetector getInstance() {
        if (instance == null) {
            synchronized (ThemeDetector.class) {
                if (instance == null) {
                    instance = createInstance();
                }
            }
        }
        return instance;
    }

    /**
     * Checks Windows, then Mac, then Gnome; any other desktop gets a detector that always reports
     * light.
     */
    private static ThemeDetector createInstance() {
        if (UISupport.isWindows()) {
            return new WindowsThemeDetector();
        } else if (UISupport.isMac()) {
            return new MacThemeDetector();
        } else if (ReadyTools.isGnome()) {
            return new LinuxGnomeThemeDetector();
        }
        return new EmptyThemeDetector();
    }

    public abstract boolean isDark();
}
