package com.eviware.soapui.impl.wsdl.endpoint;

import com.eviware.soapui.SoapUI;
import com.eviware.soapui.config.ServiceConfig;
import com.eviware.soapui.impl.WorkspaceImpl;
import com.eviware.soapui.impl.rest.RestServiceEx;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.support.DialogAnswerer;
import com.eviware.soapui.support.UISupport;
import com.welvitro.ready.core.ApplicationEnvironment;

import java.awt.Component;
import java.awt.Container;
import java.nio.file.Path;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.apache.commons.cli.DefaultParser;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertEquals;

public class EndpointsTabTest {

    @TempDir
    Path dir;

    @Test
    public void endpointsAddedAndEditedInTheServiceEditorAreInTheSavedProject() throws Exception {
        ApplicationEnvironment.processCommandLineArgs(new DefaultParser().parse(SoapUI.createOptions(),
                new String[]{"-w", dir.resolve("workspace.xml").toString()}));
        SwingUtilities.invokeAndWait(() -> {
            try {
                SoapUI.start();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        WorkspaceImpl workspace = (WorkspaceImpl) ApplicationEnvironment.getWorkspace();
        WsdlProject[] projects = new WsdlProject[1];
        SwingUtilities.invokeAndWait(() -> {
            try {
                projects[0] = workspace.createProject("Shop", dir.resolve("shop.xml").toFile());
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            RestServiceEx service = (RestServiceEx) projects[0].addNewInterface("Petstore", "rest_ex");
            service.addEndpoint("http://localhost:8080");
            ServiceConfig stagingService = ServiceConfig.Factory.newInstance();
            stagingService.setName("Petstore");
            stagingService.setType(ServiceConfig.Type.REST);
            stagingService.addNewEndpoint().setStringValue("http://staging.example");
            projects[0].addNewEnvironment("Staging").setService(stagingService);
            UISupport.showDesktopPanel(service);
        });
        WsdlProject project = projects[0];
        EnvironmentEndpointOverviewPanel panel = find(UISupport.getMainFrame(), EnvironmentEndpointOverviewPanel.class);
        JTable table = find(panel, JTable.class);
        assertEquals(2, table.getRowCount());

        DialogAnswerer.typeAndPressNext("http://added.example", "Save");
        SwingUtilities.invokeAndWait(() -> button(panel, "Add Endpoint").doClick());
        DialogAnswerer.typeAndPressNext("http://edited.example", "Save");
        SwingUtilities.invokeAndWait(() -> {
            table.setRowSelectionInterval(0, 0);
            button(panel, "Edit").doClick();
        });
        DialogAnswerer.typeAndPressNext("http://staging2.example", "Save");
        SwingUtilities.invokeAndWait(() -> {
            table.setRowSelectionInterval(2, 2);
            button(panel, "Edit").doClick();
        });
        project.save();

        WsdlProject reopened = new WsdlProject(dir.resolve("shop.xml").toString(), workspace, null);
        assertEquals(List.of("http://edited.example", "http://added.example"),
                List.of(reopened.getInterfaceByName("Petstore").getEndpoints()));
        assertEquals("http://staging2.example", reopened.getEnvironmentByName("Staging")
                .getService("Petstore", ServiceConfig.Type.REST).getEndpoint().getEndpointString());
    }

    private static <T> T find(Container container, Class<T> type) {
        for (Component component : container.getComponents()) {
            if (type.isInstance(component)) {
                return type.cast(component);
            }
            if (component instanceof Container) {
                T found = find((Container) component, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static AbstractButton button(Container container, String text) {
        for (Component component : container.getComponents()) {
            if (component instanceof AbstractButton && text.equals(((AbstractButton) component).getText())) {
                return (AbstractButton) component;
            }
            if (component instanceof Container) {
                AbstractButton found = button((Container) component, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
