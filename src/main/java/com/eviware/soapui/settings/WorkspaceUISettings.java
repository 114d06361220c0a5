package com.eviware.soapui.settings;

public interface WorkspaceUISettings {

    String WORKSPACE_TYPE = WorkspaceUISettings.class.getSimpleName() + "@" + "workspace_type";
}
