package com.eviware.soapui.support.onboarding;

import java.awt.Component;

public class ModuleEntry extends Entry {
    public ModuleEntry(String moduleId, Component control) {
        super(moduleId, control);
    }
}
