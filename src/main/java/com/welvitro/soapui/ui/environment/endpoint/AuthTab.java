/*
 * Builds and runs the Authorization tab of the endpoint dialog. It lets a service's endpoint pick
 * an auth profile and, for SOAP services, WS-Security settings. The base constructor calls
 * getComponent, which builds the widgets once and fills the profile list from the project's auth
 * repository, then populate copies the stored endpoint values into them. User picks in the profile
 * combo are written straight to the endpoint config, while the WSS fields are written back only in
 * onDispose, and only when serviceConfig has not been cleared. A repository listener rebuilds the
 * profile list when entries are added, removed or renamed, and a lock field keeps programmatic
 * selections from counting as user picks.
 */
package com.welvitro.soapui.ui.environment.endpoint;

import com.eviware.soapui.config.AuthEntryTypeConfig;
import com.eviware.soapui.config.EndpointConfig;
import com.eviware.soapui.config.ServiceConfig;
import com.eviware.soapui.impl.AuthRepository.AuthEntries;
import com.eviware.soapui.impl.AuthRepository.AuthRepository;
import com.eviware.soapui.impl.AuthRepository.AuthRepositoryListener;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.model.environment.EnvironmentUtils;
import com.eviware.soapui.ready.actions.ConfigurableAuthManagerAction;
import com.eviware.soapui.support.StringUtils;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.support.action.SoapUIAction;
import com.eviware.soapui.support.editor.inspectors.auth.AuthProfileComboBoxItem;
import com.jgoodies.forms.builder.ButtonBarBuilder;
import com.welvitro.ready.core.Registries;
import com.welvitro.soapui.ui.components.ButtonFactory;
import com.welvitro.soapui.ui.components.LabelFactory;
import com.welvitro.soapui.ui.components.combobox.ComboBox;
import com.welvitro.soapui.ui.components.combobox.ComboBoxFactory;
import com.welvitro.soapui.ui.components.textfield.TextFieldFactory;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;

import javax.annotation.Nullable;
import javax.swing.AbstractAction;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import net.miginfocom.swing.MigLayout;

class AuthTab extends BaseEndpointTab {

    private static int AUTH_COMBO_BOX_WIDTH = 235;

    /**
     * These fields are filled by getComponent and populate while the base constructor is still
     * running, before this class's own initialization, so they must stay without initializers; an
     * initializer would run afterwards and reset them.
     */
    private ComboBox authProfileField;

    /**
     * The four WSS widgets are created only for SOAP services and stay null otherwise, so every
     * use sits behind a SOAP type check.
     */
    private JComboBox wssTypeField;
    private JTextField wssTimeToLive;
    private JComboBox outgoingWssField;
    private JComboBox incomingWssField;

    private JPanel builderPanel;
    private Container component;
    /**
     * Set as a side effect of createAuthProfileFieldContent, so it is already assigned when
     * getComponent registers the listener.
     */
    private AuthRepository authRepository;
    /**
     * Holds authProfileField while setSelectedAuthProfile changes the selection, which tells the
     * combo's action listener to ignore that event.
     */
    private Object lockedObject;
    /**
     * The profile read from the endpoint config at the last populate or repository refresh;
     * revertChanges writes it back.
     */
    private String prevAuthProfile;
    private AuthRepositoryListenerImpl authRepositoryListener;
    /**
     * The current combo items, kept so setSelectedAuthProfile can find an item by name; replaced
     * together with the combo model on each repository change.
     */
    private AuthProfileComboBoxItem[] authProfiles;

    public AuthTab(ServiceEndpointData serviceEndpointData) {
        super(serviceEndpointData);
    }

    @Override
    public String getType() {
        return "auth";
    }

    @Override
    public int getIndex() {
        return 1;
    }

    @Override
    public String getTitle() {
        return "Authorization";
    }

    @Override
    public String getHint() {
        return "Authorization can be configured via Auth Manager for endpoints outside environments.";
    }

    @Override
    public void onDispose() {
        // A null serviceConfig is what cancel leaves behind, so nothing is written back in that
        // case.
        if (serviceEndpointData.serviceConfig == null) {
            return;
        }
        // update service only if it is valid
        serviceEndpointData.serviceConfig.getEndpoint().setAuthProfile(StringUtils.toStringOrEmpty(getSelectedAuthProfile()));
        if (ServiceConfig.Type.SOAP.equals(serviceEndpointData.type)) {
            String wssType = StringUtils.toStringOrEmpty(wssTypeField.getSelectedItem());
            // "None" and an empty selection both clear the stored WSS type instead of saving the
            // text.
            if(StringUtils.isNullOrEmpty(wssType) || wssType.equals("None")){
                serviceEndpointData.serviceConfig.getEndpoint().setWssType(null);
            } else {
                serviceEndpointData.serviceConfig.getEndpoint().setWssType(wssType);
            }
            serviceEndpointData.serviceConfig.getEndpoint().setWssTimeToLive(wssTimeToLive.getText());
            serviceEndpointData.serviceConfig.getEndpoint().setOutgoingWss(StringUtils.toStringOrEmpty(outgoingWssField.getSelectedItem()));
            serviceEndpointData.serviceConfig.getEndpoint().setIncomingWss(StringUtils.toStringOrEmpty(incomingWssField.getSelectedItem()));
        }
        // Unregisters the listener added in getComponent, so repository changes no longer rebuild
        // this tab's combo.
        if (authRepository != null && authRepositoryListener != null) {
            authRepository.removeListener(authRepositoryListener);
        }
    }

    public Component getComponent() {
        // Built once; every later call returns the same panel.
        if (component == null) {
            component = new JPanel(new MigLayout("wrap", "0[grow, fill]0", "0[]10[]0"));
            WsdlProject modelItemProject = serviceEndpointData.project;
            // Must run before the listener registration below, because it is what assigns
            // authRepository.
            authProfiles = createAuthProfileFieldContent(serviceEndpointData.type);
            component.add(LabelFactory.createDefaultLabel("Authorization Profile"));
            authProfileField = ComboBoxFactory.createComboBox("Authorization Profile", new DefaultComboBoxModel<>(authProfiles)).withWidth(AUTH_COMBO_BOX_WIDTH);
            authProfileField.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Selections made by setSelectedAuthProfile are ignored here; only user picks
                    // reach the config.
                    if (lockedObject == authProfileField) {
                        return;
                    }
                    ServiceConfig serviceConfig = serviceEndpointData.serviceConfig;
                    if (serviceConfig == null) {
                        return;
                    }
                    // Creates the endpoint element when the service has none yet, so the profile
                    // always has a place to be stored.
                    if (!serviceConfig.isSetEndpoint()) {
                        serviceConfig.addNewEndpoint();
                    }
                    EndpointConfig endpointConfig = serviceConfig.getEndpoint();
                    String profile = getSelectedAuthProfile();
                    endpointConfig.setAuthProfile(profile);
                    // The question is asked on every user pick, and only the answer is kept, in
                    // needApplyAuthProfile.
                    serviceEndpointData.needApplyAuthProfile = UISupport.getDialogs().confirm("Apply the selected profile to all service descendants?", "Profile Selection");
                }
            });

            ButtonBarBuilder builder = new ButtonBarBuilder();
            builder.addFixed(authProfileField);
            builder.addRelatedGap();
            builder.addFixed(ButtonFactory.createWhiteButton().withAction(new AbstractAction("Configure...") {
                public void actionPerformed(ActionEvent e) {
                    // Looks the action up by its registry id and does nothing if it is missing or
                    // of another type; otherwise it preselects this service and the current
                    // profile and then opens it on the project.
                    SoapUIAction authManagerAction = Registries.getActionRegistry().getAction("ConfigurableAuthManagerAction");
                    if (authManagerAction instanceof ConfigurableAuthManagerAction configurableAuthManagerAction) {
                        configurableAuthManagerAction.setHolderNameToSelect(serviceEndpointData.serviceConfig.getName());
                        configurableAuthManagerAction.setProfileNameToSelect(getSelectedAuthProfile());
                        configurableAuthManagerAction.perform(modelItemProject, null);
                    }
                }
            }));
            // Kept so setBuilderPanelBackground can recolour the profile row later.
            builderPanel = builder.getPanel();
            component.add(builder.getPanel());

            if (serviceEndpointData.type == ServiceConfig.Type.SOAP) {
                component.add(LabelFactory.createDefaultLabel("WSS-Type"));
                String[] wssTypes = {"None", "PasswordText", "PasswordDigest"};
                component.add(wssTypeField = ComboBoxFactory.createComboBox("WSS-Type", new DefaultComboBoxModel(wssTypes)));
                component.add(LabelFactory.createDefaultLabel("WSS-Time to Live"));
                component.add(wssTimeToLive = TextFieldFactory.createTextField());
                component.add(LabelFactory.createDefaultLabel("Outgoing WSS"));
                DefaultComboBoxModel outgoingModel = new DefaultComboBoxModel<>(modelItemProject.getWssContainer().getOutgoingWssNames());
                component.add(outgoingWssField = ComboBoxFactory.createComboBox("Outgoing WSS", outgoingModel));
                outgoingWssField.setMinimumSize(new Dimension(0, 26));
                // Enabled only when the list offers more than one name; a list with one or zero
                // names leaves the combo disabled.
                outgoingWssField.setEnabled(outgoingModel.getSize() > 1);
                component.add(LabelFactory.createDefaultLabel("Incoming WSS"));
                DefaultComboBoxModel incomingModel = new DefaultComboBoxModel<>(modelItemProject.getWssContainer().getIncomingWssNames());
                component.add(incomingWssField = ComboBoxFactory.createComboBox("Incoming WSS", incomingModel));
                incomingWssField.setMinimumSize(new Dimension(0, 26));
                incomingWssField.setEnabled(incomingModel.getSize() > 1);
            }
            authRepositoryListener = new AuthRepositoryListenerImpl(serviceEndpointData.type);
            if (authRepository != null && authRepositoryListener != null) {
                authRepository.addListener(authRepositoryListener);
            }
        }
        return component;
    }

    /**
     * Relies on getComponent having run, which the base constructor ensures before any caller can
     * reach this.
     */
    public void setBuilderPanelBackground(Color color) {
        builderPanel.setBackground(color);
    }

    @Override
    protected void populate() {
        updateSelectedAuthProfile();
        updateWssRelatedFields();
    }

    private EndpointConfig getEndpointConfig() {
        ServiceConfig serviceConfig = serviceEndpointData.serviceConfig;
        return serviceConfig == null ? null : serviceConfig.getEndpoint();
    }

    private void updateSelectedAuthProfile() {
        EndpointConfig endpointConfig = getEndpointConfig();
        if (endpointConfig != null) {
            // Without an endpoint config, prevAuthProfile keeps its earlier value and that value
            // is reselected.
            prevAuthProfile = endpointConfig.getAuthProfile();
        }
        setSelectedAuthProfile(prevAuthProfile);
    }

    private void updateWssRelatedFields() {
        EndpointConfig endpointConfig = getEndpointConfig();
        // The WSS widgets exist only for SOAP, so all other types skip this.
        if (endpointConfig != null && ServiceConfig.Type.SOAP.equals(serviceEndpointData.type)) {
            wssTypeField.setSelectedItem(endpointConfig.getWssType());
            wssTimeToLive.setText(endpointConfig.getWssTimeToLive());
            outgoingWssField.setSelectedItem(endpointConfig.getOutgoingWss());
            incomingWssField.setSelectedItem(endpointConfig.getIncomingWss());
        }
    }

    /**
     * Orders the list as the repository's named profiles, a separator only when there is at least
     * one, NO_AUTHORIZATION, INHERIT_FROM_PARENT, and then three built-ins for all types except
     * message-driven and gRPC. For example, a SOAP service with profiles A and B gets 8 items,
     * while a gRPC service with none gets just the 2 fixed ones.
     */
    private AuthProfileComboBoxItem[] createAuthProfileFieldContent(ServiceConfig.Type.Enum serviceType) {

        List<AuthProfileComboBoxItem> items = new ArrayList<>();
        authRepository = serviceEndpointData.project.getAuthRepository();
        List<String> authProfiles = authRepository.getSupportedEntryNames(serviceType);
        for (String profile : authProfiles) {
            items.add(new AuthProfileComboBoxItem(profile, profile));
        }
        if (!authProfiles.isEmpty()) {
            // The separator is a real, selectable item; getSelectedAuthProfile turns it into
            // NO_AUTHORIZATION.
            items.add(new AuthProfileComboBoxItem("------------------",
                    "------------------"));
        }
        items.add(new AuthProfileComboBoxItem(AuthEntryTypeConfig.NO_AUTHORIZATION.toString(),
                AuthEntryTypeConfig.NO_AUTHORIZATION.toString()));
        items.add(new AuthProfileComboBoxItem(AuthEntryTypeConfig.INHERIT_FROM_PARENT.toString(),
                AuthEntryTypeConfig.INHERIT_FROM_PARENT.toString()));
        if (serviceType != ServiceConfig.Type.MESSAGE_DRIVEN &&
                serviceType != ServiceConfig.Type.G_RPC) {
            // Built-in items store the enum text as their name but show a different label, and
            // setSelectedAuthProfile matches on the name.
            items.add(new AuthProfileComboBoxItem(AuthEntryTypeConfig.BASIC.toString(),
                    "Basic (Built-in)"));
            items.add(new AuthProfileComboBoxItem(AuthEntryTypeConfig.NTLM.toString(),
                    "NTLM (Built-in)"));
            items.add(new AuthProfileComboBoxItem(AuthEntryTypeConfig.SPNEGO_KERBEROS.toString(),
                    "SPNEGO/Kerberos (Built-in)"));
        }
        return items.toArray(new AuthProfileComboBoxItem[items.size()]);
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

    private void setSelectedAuthProfile(String authProfile) {
        String authProfileToSet = authProfile;
        // A null or empty stored profile selects NO_AUTHORIZATION.
        if (StringUtils.isNullOrEmpty(authProfileToSet)) {
            authProfileToSet = AuthEntryTypeConfig.NO_AUTHORIZATION.toString();
        }

        // The finally block releases the lock even if setSelectedItem throws; a lock left set
        // would make the listener ignore every later user pick.
        lockedObject = authProfileField;
        try {
            String finalAuthProfileToSet = authProfileToSet;
            Optional<AuthProfileComboBoxItem> selectedItem = Arrays.stream(authProfiles).filter(x -> x.getName().equals(finalAuthProfileToSet)).findFirst();
            // A name not in the list leaves the current selection as it is.
            if (selectedItem.isPresent()) {
                authProfileField.setSelectedItem(selectedItem.get());
            }
        } finally {
            lockedObject = null;
        }
    }

    @Nullable
    private String getSelectedAuthProfile() {
        AuthProfileComboBoxItem authProfileItem = (AuthProfileComboBoxItem)authProfileField.getSelectedItem();
        String result = authProfileItem != null ? authProfileItem.getName() : null;
        // Picking the separator counts as NO_AUTHORIZATION, and the combo is reset to that item
        // under the lock so the reset is not taken for a user pick.
        if (StringUtils.sameText(result, "------------------")) {
            result = AuthEntryTypeConfig.NO_AUTHORIZATION.toString();
            setSelectedAuthProfile(result);
        }
        return result;
    }

    @Override
    public void cancel() {
        super.cancel();
        revertChanges();
    }

    /**
     * Restores only the auth profile; the WSS fields are never written before onDispose, so they
     * have nothing to undo.
     */
    private void revertChanges() {
        ServiceConfig serviceConfig = serviceEndpointData.serviceConfig;
        if (serviceConfig == null) {
            return;
        }
        EndpointConfig endpointConfig = serviceConfig.getEndpoint();
        if (endpointConfig != null) {
            endpointConfig.setAuthProfile(prevAuthProfile);
        }
    }

    @Override
    public boolean isEnabled() {
        // Disabled for simple endpoints and for the default environment, where a null or empty
        // environment name also counts as default.
        String envName = serviceEndpointData.environmentName;
        boolean isDefaultEnv = StringUtils.isNullOrEmpty(envName) || EnvironmentUtils.isDefaultEnvironment(envName);
        if (serviceEndpointData.simpleEndpoint || isDefaultEnv) {
            return false;
        }
        return true;
    }

    /**
     * Every add, remove or rename triggers the same full rebuild, so the handlers ignore their
     * arguments.
     */
    private class AuthRepositoryListenerImpl implements AuthRepositoryListener {
        private final ServiceConfig.Type.Enum serviceType;

        public AuthRepositoryListenerImpl(ServiceConfig.Type.Enum serviceType) {
            this.serviceType = serviceType;
        }

        @Override
        public void entryAdded(AuthEntries.BaseAuthEntry newEntry) {
            updateAuthProfileField();

        }

        @Override
        public void entryRemoved(String authProfile) {
            updateAuthProfileField();
        }

        @Override
        public void entryRenamed(String oldName, String newName) {
            updateAuthProfileField();
        }

        /**
         * Rebuilds the items and the model, then reselects the profile stored in the endpoint
         * config, because the new model starts without the old selection.
         */
        private void updateAuthProfileField() {
            authProfiles = createAuthProfileFieldContent(serviceType);
            authProfileField.setModel(new DefaultComboBoxModel<>(authProfiles));
            updateSelectedAuthProfile();
        }
    }
}
