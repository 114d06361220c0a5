package com.eviware.soapui.impl.actions;

import com.eviware.soapui.DefaultSoapUICore;
import com.eviware.soapui.SoapUI;
import com.eviware.soapui.impl.WorkspaceImpl;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.support.DialogAnswerer;
import com.eviware.soapui.support.types.StringToStringMap;
import com.welvitro.ready.core.ApplicationEnvironment;
import com.welvitro.ready.core.Registries;

import java.nio.file.Path;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

public class SampleProjectImportTest {

    @TempDir
    Path dir;

    @Test
    public void sampleProjectIsImportedAndASecondCopyGetsAFreeName() throws Exception {
        ApplicationEnvironment.setSoapUICore(new DefaultSoapUICore(dir.toString(), "settings.xml"));
        SoapUI.registerActions();
        String workspaceFile = dir.resolve("workspace.xml").toString();
        WorkspaceImpl workspace = new WorkspaceImpl(workspaceFile, new StringToStringMap());

        for (int i = 0; i < 2; i++) {
            DialogAnswerer.pressNext("Close");
            SwingUtilities.invokeAndWait(() -> Registries.getActionRegistry().getAction(SampleProjectImportAction.SOAPUI_ACTION_ID)
                    .perform(workspace, "REST-Sample-Project-readyapi-project.xml"));
        }
        workspace.save(false, true);
        WorkspaceImpl reopened = new WorkspaceImpl(workspaceFile, new StringToStringMap());

        assertEquals(2, reopened.getProjectCount());
        WsdlProject first = reopened.getProjectAt(0);
        assertEquals("REST Sample Project", first.getName());
        assertEquals("REST Sample Project 2", reopened.getProjectAt(1).getName());
        assertTrue(first.getInterfaceCount() > 0 && first.getTestSuiteCount() > 0);
    }
}
