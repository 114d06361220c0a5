package com.eviware.soapui.impl.rest.actions.service;

import com.eviware.soapui.SoapUI;
import com.eviware.soapui.impl.WorkspaceImpl;
import com.eviware.soapui.impl.actions.RestServiceBuilder;
import com.eviware.soapui.impl.rest.RestResource;
import com.eviware.soapui.impl.rest.RestServiceEx;
import com.eviware.soapui.impl.rest.support.RestParamsPropertyHolder.ParameterStyle;
import com.eviware.soapui.impl.swagger.support.OpenAPIv3InterfaceDefinition;
import com.eviware.soapui.support.DialogAnswerer;
import com.welvitro.ready.core.ApplicationEnvironment;
import com.welvitro.soapui.ui.components.TestStepButtonFactory;

import io.swagger.v3.oas.models.PathItem;
import io.swagger.v3.oas.models.parameters.Parameter;

import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.swing.SwingUtilities;

import org.apache.commons.cli.DefaultParser;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertEquals;

public class AddResourcesTest {

    @TempDir
    Path dir;

    @Test
    public void resourceAddedFromTheFlyoutIsInTheGeneratedSpecificationWithItsTemplateParameter() throws Exception {
        ApplicationEnvironment.processCommandLineArgs(new DefaultParser().parse(SoapUI.createOptions(),
                new String[]{"-w", dir.resolve("workspace.xml").toString()}));
        RestServiceEx[] services = new RestServiceEx[1];
        SwingUtilities.invokeAndWait(() -> {
            try {
                SoapUI.start();
                services[0] = new RestServiceBuilder().createEmptyService(((WorkspaceImpl) ApplicationEnvironment
                        .getWorkspace()).createProject("Shop", dir.resolve("shop.xml").toFile()), "Orders", false);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            services[0].setBasePath("/api");
        });
        RestServiceEx service = services[0];
        assertEquals(Set.of(), paths(service).keySet());

        DialogAnswerer.typeAndPressNext("/orders/{id}", "Add");
        SwingUtilities.invokeAndWait(() -> TestStepButtonFactory.createResourceButton(service).doClick());

        PathItem order = paths(service).get("/api/orders/{id}");
        assertEquals(Set.of(PathItem.HttpMethod.GET, PathItem.HttpMethod.POST), order.readOperationsMap().keySet());
        assertEquals(List.of("id path true", "id path true"), order.readOperations().stream()
                .flatMap(operation -> operation.getParameters().stream())
                .map(p -> p.getName() + " " + p.getIn() + " " + p.getRequired()).collect(Collectors.toList()));
        RestResource resource = service.getResourceList().get(0);
        assertEquals("Id", resource.getName());
        assertEquals(ParameterStyle.TEMPLATE, resource.getParams().getProperty("id").getStyle());

        DialogAnswerer.typeAndPressNext("/notes/{noteId}", "OK");
        SwingUtilities.invokeAndWait(() -> {
            TestStepButtonFactory.createRestResourceButton(resource).doClick();
            resource.getChildResourceList().get(0).addNewMethod("Get note");
        });
        assertEquals(List.of("noteId", "id"), paths(service).get("/api/orders/{id}/notes/{noteId}").getGet()
                .getParameters().stream().map(Parameter::getName).collect(Collectors.toList()));
    }

    private static Map<String, PathItem> paths(RestServiceEx service) throws Exception {
        OpenAPIv3InterfaceDefinition definition = (OpenAPIv3InterfaceDefinition) service.getDefinitionContext().getInterfaceDefinition();
        return definition.getOpenAPIDefinition().getPaths() == null ? Map.of() : definition.getOpenAPIDefinition().getPaths();
    }
}
