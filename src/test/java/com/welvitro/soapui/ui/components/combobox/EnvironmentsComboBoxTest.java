package com.welvitro.soapui.ui.components.combobox;

import com.eviware.soapui.SoapUI;
import com.eviware.soapui.impl.WorkspaceImpl;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.support.types.StringToStringMap;
import com.welvitro.ready.core.ApplicationEnvironment;

import java.awt.Component;
import java.nio.file.Path;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.apache.commons.cli.DefaultParser;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

public class EnvironmentsComboBoxTest {

    @TempDir
    Path dir;

    @Test
    public void environmentChosenInTheToolbarBecomesTheSelectedProjectsActiveOne() throws Exception {
        String workspaceFile = dir.resolve("workspace.xml").toString();
        WorkspaceImpl prepared = new WorkspaceImpl(workspaceFile, new StringToStringMap());
        WsdlProject preparedProject = prepared.createProject("Shop", dir.resolve("shop.xml").toFile());
        preparedProject.addNewEnvironment("Staging");
        preparedProject.addNewEnvironment("Production");
        preparedProject.save();
        prepared.save(false, true);
        ApplicationEnvironment.processCommandLineArgs(new DefaultParser().parse(SoapUI.createOptions(),
                new String[]{"-w", workspaceFile}));
        SwingUtilities.invokeAndWait(() -> {
            try {
                SoapUI.start();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        WsdlProject project = (WsdlProject) ApplicationEnvironment.getWorkspace().getProjectList().get(0);
        PinnableComboBox comboBox = findEnvironmentsComboBox();

        SwingUtilities.invokeAndWait(() -> {
            UISupport.select(project);
            comboBox.setSelectedItem("Production");
        });
        assertEquals("Production", project.getActiveEnvironment().getName());

        SwingUtilities.invokeAndWait(() -> comboBox.setSelectedItem("No Environment"));
        assertFalse(project.isEnvironmentMode());
    }

    // where the walkthrough finds it: the first component of a panel in the main toolbar
    private static PinnableComboBox findEnvironmentsComboBox() {
        for (Component component : UISupport.getMainToolBar().getComponents()) {
            if (component instanceof JPanel && ((JPanel) component).getComponentCount() > 0
                    && ((JPanel) component).getComponent(0) instanceof PinnableComboBox comboBox
                    && ComboBoxFactory.ENVIRONMENTS_TOOLBAR_COMBOBOX_NAME.equals(comboBox.getName())) {
                return comboBox;
            }
        }
        throw new AssertionError("no environments combo box in the main toolbar");
    }
}
