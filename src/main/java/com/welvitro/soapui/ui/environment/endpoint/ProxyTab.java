/*
 * Edits the proxy host, port, username and password stored on the endpoint element, each kept as a
 * plain string. getComponent builds the fields once, and populate and onDispose rely on them, so
 * it must run first. populate copies the endpoint's values in and onDispose writes all four back.
 * A warning note at the bottom of the panel is always shown. The tab is disabled for simple
 * endpoints, for message-driven and gRPC services, and whenever isDefaultEnvironment reports true.
 */
package com.welvitro.soapui.ui.environment.endpoint;

import com.eviware.soapui.config.EnvironmentEndpointConfig;
import com.eviware.soapui.config.ServiceConfig;
import com.welvitro.ready.ui.AccountNotificationArea;
import com.welvitro.soapui.ui.components.LabelFactory;
import com.welvitro.soapui.ui.components.textfield.TextField;
import com.welvitro.soapui.ui.components.textfield.TextFieldFactory;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JLabel;
import javax.swing.JPanel;

import net.miginfocom.swing.MigLayout;

class ProxyTab extends BaseEndpointTab {

    /**
     * These fields are protected, unlike BasicTab's widgets, so subclasses can read or replace
     * them.
     */
    protected TextField proxyHost;
    protected TextField proxyPort;
    protected TextField proxyUsername;
    protected TextField proxyPassword;
    private Container component;

    public ProxyTab(ServiceEndpointData serviceEndpointData) {
        super(serviceEndpointData);
    }

    @Override
    public String getType() {
        return "proxy";
    }

    @Override
    public int getIndex() {
        // after the Connection Settings tab, which only a message-driven service's endpoint has
        return ServiceConfig.Type.MESSAGE_DRIVEN.equals(serviceEndpointData.type) ? 3 : 2;
    }

    @Override
    public String getTitle() {
        return "Proxy";
    }

    @Override
    public String getHint() {
        return "Proxies can be configured via application settings for endpoints outside environments.";
    }

    @Override
    public void onDispose() {
        // Without a service config nothing is written. Otherwise every field is stored, even if it
        // is empty.
        if (serviceEndpointData.serviceConfig == null) {
            return;
        }

        serviceEndpointData.serviceConfig.getEndpoint().setProxyHost(proxyHost.getText());
        serviceEndpointData.serviceConfig.getEndpoint().setProxyPort(proxyPort.getText());
        serviceEndpointData.serviceConfig.getEndpoint().setProxyUsername(proxyUsername.getText());
        serviceEndpointData.serviceConfig.getEndpoint().setProxyPassword(proxyPassword.getText());
    }

    @Override
    public Component getComponent() {
        if (component == null) {
            // The layout puts each component on its own row in a single column that grows and
            // fills the width, with zero outer gaps and 10-pixel gaps between the rows.
            component = new JPanel(new MigLayout("wrap", "0[grow, fill]0", "0[]10[]10[]10[]10[]0"));

            component.add(LabelFactory.createDefaultLabel("Proxy Host"));
            component.add(proxyHost = TextFieldFactory.createTextField());

            component.add(LabelFactory.createDefaultLabel("Proxy Port"));
            component.add(proxyPort = TextFieldFactory.createTextField());

            component.add(LabelFactory.createDefaultLabel("Proxy Username"));
            component.add(proxyUsername = TextFieldFactory.createTextField());

            component.add(LabelFactory.createDefaultLabel("Proxy Password"));
            // The password field is masked, but it is still read and written as plain text.
            component.add(proxyPassword = TextFieldFactory.createTextField().withHidePassword(true));

            component.add(createProxyNotePanel());
        }
        return component;
    }

    @Override
    protected void populate() {
        final ServiceConfig serviceConfig = serviceEndpointData.serviceConfig;
        if (serviceConfig != null) {
            EnvironmentEndpointConfig endpointConfig = serviceConfig.getEndpoint();
            // With no endpoint element, all four fields stay empty.
            if (endpointConfig != null) {
                proxyHost.setText(endpointConfig.getProxyHost());
                proxyPort.setText(endpointConfig.getProxyPort());
                proxyUsername.setText(endpointConfig.getProxyUsername());
                proxyPassword.setText(endpointConfig.getProxyPassword());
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

    private JPanel createProxyNotePanel() {
        String message = "The proxy settings of environment endpoints will be ignored if you set the ReadyAPI proxy type to SOCKS.";
        AccountNotificationArea notificationPanel = new AccountNotificationArea();
        notificationPanel.showWarningInfo(message);
        return notificationPanel;
    }

    @Override
    public boolean isEnabled() {
        // Message-driven and gRPC services get no proxy tab, in addition to the environment checks
        // shared with ConnectionSettingsTab.
        boolean isMessageDriven = ServiceConfig.Type.MESSAGE_DRIVEN.equals(serviceEndpointData.type);
        boolean isGrpc = ServiceConfig.Type.G_RPC.equals(serviceEndpointData.type);

        if (serviceEndpointData.simpleEndpoint || isDefaultEnvironment() || isMessageDriven || isGrpc) {
            return false;
        }
        return true;
    }
}
