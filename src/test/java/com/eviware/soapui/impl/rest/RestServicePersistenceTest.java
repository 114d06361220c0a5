package com.eviware.soapui.impl.rest;

import com.eviware.soapui.DefaultSoapUICore;
import com.eviware.soapui.impl.WorkspaceImpl;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.support.types.StringToStringMap;
import com.welvitro.ready.core.ApplicationEnvironment;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertEquals;

public class RestServicePersistenceTest {

    @TempDir
    Path dir;

    @Test
    public void restServiceWithResourceMethodAndRequestIsSavedAndLoaded() throws Exception {
        ApplicationEnvironment.setSoapUICore(new DefaultSoapUICore(dir.toString(), "settings.xml"));
        WorkspaceImpl workspace = new WorkspaceImpl(dir.resolve("workspace.xml").toString(), new StringToStringMap());
        WsdlProject project = workspace.createProject("Shop", dir.resolve("shop.xml").toFile());
        RestService service = (RestService) project.addNewInterface("Petstore", "rest");
        service.addEndpoint("http://localhost:8080");
        RestResource pets = service.addNewResource("Pets", "/pets");
        RestResource pet = pets.addNewChildResource("Pet", "{id}");
        RestMethod get = pet.addNewMethod("Get pet");
        get.setMethod(RestRequestInterface.HttpMethod.GET);
        RestRequest request = get.addNewRequest("Request 1");
        request.setMediaType("application/json");
        request.setRequestContent("{\"id\": 7}");
        project.save();

        WsdlProject loaded = new WsdlProject(dir.resolve("shop.xml").toString(), workspace, null);

        RestService loadedService = (RestService) loaded.getInterfaceByName("Petstore");
        assertEquals("http://localhost:8080", loadedService.getEndpoints()[0]);
        RestResource loadedPet = loadedService.getOperationByName("Pets").getChildResourceList().get(0);
        assertEquals("/pets/{id}", loadedPet.getFullPath());
        RestMethod loadedGet = loadedPet.getRestMethodList().get(0);
        assertEquals(RestRequestInterface.HttpMethod.GET, loadedGet.getMethod());
        RestRequest loadedRequest = loadedGet.getRequestByName("Request 1");
        assertEquals("application/json", loadedRequest.getMediaType());
        assertEquals("{\"id\": 7}", loadedRequest.getRequestContent());
    }
}
