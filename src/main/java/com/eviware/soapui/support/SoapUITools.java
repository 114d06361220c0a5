package com.eviware.soapui.support;

import com.eviware.soapui.model.workspace.Workspace;

public class SoapUITools {

    // a multi-line text as html, so that a tooltip or label shows its line breaks
    public static String convertToHtml(String text) {
        return StringUtils.toHtml(text);
    }

    // asks for the name of a new project, proposing one that no project of the workspace has; null when cancelled
    public static String askUserForNewProjectName(String title, Workspace workspace) {
        String defaultName = ModelItemNamer.createName("Project", workspace.getProjectList());
        return askUserForNewObjectName("Enter a name for the new project", title, defaultName);
    }

    // asks for a name until it has content; null when cancelled
    public static String askUserForNewObjectName(String question, String title, String defaultName) {
        String name = defaultName;
        while (true) {
            name = UISupport.prompt(question, title, name);
            if (name == null) {
                return null;
            }
            name = name.trim();
            if (name.length() > 0) {
                return name;
            }
            UISupport.showErrorMessage("The name can not be empty");
        }
    }
}
