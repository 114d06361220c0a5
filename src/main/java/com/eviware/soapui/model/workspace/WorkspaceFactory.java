package com.eviware.soapui.model.workspace;

import com.eviware.soapui.impl.WorkspaceImpl;
import com.eviware.soapui.support.SoapUIException;
import com.eviware.soapui.support.types.StringToStringMap;

public class WorkspaceFactory {

    private static final WorkspaceFactory instance = new WorkspaceFactory();

    public static WorkspaceFactory getInstance() {
        return instance;
    }

    // opens the workspace file, or creates it when there is none; projectOptions maps project names to passwords
    public Workspace openWorkspace(String workspacePath, StringToStringMap projectOptions) throws SoapUIException {
        try {
            return new WorkspaceImpl(workspacePath, projectOptions);
        } catch (Exception e) {
            throw new SoapUIException("Failed to open workspace [" + workspacePath + "]: " + e.getMessage(), e);
        }
    }
}
