package com.eviware.soapui;

/**
 * The core of the desktop program: the default core plus the Swing parts that prepareUI sets up.
 */
public class SwingSoapUICore extends DefaultSoapUICore {

    public SwingSoapUICore() {
    }

    public SwingSoapUICore(String root, String settingsFile) {
        super(root, settingsFile);
    }

    public SwingSoapUICore(boolean settingPassword, String soapUISettingsPassword) {
        super(settingPassword, soapUISettingsPassword);
    }

    public void prepareUI() {
    }
}
