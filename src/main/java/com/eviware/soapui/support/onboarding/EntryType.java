package com.eviware.soapui.support.onboarding;

public enum EntryType {
    STARTUP,
    INTRO,
    MODULE,
    ACTION,
    PANEL,
    PANEL_OPENER,
    INSPECTOR,
    CLOSE_INSPECTORS,
    DIALOG,
    OK_DIALOG,
    CLOSE_DIALOG,
    RUN,
    R_CLICK,
    DROPDOWN_CLICK,
    SELECTED_AREA
}
