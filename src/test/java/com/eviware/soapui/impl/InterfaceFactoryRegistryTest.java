package com.eviware.soapui.impl;

import com.eviware.soapui.DefaultSoapUICore;
import com.eviware.soapui.impl.WorkspaceImpl;
import com.eviware.soapui.impl.graphql.GraphQLService;
import com.eviware.soapui.impl.rest.RestServiceEx;
import com.eviware.soapui.impl.rpc.XmlRpcService;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.support.types.StringToStringMap;
import com.welvitro.ready.core.ApplicationEnvironment;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertEquals;

public class InterfaceFactoryRegistryTest {

    @TempDir
    Path dir;

    @Test
    public void restExGraphQLAndXmlRpcServicesAreSavedAndLoaded() throws Exception {
        ApplicationEnvironment.setSoapUICore(new DefaultSoapUICore(dir.toString(), "settings.xml"));
        WorkspaceImpl workspace = new WorkspaceImpl(dir.resolve("workspace.xml").toString(), new StringToStringMap());
        WsdlProject project = workspace.createProject("Apis", dir.resolve("apis.xml").toFile());
        ((RestServiceEx) project.addNewInterface("Shop", "rest_ex")).addNewResource("Items", "/items");
        ((GraphQLService) project.addNewInterface("Films", "graphql")).addNewOperationGroup("mutation")
                .addNewOperation("addFilm");
        ((XmlRpcService) project.addNewInterface("Calc", "xmlrpc")).AddMethod("calc.add", "adds", new String[]{"int", "int", "int"});
        project.save();

        WsdlProject loaded = new WsdlProject(dir.resolve("apis.xml").toString(), workspace, null);

        assertEquals(3, loaded.getInterfaceCount());
        assertEquals("/items", ((RestServiceEx) loaded.getInterfaceByName("Shop")).getOperationByName("Items").getFullPath());
        assertEquals("addFilm", ((GraphQLService) loaded.getInterfaceByName("Films")).getMutationsGroup().getOperationAt(0).getName());
        assertEquals(2, ((XmlRpcService) loaded.getInterfaceByName("Calc")).getOperationByName("calc.add").getConfig().getParameterList().size());
    }
}
