package com.eviware.soapui.support.action;

import com.eviware.soapui.DefaultSoapUICore;
import com.eviware.soapui.SoapUI;
import com.eviware.soapui.impl.WorkspaceImpl;
import com.eviware.soapui.impl.rest.RestRequest;
import com.eviware.soapui.impl.rest.RestService;
import com.eviware.soapui.impl.rest.actions.request.CloneRestRequestAction;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.support.action.swing.ActionList;
import com.eviware.soapui.support.action.swing.ActionListBuilder;
import com.eviware.soapui.support.action.swing.SwingActionDelegate;
import com.eviware.soapui.support.types.StringToStringMap;
import com.welvitro.ready.core.ApplicationEnvironment;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertTrue;

public class ActionRegistryTest {

    @TempDir
    Path dir;

    @Test
    public void restRequestMenuOffersCloneRestRequestAndNoGraphQLAction() throws Exception {
        ApplicationEnvironment.setSoapUICore(new DefaultSoapUICore(dir.toString(), "settings.xml"));
        SoapUI.registerActions();
        WorkspaceImpl workspace = new WorkspaceImpl(dir.resolve("workspace.xml").toString(), new StringToStringMap());
        WsdlProject project = workspace.createProject("Shop", dir.resolve("shop.xml").toFile());
        RestService service = (RestService) project.addNewInterface("Petstore", "rest");
        RestRequest request = service.addNewResource("Pets", "/pets").addNewMethod("List pets").addNewRequest("Request 1");

        ActionList menu = ActionListBuilder.buildActions(request);

        List<SoapUIAction<?>> offered = new ArrayList<>();
        for (int i = 0; i < menu.getActionCount(); i++) {
            if (menu.getActionAt(i) instanceof SwingActionDelegate) {
                offered.add(((SwingActionDelegate<?>) menu.getActionAt(i)).getAction());
            }
        }
        assertTrue(offered.stream().anyMatch(action -> action instanceof CloneRestRequestAction), offered.toString());
        assertTrue(offered.stream().noneMatch(action -> action.getClass().getPackageName().contains(".graphql")),
                offered.toString());
    }
}
