package com.eviware.soapui.impl.AuthRepository.Impl;

import com.eviware.soapui.config.OAuth2FlowConfig;
import com.eviware.soapui.impl.AuthRepository.AuthEntries;
import com.eviware.soapui.impl.AuthRepository.DataEntry.ConfigUtils;
import com.eviware.soapui.impl.rest.actions.oauth.GetOAuth2AccessTokenAction;
import com.eviware.soapui.model.Releasable;
import com.eviware.soapui.support.DocumentListenerAdapter;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Consumer;
import java.util.function.Supplier;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.text.Document;

import net.miginfocom.swing.MigLayout;

/**
 * The fields of an auth profile; each change is stored in the profile as it is made. An OAuth 2 profile also gets
 * the "Get Token" button, whose token shows up in the Access Token field.
 */
public class AuthProfileEditor extends JPanel implements PropertyChangeListener, Releasable {

    private static final String NOT_DEFINED = "Not defined";

    private final AuthEntries.BaseAuthEntry entry;
    private final List<Runnable> refreshers = new ArrayList<>();
    private boolean refreshing;

    public AuthProfileEditor(AuthEntries.BaseAuthEntry entry) {
        super(new MigLayout("wrap 2", "[][grow, fill]"));
        setName("AuthProfileEditor");
        this.entry = entry;
        add(new JLabel("Type"));
        add(new JLabel(entry.getType().toString()));

        if (entry instanceof AuthEntries.BasicAuthEntry basic) {
            addField("Username", new JTextField(), basic::getUsername, basic::setUsername);
            addField("Password", new JPasswordField(), basic::getPassword, basic::setPassword);
            if (entry instanceof AuthEntries.NTLMAuthEntry || entry instanceof AuthEntries.KerberosAuthEntry) {
                addField("Domain", new JTextField(), basic::getDomain, basic::setDomain);
            }
        } else if (entry instanceof AuthEntries.OAuth20AuthEntry oAuth) {
            List<String> flows = ConfigUtils.getConfigEnumStringList(OAuth2FlowConfig.Enum.table);
            addChoice("OAuth 2 Flow", flows, () -> oAuth.getOAuth2Flow().toString(),
                    flow -> oAuth.setOAuth2Flow(OAuth2FlowConfig.Enum.forString(flow)));
            addField("Client ID", new JTextField(), oAuth::getClientId, oAuth::setClientId);
            addField("Client Secret", new JPasswordField(), oAuth::getClientSecret, oAuth::setClientSecret);
            addField("Authorization URI", new JTextField(), oAuth::getAuthorizationUri, oAuth::setAuthorizationUri);
            addField("Access Token URI", new JTextField(), oAuth::getAccessTokenUri, oAuth::setAccessTokenUri);
            addField("Redirect URI", new JTextField(), oAuth::getRedirectUri, oAuth::setRedirectUri);
            addField("Scope", new JTextField(), oAuth::getScope, oAuth::setScope);
            addField("Resource Owner Name", new JTextField(), oAuth::getResourceOwnerName, oAuth::setResourceOwnerName);
            addField("Resource Owner Password", new JPasswordField(), oAuth::getResourceOwnerPassword,
                    oAuth::setResourceOwnerPassword);
            addField("JWT Assertion", new JTextField(), oAuth::getJwtAssertion, oAuth::setJwtAssertion);
            if (entry instanceof AuthEntries.OAuth20AzureAuthEntry azure) {
                addChoice("Response Mode", List.of(NOT_DEFINED, "query", "fragment", "form_post"),
                        azure::getResponseMode, azure::setResponseMode);
                addField("Resource", new JTextField(), azure::getResource, azure::setResource);
                addChoice("Prompt", List.of(NOT_DEFINED, "login", "none", "consent", "select_account"),
                        azure::getPrompt, azure::setPrompt);
                addField("Login Hint", new JTextField(), azure::getLoginHint, azure::setLoginHint);
                addField("Domain Hint", new JTextField(), azure::getDomainHint, azure::setDomainHint);
            }
            addField("Access Token", new JTextField(), oAuth::getAccessToken, oAuth::setAccessToken);
            addField("Refresh Token", new JTextField(), oAuth::getRefreshToken, oAuth::setRefreshToken);
            add(new JButton(new GetOAuth2AccessTokenAction(oAuth, "Get Token")), "skip, growx 0");
        } else if (entry instanceof AwsSignatureAuthEntryImpl aws) {
            addField("Access Key", new JTextField(), aws::getAccessKey, aws::setAccessKey);
            addField("Secret Access Key", new JPasswordField(), aws::getSecretAccessKey, aws::setSecretAccessKey);
            addField("Region", new JTextField(), aws::getRegion, aws::setRegion);
            addField("Service Name", new JTextField(), aws::getServiceName, aws::setServiceName);
            addField("Security Token", new JTextField(), aws::getSecurityToken, aws::setSecurityToken);
        }
        entry.addPropertyChangeListener(this);
    }

    private void addField(String label, JTextField field, Supplier<String> getter, Consumer<String> setter) {
        field.setName(label);
        field.setText(getter.get());
        field.getDocument().addDocumentListener(new DocumentListenerAdapter() {
            @Override
            public void update(Document document) {
                if (!refreshing) {
                    setter.accept(field.getText());
                }
            }
        });
        refreshers.add(() -> {
            String value = Objects.toString(getter.get(), "");
            if (!value.equals(field.getText())) {
                field.setText(value);
            }
        });
        add(new JLabel(label));
        add(field);
    }

    private void addChoice(String label, List<String> values, Supplier<String> getter, Consumer<String> setter) {
        JComboBox<String> comboBox = new JComboBox<>(values.toArray(new String[0]));
        comboBox.setName(label);
        comboBox.setSelectedItem(getter.get());
        comboBox.addActionListener(e -> {
            if (!refreshing) {
                setter.accept((String) comboBox.getSelectedItem());
            }
        });
        refreshers.add(() -> comboBox.setSelectedItem(getter.get()));
        add(new JLabel(label));
        add(comboBox);
    }

    // shows the values the profile got from elsewhere, such as a token from the authorization server
    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        if (refreshing) {
            return;
        }
        refreshing = true;
        try {
            refreshers.forEach(Runnable::run);
        } finally {
            refreshing = false;
        }
    }

    @Override
    public void release() {
        entry.removePropertyChangeListener(this);
    }
}
