package com.eviware.soapui.ui.readydialog.support;

/**
 * What kind of item a desktop panel edits; sets the caption and colours of its header.
 */
public enum EditorType {
    Unspecified,
    ApiRequest,
    TestStep
}
