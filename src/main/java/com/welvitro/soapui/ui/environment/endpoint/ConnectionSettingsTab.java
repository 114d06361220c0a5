/*
 * Shows connection settings for the endpoint in a ConnectionSettingsPanel, whose auth options
 * depend on the service type. getComponent creates the panel lazily, populate loads it from a
 * settings holder, and onDispose saves it back to a fresh holder. Because populate and onDispose
 * use the panel directly, getComponent must be called before them.
 */
package com.welvitro.soapui.ui.environment.endpoint;

import com.eviware.soapui.impl.AuthRepository.AuthOptionsProvider;
import com.eviware.soapui.impl.AuthRepository.Impl.EndpointAuthOptionsProvider;
import com.eviware.soapui.impl.multiconfiguration.EndpointKafkaConnectionSettingsHolder;
import com.eviware.soapui.impl.multiconfiguration.NullKafkaConnectionSettingsHolder;
import com.eviware.soapui.impl.multiconfiguration.kafka.KafkaCommonConnectionSettings;
import com.eviware.soapui.impl.multiconfiguration.panels.ConnectionSettingsPanel;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JLabel;

public class ConnectionSettingsTab extends BaseEndpointTab {
    private ConnectionSettingsPanel settingsPanel;

    public ConnectionSettingsTab(ServiceEndpointData serviceEndpointData) {
        super(serviceEndpointData);
    }

    public KafkaCommonConnectionSettings getSettingsHolder() {
        // A new holder is built on every call. It wraps the current endpoint element when there is
        // one, and otherwise falls back to the null holder.
        if (serviceEndpointData.serviceConfig.getEndpoint() != null) {
            return new EndpointKafkaConnectionSettingsHolder(serviceEndpointData.serviceConfig.getEndpoint(), serviceEndpointData.project);
        }
        return new NullKafkaConnectionSettingsHolder();
    }

    @Override
    protected void populate() {
        settingsPanel.populate(getSettingsHolder());
    }

    @Override
    public boolean isEnabled() {
        // The tab is disabled for simple endpoints and whenever isDefaultEnvironment reports true.
        if (serviceEndpointData.simpleEndpoint || isDefaultEnvironment()) {
            return false;
        }
        return true;
    }

    @Override
    public String getType() {
        return "connection";
    }

    @Override
    public int getIndex() {
        return 2;
    }

    @Override
    public String getTitle() {
        return "Connection Settings";
    }

    @Override
    public String getHint() {
        return "Connection settings can be configured within a test step for endpoints outside environments.";
    }

    @Override
    protected boolean validateInput() {
        // BOTH asks the panel to validate every group of connection settings, not just one.
        return settingsPanel.validateSettings(KafkaCommonConnectionSettings.SettingsType.BOTH);
    }

    @Override
    public void onDispose() {
        // Without a service config nothing is saved.
        if (serviceEndpointData.serviceConfig == null) {
            return;
        }

        settingsPanel.saveSettings(getSettingsHolder());
    }

    @Override
    public Component getComponent() {
        if (settingsPanel == null) {
            AuthOptionsProvider authOptionsProvider = new EndpointAuthOptionsProvider(serviceEndpointData.type);
            settingsPanel = new ConnectionSettingsPanel(authOptionsProvider);
        }
        return settingsPanel;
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
    public Dimension getTabDimension() {
        return new Dimension(600, 742);
    }
}
