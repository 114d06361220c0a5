package com.eviware.soapui.impl.wsdl.endpoint;

import com.eviware.soapui.SoapUI;
import com.eviware.soapui.config.EnvironmentEndpointConfig;
import com.eviware.soapui.config.ServiceConfig;
import com.eviware.soapui.impl.WorkspaceImpl;
import com.eviware.soapui.impl.rest.AbstractRestService;
import com.eviware.soapui.impl.rest.RestMethod;
import com.eviware.soapui.impl.rest.RestRequest;
import com.eviware.soapui.impl.support.AbstractInterface;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.model.environment.EnvironmentImpl;
import com.eviware.soapui.model.environment.EnvironmentUtils;
import com.eviware.soapui.support.DialogAnswerer;
import com.eviware.soapui.support.UISupport;
import com.welvitro.ready.core.ApplicationEnvironment;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.nio.file.Path;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.apache.commons.cli.DefaultParser;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertEquals;

public class EndpointsTabTest {

    @TempDir
    Path dir;

    @Test
    public void endpointsAddedAndEditedInTheEditorOfARestServiceAreInTheSavedProject() throws Exception {
        WsdlProject project = startWithService("Petstore", "rest", ServiceConfig.Type.REST, "http://staging.example");
        EnvironmentEndpointOverviewPanel panel = find(UISupport.getMainFrame(), EnvironmentEndpointOverviewPanel.class);
        JTable table = find(panel, JTable.class);
        assertEquals(2, table.getRowCount());
        RestRequest[] requests = new RestRequest[2];
        SwingUtilities.invokeAndWait(() -> {
            RestMethod method = ((AbstractRestService) project.getInterfaceByName("Petstore")).addNewResource("Pets", "/pets")
                    .addNewMethod("List");
            requests[0] = method.addNewRequest("Following");
            requests[0].setEndpoint("http://localhost:8080");
            requests[1] = method.addNewRequest("Custom");
            requests[1].setEndpoint("http://custom.example");
        });
        RestRequest following = requests[0];
        RestRequest custom = requests[1];

        DialogAnswerer.typeAndPressNext("http://added.example", "Save");
        SwingUtilities.invokeAndWait(() -> button(panel, "Add Endpoint").doClick());
        DialogAnswerer.typeAndPressNext("http://edited.example", "Save");
        SwingUtilities.invokeAndWait(() -> {
            table.setRowSelectionInterval(0, 0);
            button(panel, "Edit").doClick();
        });
        editStagingEndpoint(panel, table, "http://staging2.example");
        assertEquals("http://edited.example", following.getEndpoint());
        assertEquals("http://custom.example", custom.getEndpoint());
        project.save();

        WsdlProject reopened = new WsdlProject(dir.resolve("shop.xml").toString(), project.getWorkspace(), null);
        assertEquals(List.of("http://edited.example", "http://added.example"),
                List.of(reopened.getInterfaceByName("Petstore").getEndpoints()));
        assertEquals("http://staging2.example", reopened.getEnvironmentByName("Staging")
                .getService("Petstore", ServiceConfig.Type.REST).getEndpoint().getEndpointString());

        // the active environment's endpoint edited, then edited again with No Environment: the request keeps its own
        // endpoint, so it goes to the service's endpoint with No Environment and to the newest one with Staging
        SwingUtilities.invokeAndWait(() -> project.setActiveEnvironment(project.getEnvironmentByName("Staging")));
        editStagingEndpoint(panel, table, "http://staging3.example");
        assertEquals("http://staging3.example", following.getEndpoint());
        SwingUtilities.invokeAndWait(() -> project.setActiveEnvironment(null));
        editStagingEndpoint(panel, table, "http://staging4.example");
        assertEquals("http://edited.example", following.getEndpoint());
        project.setActiveEnvironment(project.getEnvironmentByName("Staging"));
        assertEquals("http://staging4.example", following.getEndpoint());
    }

    @Test
    public void kafkaEndpointAddedToAnEnvironmentGetsItsConnectionSettings() throws Exception {
        WsdlProject project = startWithService("Events", "messagedrivenservice", ServiceConfig.Type.MESSAGE_DRIVEN, null);
        EnvironmentEndpointOverviewPanel panel = find(UISupport.getMainFrame(), EnvironmentEndpointOverviewPanel.class);

        SwingUtilities.invokeLater(() -> button(panel, "Add Endpoint").doClick());
        JDialog dialog = waitForDialog();
        try {
            SwingUtilities.invokeAndWait(() -> {
                find(dialog, JTextField.class).setText("localhost:9092");
                choose(dialog, "Staging");
                button(dialog, "Save").doClick();
            });
        } finally {
            SwingUtilities.invokeAndWait(() -> dialog.setVisible(false));
        }

        EnvironmentEndpointConfig endpoint = project.getEnvironmentByName("Staging")
                .getService("Events", ServiceConfig.Type.MESSAGE_DRIVEN).getEndpoint().getConfig();
        assertEquals("localhost:9092", endpoint.getStringValue());
        assertEquals(60, EnvironmentUtils.getConnectionSettings(project.getConfig().getKafkaConnectionSettingsContainer(),
                endpoint.getConnectionSettingsId()).getMaxIdleTime());
    }

    // Edit on Staging's row (the third), with the endpoint typed and saved
    private static void editStagingEndpoint(EnvironmentEndpointOverviewPanel panel, JTable table, String endpoint)
            throws Exception {
        DialogAnswerer.typeAndPressNext(endpoint, "Save");
        SwingUtilities.invokeAndWait(() -> {
            table.setRowSelectionInterval(2, 2);
            button(panel, "Edit").doClick();
        });
    }

    // the program with a project holding the service and a Staging environment (with an endpoint for the service when
    // one is given), the service's editor open
    private WsdlProject startWithService(String name, String type, ServiceConfig.Type.Enum serviceType,
                                         String stagingEndpoint) throws Exception {
        ApplicationEnvironment.processCommandLineArgs(new DefaultParser().parse(SoapUI.createOptions(),
                new String[]{"-w", dir.resolve("workspace.xml").toString()}));
        WsdlProject[] projects = new WsdlProject[1];
        SwingUtilities.invokeAndWait(() -> {
            try {
                SoapUI.start();
                projects[0] = ((WorkspaceImpl) ApplicationEnvironment.getWorkspace()).createProject("Shop",
                        dir.resolve("shop.xml").toFile());
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            AbstractInterface<?, ?> service = projects[0].addNewInterface(name, type);
            service.addEndpoint("http://localhost:8080");
            EnvironmentImpl staging = projects[0].addNewEnvironment("Staging");
            if (stagingEndpoint != null) {
                ServiceConfig stagingService = ServiceConfig.Factory.newInstance();
                stagingService.setName(name);
                stagingService.setType(serviceType);
                stagingService.addNewEndpoint().setStringValue(stagingEndpoint);
                staging.setService(stagingService);
            }
            UISupport.showDesktopPanel(service);
        });
        return projects[0];
    }

    private static JDialog waitForDialog() throws Exception {
        for (int i = 0; i < 200; i++) {
            for (Window window : Window.getWindows()) {
                if (window instanceof JDialog && window.isShowing()) {
                    return (JDialog) window;
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no dialog");
    }

    private static void choose(Container container, String choice) {
        for (Component component : container.getComponents()) {
            if (component instanceof JComboBox<?> comboBox) {
                for (int i = 0; i < comboBox.getItemCount(); i++) {
                    if (choice.equals(String.valueOf(comboBox.getItemAt(i)))) {
                        comboBox.setSelectedIndex(i);
                    }
                }
            } else if (component instanceof Container) {
                choose((Container) component, choice);
            }
        }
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
