package com.eviware.soapui.impl.wsdl;

import com.eviware.soapui.DefaultSoapUICore;
import com.eviware.soapui.SoapUI;
import com.eviware.soapui.impl.WorkspaceImpl;
import com.eviware.soapui.support.DialogAnswerer;
import com.eviware.soapui.support.types.StringToStringMap;
import com.welvitro.ready.core.ApplicationEnvironment;

import java.nio.file.Files;
import java.nio.file.Path;

import org.apache.commons.cli.DefaultParser;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

public class ProjectPasswordTest {

    @TempDir
    Path dir;

    @Test
    public void aProjectWithAPasswordIsKeptEncryptedAndOpensWithItOrWhenTheUserTypesIt() throws Exception {
        ApplicationEnvironment.setSoapUICore(new DefaultSoapUICore(dir.toString(), "settings.xml"));
        ApplicationEnvironment.processCommandLineArgs(new DefaultParser().parse(SoapUI.createOptions(),
                new String[]{"-w", dir.resolve("workspace.xml").toString(), "-x", "Vault:s3cret"}));
        WorkspaceImpl workspace = (WorkspaceImpl) ApplicationEnvironment.createWorkspace();
        workspace.createProject("Vault", dir.resolve("vault.xml").toFile()).addNewTestSuite("Secret Suite");
        workspace.save(false, true);

        assertFalse(Files.readString(dir.resolve("vault.xml"), java.nio.charset.StandardCharsets.ISO_8859_1)
                .contains("Secret Suite"));
        assertEquals("Secret Suite", ((WorkspaceImpl) ApplicationEnvironment.createWorkspace())
                .getProjectByName("Vault").getTestSuiteAt(0).getName());

        DialogAnswerer.typeAndPressNext("s3cret", "OK");
        WsdlProject asked = new WorkspaceImpl(workspace.getPath(), new StringToStringMap()).getProjectByName("Vault");
        assertEquals("Secret Suite", asked.getTestSuiteAt(0).getName());

        DialogAnswerer.typeAndPressNext("wrong", "OK");
        WsdlProject refused = new WorkspaceImpl(workspace.getPath(), new StringToStringMap()).getProjectByName("Vault");
        assertFalse(refused.isOpen());
        assertTrue(Files.exists(dir.resolve("vault.xml")));
    }
}
