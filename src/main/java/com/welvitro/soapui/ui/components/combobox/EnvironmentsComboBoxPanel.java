package com.welvitro.soapui.ui.components.combobox;

import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.model.environment.EnvironmentImpl;
import com.eviware.soapui.model.support.ModelSupport;
import com.eviware.soapui.model.tree.SoapUITreeNode;
import com.eviware.soapui.ui.Navigator;
import com.eviware.soapui.ui.NavigatorListener;
import com.welvitro.ready.core.ApplicationEnvironment;
import com.welvitro.ready.core.EventBus;
import com.welvitro.ready.ui.swinginvoke.SwingInvoke;
import com.welvitro.soapui.ui.components.combobox.events.ConfigureEnvironmentsMessage;
import com.welvitro.soapui.ui.environment.ConfigureEnvironmentsDialog;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JPanel;

import net.engio.mbassy.listener.Handler;

/**
 * The environments of the main toolbar: "No Environment", the environments of the project selected in the navigator
 * and "Configure Environments...". Choosing one makes it the project's active environment.
 */
public class EnvironmentsComboBoxPanel extends JPanel implements NavigatorListener {

    private static final String NO_ENVIRONMENT = "No Environment";
    private static final int WIDTH = 220;

    private final PinnableComboBox comboBox = ComboBoxFactory.createEnvironmentsComboBox();
    private final ItemListener configureListener = new EnvironmentsComboBoxItemListener(comboBox);
    private final ItemListener switchListener = this::environmentChosen;
    private WsdlProject project;

    public EnvironmentsComboBoxPanel() {
        super(new BorderLayout());
        setOpaque(false);
        add(comboBox);
        Navigator navigator = ApplicationEnvironment.getNavigator();
        if (navigator != null) {
            navigator.addNavigatorListener(this);
        }
        EventBus.getEventBus().register(this);
        refresh();
    }

    // as wide as an environment name needs, not the rest of the toolbar
    @Override
    public Dimension getMaximumSize() {
        return new Dimension(Math.max(getPreferredSize().width, WIDTH), getPreferredSize().height);
    }


    @Override
    public void nodeSelected(SoapUITreeNode treeNode) {
        refresh();
    }

    @Handler
    @SwingInvoke
    public void configureEnvironments(ConfigureEnvironmentsMessage message) {
        new ConfigureEnvironmentsDialog((WsdlProject) message.getProject()).setVisible(true);
        refresh();
    }

    // fills the combo box with the selected project's environments, without taking that for a choice of the user
    public void refresh() {
        comboBox.removeItemListener(configureListener);
        comboBox.removeItemListener(switchListener);
        project = (WsdlProject) ModelSupport.getSelectedProject();
        comboBox.setModel(new DefaultComboBoxModel<>());
        addItem(NO_ENVIRONMENT);
        if (project != null && project.isOpen()) {
            for (EnvironmentImpl environment : project.getEnvironmentList()) {
                addItem(environment.getName());
            }
            addItem(ComboBoxFactory.CONFIGURE_ENVIRONMENTS_ITEM);
            comboBox.setSelectedItem(project.isEnvironmentMode() ? project.getActiveEnvironment().getName() : NO_ENVIRONMENT);
        } else {
            comboBox.setSelectedItem(NO_ENVIRONMENT);
        }
        comboBox.setEnabled(project != null && project.isOpen());
        comboBox.addItemListener(configureListener);
        comboBox.addItemListener(switchListener);
    }

    private void addItem(String name) {
        try {
            comboBox.addItem(new PinnableItem(name));
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }

    private void environmentChosen(ItemEvent event) {
        String name = event.getItem().toString();
        if (event.getStateChange() != ItemEvent.SELECTED || project == null
                || name.equals(ComboBoxFactory.CONFIGURE_ENVIRONMENTS_ITEM)) {
            return;
        }
        EnvironmentImpl environment = project.getEnvironmentByName(name);
        if (environment != project.getActiveEnvironment() && (environment != null || project.isEnvironmentMode())) {
            project.setActiveEnvironment(environment);
        }
    }
}
