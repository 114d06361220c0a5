package com.welvitro.soapui.ui.components.combobox.events;

import com.eviware.soapui.model.project.Project;

/**
 * Posted on the event bus when the user picks "Configure Environments..." in a project's environment combo box.
 */
public class ConfigureEnvironmentsMessage {

    private final Project project;

    public ConfigureEnvironmentsMessage(Project project) {
        this.project = project;
    }

    public Project getProject() {
        return project;
    }
}
