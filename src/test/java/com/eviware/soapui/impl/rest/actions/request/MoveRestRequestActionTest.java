package com.eviware.soapui.impl.rest.actions.request;

import com.eviware.soapui.SoapUI;
import com.eviware.soapui.impl.WorkspaceImpl;
import com.eviware.soapui.impl.rest.RestMethod;
import com.eviware.soapui.impl.rest.RestRequest;
import com.eviware.soapui.impl.rest.RestService;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.support.DialogAnswerer;
import com.eviware.soapui.support.action.SoapUIAction;
import com.welvitro.ready.core.ApplicationEnvironment;
import com.welvitro.ready.core.Registries;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.nio.file.Path;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import org.apache.commons.cli.DefaultParser;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

public class MoveRestRequestActionTest {

    @TempDir
    Path dir;

    @Test
    @SuppressWarnings("unchecked")
    public void movedRequestIsInTheTargetMethodAndLeavesTheSource() throws Exception {
        ApplicationEnvironment.processCommandLineArgs(new DefaultParser().parse(SoapUI.createOptions(),
                new String[]{"-w", dir.resolve("workspace.xml").toString()}));
        SwingUtilities.invokeAndWait(() -> {
            try {
                SoapUI.start();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        RestMethod[] methods = new RestMethod[2];
        RestRequest[] requests = new RestRequest[1];
        SwingUtilities.invokeAndWait(() -> {
            WsdlProject project;
            try {
                project = ((WorkspaceImpl) ApplicationEnvironment.getWorkspace()).createProject("Shop",
                        dir.resolve("shop.xml").toFile());
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            RestService service = (RestService) project.addNewInterface("Petstore", "rest");
            methods[0] = service.addNewResource("Pets", "/pets").addNewMethod("List");
            requests[0] = methods[0].addNewRequest("Newest pets");
            requests[0].setRequestContent("{\"sort\": \"newest\"}");
            methods[1] = service.addNewResource("Owners", "/owners").addNewMethod("List owners");
        });
        RestMethod source = methods[0];
        RestMethod target = methods[1];
        RestRequest request = requests[0];

        SoapUIAction<RestRequest> move = (SoapUIAction<RestRequest>) Registries.getActionRegistry().getActions(request)
                .stream().filter(action -> action.getName().equals("Move REST Requests")).findFirst().orElseThrow();
        Thread user = new Thread(() -> chooseDestinationAndMove("Owners [/owners]", "List owners"));
        user.start();
        SwingUtilities.invokeAndWait(() -> move.perform(request, null));
        user.join();

        assertEquals(0, source.getRequestCount());
        assertEquals("{\"sort\": \"newest\"}", target.getRequestByName("Newest pets").getRequestContent());
        assertNull(source.getRequestByName("Newest pets"));
    }

    // picks the destination resource and method in the dialog's combo boxes, as a user would, and presses Move
    private static void chooseDestinationAndMove(String... choices) {
        try {
            JDialog dialog = null;
            while (dialog == null) {
                Thread.sleep(100);
                for (Window window : Window.getWindows()) {
                    if (window instanceof JDialog && window.isShowing()) {
                        dialog = (JDialog) window;
                    }
                }
            }
            for (String choice : choices) {
                JDialog shown = dialog;
                SwingUtilities.invokeAndWait(() -> choose(shown, choice));
            }
            DialogAnswerer.pressNext("Move");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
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
}
