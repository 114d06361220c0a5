/*
 * Builds and runs the basic endpoint tab, with an API-name combo, an endpoint text field and an
 * environment combo whose first entry is "No Environment". getComponent creates these widgets
 * once, and populate and onDispose rely on them, so it must run before either. populate copies the
 * service config into the fields. onDispose writes them back, and first runs AssignEndpointAction
 * when an edited endpoint's text has changed. Changing the environment writes environmentName on
 * the shared ServiceEndpointData straight away and asks the dialog to re-enable its tabs, so other
 * tabs see the new choice.
 */
package com.welvitro.soapui.ui.environment.endpoint;

import com.eviware.soapui.config.EnvironmentConfig;
import com.eviware.soapui.config.EnvironmentEndpointConfig;
import com.eviware.soapui.config.ServiceConfig;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.model.environment.EnvironmentUtils;
import com.eviware.soapui.model.iface.Interface;
import com.eviware.soapui.support.StringUtils;
import com.eviware.soapui.support.UISupport;
import com.welvitro.ready.ui.MultilineLabel;
import com.welvitro.ready.ui.style.GlobalStyles;
import com.welvitro.soapui.ui.components.LabelFactory;
import com.welvitro.soapui.ui.components.combobox.ComboBox;
import com.welvitro.soapui.ui.components.combobox.ComboBoxFactory;
import com.welvitro.soapui.ui.components.textfield.TextField;
import com.welvitro.soapui.ui.components.textfield.TextFieldFactory;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.Box;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JLabel;
import javax.swing.JPanel;

class BasicTab extends BaseEndpointTab {

    private ComboBox apiName;
    private TextField endpointValue;
    private ComboBox environment;
    private MultilineLabel hintLabel;
    private Container component;

    public BasicTab(ServiceEndpointData serviceEndpointData) {
        super(serviceEndpointData);
    }

    @Override
    public String getType() {
        return "basic";
    }

    @Override
    public int getIndex() {
        return 0;
    }

    @Override
    public String getTitle() {
        return "Basic Settings";
    }

    @Override
    public String getHint() {
        return null;
    }

    @Override
    public void onDispose() {
        // Without a service config there is nothing to save into, so every field is dropped.
        if (serviceEndpointData.serviceConfig == null) {
            return;
        }

        // getEndpoint() is dereferenced below, so an endpoint element is created if the config has
        // none.
        if (!serviceEndpointData.serviceConfig.isSetEndpoint()) {
            serviceEndpointData.serviceConfig.addNewEndpoint();
        }
        // This must run before the endpoint text is overwritten, because assignEndpoints compares
        // the stored value with the new text.
        assignEndpoints();
        serviceEndpointData.serviceConfig.getEndpoint().setStringValue(StringUtils.toStringOrEmpty(endpointValue.getText()));
        serviceEndpointData.serviceConfig.setName(StringUtils.toStringOrEmpty(apiName.getSelectedItem()));
        // When nothing is selected the environment name becomes an empty string rather than null.
        serviceEndpointData.environmentName = StringUtils.toStringOrEmpty(environment.getSelectedItem());
    }

    private void assignEndpoints() {
        // Only edits of an existing endpoint run the reassignment; new endpoints just store the
        // text.
        if (!serviceEndpointData.editing) {
            return;
        }

        String oldEndpointString = serviceEndpointData.serviceConfig.getEndpoint().getStringValue();
        String newEndpointString = StringUtils.toStringOrEmpty(endpointValue.getText());
        // If the text is unchanged, no action runs, so closing the tab without edits has no side
        // effects.
        if (StringUtils.sameString(oldEndpointString, newEndpointString)) {
            return;
        }
        AssignEndpointAction assignEndpointAction = new AssignEndpointAction(serviceEndpointData, StringUtils.toStringOrEmpty(apiName.getSelectedItem()), newEndpointString);
        assignEndpointAction.call();
    }

    private Component adaptComboBox(ComboBox comboBox) {
        // A zero minimum width lets GridBagLayout shrink the combo to the column width instead of
        // holding its preferred width, which long API or environment names could widen. The height
        // is kept.
        comboBox.setMinimumSize(new Dimension(0, comboBox.getMinimumSize().height));
        return comboBox;
    }

    @Override
    public Component getComponent() {
        // The panel is built on the first call only, and later calls return the same instance with
        // its current field values.
        if (component == null) {
            component = new JPanel(new GridBagLayout());
            final GridBagConstraints constraints = new GridBagConstraints();
            constraints.fill = GridBagConstraints.HORIZONTAL;
            // With gridx fixed at 0 and gridy left relative, each add goes in a new row below the
            // previous one, so labels and inputs stack in one column. The 10-pixel bottom inset
            // spaces the rows.
            constraints.gridx = 0;
            constraints.insets = new Insets(0, 0, 10, 0);
            constraints.gridwidth = 1;
            constraints.weightx = 1;
            constraints.weighty = 0;

            WsdlProject modelItemProject = serviceEndpointData.project;

            // Only interfaces whose service type equals the dialog's type are offered, listed by
            // name in project order.
            DefaultComboBoxModel apiComboboxModel = new DefaultComboBoxModel(modelItemProject.getInterfaceList().stream()
                    .filter(i -> EnvironmentUtils.getInterfaceServiceType(i) == serviceEndpointData.type)
                    .map(Interface::getName).collect(Collectors.toList()).toArray());

            component.add(LabelFactory.createDefaultLabel("API Name"), constraints);
            component.add(adaptComboBox(apiName = ComboBoxFactory.createComboBox("API Name", apiComboboxModel)), constraints);

            component.add(LabelFactory.createDefaultLabel("Endpoint"), constraints);
            component.add(endpointValue = TextFieldFactory.createTextField().withHint("E.g. https://api.service.example"), constraints);

            component.add(LabelFactory.createDefaultLabel("Environment"), constraints);
            List<String> envs = modelItemProject.getConfig().getEnvironmentList().stream().map(EnvironmentConfig::getName).collect(Collectors.toList());
            // Index 0 puts the placeholder first, ahead of the project's real environments.
            envs.add(0, "No Environment");

            component.add(adaptComboBox(environment = ComboBoxFactory.createComboBox("Environment", new DefaultComboBoxModel(envs.toArray()))), constraints);

            if (StringUtils.hasContent(serviceEndpointData.environmentName)) {
                environment.setSelectedItem(serviceEndpointData.environmentName);
            } else {
                environment.setSelectedItem("No Environment");
            }
            // The environment is fixed for simple endpoints and for edits of an existing endpoint,
            // and can be chosen only when creating a full one.
            environment.setEnabled(!serviceEndpointData.simpleEndpoint && !serviceEndpointData.editing);

            hintLabel = new MultilineLabel();
            hintLabel.setText("Authorization and proxy settings are not available when \"No Environment\" is selected");
            hintLabel.setFont(GlobalStyles.Fonts.createSemiboldRegular());
            hintLabel.setForeground(GlobalStyles.Fonts.LIGHT_COLOR);
            hintLabel.setOpaque(false);
            hintLabel.setVisible(isDefaultEnvironment());
            component.add(hintLabel, constraints);

            // The glue takes all extra vertical space, which keeps the rows at the top instead of
            // spreading them down the panel.
            constraints.weighty = 1;
            constraints.fill = GridBagConstraints.BOTH;
            component.add(Box.createVerticalGlue(), constraints);

            // The listener is added after the initial selection, so that selection does not
            // trigger it. Later selections, including populate's setSelectedItem call, update the
            // shared name, the hint and the other tabs.
            environment.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    serviceEndpointData.environmentName = StringUtils.toStringOrEmpty(environment.getSelectedItem());
                    hintLabel.setVisible(isDefaultEnvironment());
                    enableOtherTabs();
                }
            });
        }

        return component;
    }

    private void enableOtherTabs() {
        getTabbedDialog().ifPresent(d -> d.enableTabs());
    }

    @Override
    protected void populate() {
        final ServiceConfig serviceConfig = serviceEndpointData.serviceConfig;
        if (serviceConfig != null) {
            // A config that already has a name keeps it, and the combo is locked.
            if (StringUtils.hasContent(serviceConfig.getName())) {
                apiName.setSelectedItem(serviceConfig.getName());
                apiName.setEnabled(false);
            } else {
                // When there is no name yet, the user may pick one except while editing, and each
                // pick is written to the config at once.
                apiName.setEnabled(!serviceEndpointData.editing);

                apiName.addActionListener(new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        serviceConfig.setName(StringUtils.toStringOrNull(apiName.getSelectedItem()));
                    }
                });
            }

            EnvironmentEndpointConfig endpointConfig = serviceConfig.getEndpoint();
            // With no endpoint element, the text field and environment combo keep the values
            // getComponent set.
            if (endpointConfig != null) {
                endpointValue.setText(endpointConfig.getStringValue());

                String environmentName = serviceEndpointData.environmentName;
                // An empty or missing environment name maps to the "No Environment" entry, the
                // same fallback getComponent uses.
                if (StringUtils.isNullOrEmpty(environmentName)) {
                    environmentName = "No Environment";
                }
                environment.setSelectedItem(environmentName);
            }
        }
    }

    @Override
    public String getHelpUrl() {
        return null;
    }

    @Override
    public String getHelpLink() {
        return null;
    }

    @Override
    public JLabel getHelpLabel() {
        return null;
    }

    @Override
    protected boolean validateInput() {
        // The parent's checks run first. The error dialog appears only when they pass but the
        // endpoint text is empty, and either failure returns false.
        if (super.validateInput()) {
            if (StringUtils.hasContent(endpointValue.getText())) {
                return true;
            }
            UISupport.showErrorMessage("The endpoint is invalid.");
        }
        return false;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
