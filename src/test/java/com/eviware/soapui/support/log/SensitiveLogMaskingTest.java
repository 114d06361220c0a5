package com.eviware.soapui.support.log;

import com.eviware.soapui.DefaultSoapUICore;
import com.eviware.soapui.config.PropertyConfig;
import com.eviware.soapui.impl.WorkspaceImpl;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.support.types.StringToStringMap;
import com.welvitro.ready.core.ApplicationEnvironment;

import java.nio.file.Path;

import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.impl.Log4jLogEvent;
import org.apache.logging.log4j.message.SimpleMessage;
import org.apache.xmlbeans.XmlCursor;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertEquals;

public class SensitiveLogMaskingTest {

    @TempDir
    Path dir;

    @Test
    public void encryptedProjectPropertiesAreMaskedOnceTheProjectIsSelected() throws Exception {
        ApplicationEnvironment.setSoapUICore(new DefaultSoapUICore(dir.toString(), "settings.xml"));
        WorkspaceImpl workspace = new WorkspaceImpl(dir.resolve("workspace.xml").toString(), new StringToStringMap());
        ApplicationEnvironment.setWorkspace(workspace);
        WsdlProject project = workspace.createProject("Shop", dir.resolve("shop.xml").toFile());
        addProperty(project, "token", "s3cr#t", true);
        addProperty(project, "user", "alice", false);
        ReadyApiFilteredPatternLayout layout = ReadyApiFilteredPatternLayout.createLayout("%m");
        LogEvent event = Log4jLogEvent.newBuilder()
                .setMessage(new SimpleMessage("login alice with s3cr#t, query token=s3cr%23t")).build();

        String beforeSelection = layout.toSerializable(event);
        UISupport.select(project);

        assertEquals("login alice with s3cr#t, query token=s3cr%23t", beforeSelection);
        assertEquals("login alice with ******, query token=s3cr%23t", layout.toSerializable(event));
        assertEquals("login alice with ******, query token=******",
                LoggingSupport.maskSensitiveInformation("login alice with s3cr#t, query token=s3cr%23t", true));
    }

    private static void addProperty(WsdlProject project, String name, String value, boolean encrypted) {
        PropertyConfig property = (project.getConfig().isSetProperties() ? project.getConfig().getProperties()
                : project.getConfig().addNewProperties()).addNewProperty();
        property.setName(name);
        property.setValue(value);
        if (encrypted) {
            XmlCursor cursor = property.newCursor();
            cursor.toNextToken();
            cursor.insertAttributeWithValue("encrypted", "true");
            cursor.dispose();
        }
    }
}
