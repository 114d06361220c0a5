package com.eviware.soapui.support.editor.inspectors.auth;

/**
 * An entry of an auth-profile picker: the profile name that is stored, and the text that is shown for it.
 */
public class AuthProfileComboBoxItem {

    private final String name;
    private final String displayName;

    public AuthProfileComboBoxItem(String name, String displayName) {
        this.name = name;
        this.displayName = displayName;
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return displayName;
    }

    @Override
    public String toString() {
        return displayName;
    }
}
