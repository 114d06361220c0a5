package com.welvitro.ready.ui.project;

import com.eviware.soapui.DefaultSoapUICore;
import com.eviware.soapui.SoapUI;
import com.eviware.soapui.impl.WorkspaceImpl;
import com.eviware.soapui.impl.messagedrivenservice.MessageDrivenService;
import com.eviware.soapui.impl.rest.RestServiceEx;
import com.eviware.soapui.impl.swagger.OpenAPIv3DefinitionContext;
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

public class CreateApiDefinitionActionTest {

    @TempDir
    Path dir;

    @Test
    public void restAndKafkaApisAreCreatedFromTheDialog() throws Exception {
        ApplicationEnvironment.setSoapUICore(new DefaultSoapUICore(dir.toString(), "settings.xml"));
        SoapUI.registerActions();
        WorkspaceImpl workspace = new WorkspaceImpl(dir.resolve("workspace.xml").toString(), new StringToStringMap());
        WsdlProject project = workspace.createProject("Apis", dir.resolve("apis.xml").toFile());

        create(project, "REST", "Shop");
        create(project, "REST", "Shop");
        create(project, "Kafka", "Events");
        project.save();
        WsdlProject loaded = new WsdlProject(dir.resolve("apis.xml").toString(), workspace, null);

        RestServiceEx shop = (RestServiceEx) loaded.getInterfaceByName("Shop");
        assertEquals(OpenAPIv3DefinitionContext.DEFINITION_TYPE, shop.getDefinitionType());
        assertTrue(shop.isGenerated());
        assertEquals("Shop 2", loaded.getInterfaceAt(1).getName());
        assertTrue(loaded.getInterfaceByName("Events") instanceof MessageDrivenService);
    }

    private static void create(WsdlProject project, String protocol, String name) throws Exception {
        DialogAnswerer.chooseTypeAndPressNext(protocol, name, "Create API");
        SwingUtilities.invokeAndWait(() -> Registries.getActionRegistry()
                .getAction(CreateApiDefinitionAction.SOAPUI_ACTION_ID).perform(project, null));
    }
}
