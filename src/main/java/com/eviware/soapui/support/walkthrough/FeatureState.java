package com.eviware.soapui.support.walkthrough;

public enum FeatureState {
    UNCHECKED,
    CHECKED
}
