package com.welvitro.soapui.ui.environment;

import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.model.environment.EnvironmentImpl;
import com.eviware.soapui.model.environment.EnvironmentUtils;
import com.eviware.soapui.support.StringUtils;
import com.eviware.soapui.support.UISupport;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.util.function.Consumer;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

/**
 * The environments of a project: adds, renames and removes them. Their endpoints are edited in each service's
 * Endpoints tab.
 */
public class ConfigureEnvironmentsDialog extends JDialog {

    private static final String TITLE = "Configure Environments";

    private final WsdlProject project;
    private final DefaultListModel<String> names = new DefaultListModel<>();
    private final JList<String> list = new JList<>(names);

    public ConfigureEnvironmentsDialog(WsdlProject project) {
        super(UISupport.getMainFrame(), TITLE + " - " + project.getName(), true);
        this.project = project;
        list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        reload();

        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.LEFT));
        buttons.add(button("Add...", e -> add()));
        buttons.add(button("Rename...", e -> rename()));
        buttons.add(button("Remove", e -> remove()));
        JPanel closePanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        closePanel.add(button("Close", e -> dispose()));

        JPanel content = new JPanel(new BorderLayout());
        content.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        content.add(buttons, BorderLayout.NORTH);
        content.add(new JScrollPane(list));
        content.add(closePanel, BorderLayout.SOUTH);
        setContentPane(content);
        setSize(new Dimension(420, 320));
        UISupport.centerDialog(this);
    }

    private static JButton button(String text, Consumer<Object> action) {
        JButton button = new JButton(text);
        button.addActionListener(action::accept);
        return button;
    }

    private void reload() {
        names.clear();
        project.getEnvironmentList().forEach(environment -> names.addElement(environment.getName()));
    }

    private EnvironmentImpl getSelectedEnvironment() {
        return list.getSelectedValue() == null ? null : project.getEnvironmentByName(list.getSelectedValue());
    }

    // null when the user cancels; an error message and null when the name is taken or reserved
    private String askForName(String value) {
        String name = UISupport.prompt("Environment name", TITLE, value);
        if (name == null || name.trim().isEmpty()) {
            return null;
        }
        name = name.trim();
        if (EnvironmentUtils.isDefaultEnvironment(name) || (project.getEnvironmentByName(name) != null && !name.equals(value))) {
            UISupport.showErrorMessage("The environment name \"" + name + "\" is taken.");
            return null;
        }
        return name;
    }

    private void add() {
        String name = askForName("");
        if (name != null) {
            project.addNewEnvironment(name);
            reload();
            list.setSelectedValue(name, true);
        }
    }

    private void rename() {
        EnvironmentImpl environment = getSelectedEnvironment();
        if (environment == null) {
            return;
        }
        String name = askForName(environment.getName());
        if (name != null && !StringUtils.sameString(name, environment.getName())) {
            environment.setName(name);
            reload();
            list.setSelectedValue(name, true);
        }
    }

    private void remove() {
        EnvironmentImpl environment = getSelectedEnvironment();
        if (environment != null && UISupport.confirm("Remove the environment \"" + environment.getName()
                + "\" and its endpoints?", TITLE)) {
            project.removeEnvironment(environment);
            reload();
        }
    }
}
