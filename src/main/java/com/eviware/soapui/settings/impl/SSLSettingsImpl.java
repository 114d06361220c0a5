/*
 * Customizes the SSL preferences form built by the superclass by tying fields to checkboxes. The
 * virtual service SSL fields follow the "Enable virtual service SSL" checkbox. On Windows, the
 * KeyStore fields are disabled while "Certificate Store" is checked. Elsewhere that checkbox and
 * its label are removed from the form and the KeyStore fields stay enabled.
 */
package com.eviware.soapui.settings.impl;

import com.eviware.soapui.actions.AnnotatedSettingsPrefs;
import com.eviware.soapui.model.settings.Settings;
import com.eviware.soapui.settings.SSLSettings;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.support.components.ListStyleForm;
import com.eviware.soapui.support.components.SimpleForm;
import com.welvitro.ready.core.ApplicationEnvironment;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JLabel;

public class SSLSettingsImpl extends AnnotatedSettingsPrefs {

    /**
     * Assigned in getForm; enableGroup and enableKeyStoreGroup read it, so they work only after
     * getForm has run.
     */
    private SimpleForm form;
    private JCheckBox enableMockSslName;
    private JCheckBox useWindowsKeystore;

    public SSLSettingsImpl(Class<?> settingsClass, String title, String group) {
        super(settingsClass, title, group);
    }

    public SimpleForm getForm() {
        form = super.getForm();
        Settings settings = ApplicationEnvironment.getSettings();
        // enable/disable depending fields
        enableMockSslName = (JCheckBox) form.getComponent("Enable virtual service SSL");
        // The starting state comes from the global application settings; the listener below then
        // tracks each click.
        enableGroup(settings.getBoolean(SSLSettings.ENABLE_MOCK_SSL));
        enableMockSslName.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                enableGroup(enableMockSslName.isSelected());
            }
        });


        useWindowsKeystore = (JCheckBox) form.getComponent("Certificate Store");

        if (UISupport.isWindows()) {
            this.useWindowsKeystore.setVisible(true);
            // Inverted: a stored true for the Windows keystore disables the KeyStore and password
            // fields.
            enableKeyStoreGroup(!settings.getBoolean(SSLSettings.USE_WINDOWS_KEYSTORE));

            useWindowsKeystore.addActionListener(e -> enableKeyStoreGroup(!useWindowsKeystore.isSelected()));

        } else {
            if (form != null) {
                // The cast assumes the superclass built a ListStyleForm, which is needed to reach
                // the field's separate label.
                JLabel control = ((ListStyleForm) form).getLabel("Certificate Store");
                if (control != null) {
                    form.removeComponent(control);
                }
                if (useWindowsKeystore != null) {
                    form.removeComponent(useWindowsKeystore);
                }
            }
            // With no certificate store option, the KeyStore fields are the only way to supply a
            // keystore, so they stay enabled.
            enableKeyStoreGroup(true);
        }

        return form;
    }

    private void enableGroup(boolean key) {
        // The six virtual service fields share one flag: all are enabled only while virtual
        // service SSL is checked.
        form.getComponent("Virtual service KeyStore").setEnabled(key);
        form.getComponent("Virtual service TrustStore").setEnabled(key);
        form.getComponent("Virtual service port").setEnabled(key);
        form.getComponent("Virtual service key password").setEnabled(key);
        form.getComponent("Virtual service KeyStore password").setEnabled(key);
        form.getComponent("Virtual service TrustStore password").setEnabled(key);
    }

    private void enableKeyStoreGroup(boolean enabled) {
        form.getComponent("KeyStore").setEnabled(enabled);
        form.getComponent("KeyStore password").setEnabled(enabled);
    }

}
