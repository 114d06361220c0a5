/*
 * Builds the test case defaults preferences form and copies values between it and a Settings
 * object, keyed by each field's form label. getForm takes the form from the superclass and keeps
 * "Fail Test Case on Error" disabled while "Abort on Error" is checked, both at build time and on
 * each click. setFormValues reads settings into the form through getValues, and getFormValues
 * reads the form back and writes it out through storeValues.
 */
package com.eviware.soapui.settings.impl;

import com.eviware.soapui.actions.AnnotatedSettingsPrefs;
import com.eviware.soapui.model.settings.Settings;
import com.eviware.soapui.settings.DefaultTestCaseSettings;
import com.eviware.soapui.support.components.SimpleForm;
import com.eviware.soapui.support.types.StringToStringMap;
import com.welvitro.ready.core.ApplicationEnvironment;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;

public class DefaultTestCaseSettingsImpl extends AnnotatedSettingsPrefs {
    /**
     * Set by getForm; enableGroup and getFormValues read it, so getForm must run before either.
     */
    private SimpleForm form;
    private JCheckBox check;


    public DefaultTestCaseSettingsImpl(Class<?> settingsClass, String title, String group) {
        super(settingsClass, title, group);
    }

    @Override
    public SimpleForm getForm() {
        form = super.getForm();

        // Disable depending fields
        enableGroup(ApplicationEnvironment.getSettings().getBoolean(DefaultTestCaseSettings.FAIL_ON_ERROR));
        // Looked up by its visible label, the same string used as a map key in storeValues and
        // getValues.
        check = (JCheckBox) form.getComponent("Abort on Error");
        check.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Follows the live checkbox state rather than the saved setting, so the dependent
                // field updates before anything is stored.
                enableGroup(check.isSelected());
            }
        });

        return form;
    }

    /**
     * The argument is the "Abort on Error" state and is inverted: true disables "Fail Test Case on
     * Error", false enables it.
     */
    private void enableGroup(boolean key) {
        form.getComponent("Fail Test Case on Error").setEnabled(!key);
    }

    @Override
    public void setFormValues(Settings settings) {
        // Goes through getForm, so the form field is assigned and the dependent field's enabled
        // state is set before values are applied.
        getForm().setValues(getValues(settings));
    }

    @Override
    public void getFormValues(Settings settings) {
        StringToStringMap values = new StringToStringMap();
        // Needs the form built by getForm or setFormValues; the form's current values fill a fresh
        // map keyed by label.
        form.getValues(values);
        this.storeValues(values, settings);
    }

    @Override
    public void storeValues(StringToStringMap values, Settings settings) {
        // Each entry is written as a string, so the checkbox fields are stored in the text form
        // the form reports for them.
        settings.setString(DefaultTestCaseSettings.SEARCH_PROPERTIES, values.get("Search Properties"));
        settings.setString(DefaultTestCaseSettings.KEEP_SESSION, values.get("Session"));
        settings.setString(DefaultTestCaseSettings.FAIL_ON_ERROR, values.get("Abort on Error"));
        settings.setString(DefaultTestCaseSettings.FAIL_TESTCASE_ON_ERROR, values.get("Fail Test Case on Error"));
        settings.setString(DefaultTestCaseSettings.DISCARD_OK_RESULTS, values.get("Discard Successful Results"));
        settings.setString(DefaultTestCaseSettings.TESTCASE_TIMEOUT, values.get("Test Case Timeout (ms)"));
        settings.setString(DefaultTestCaseSettings.MAXRESULTS, values.get("Max Results"));
        settings.setString(DefaultTestCaseSettings.DISCARD_PASS_RESULTS_WITHIN_LOOP, values.get("Discard PASS Results within Loop"));
    }

    @Override
    public StringToStringMap getValues(Settings settings) {
        StringToStringMap values = new StringToStringMap();
        values.put("Search Properties", settings.getBoolean(DefaultTestCaseSettings.SEARCH_PROPERTIES));
        values.put("Session", settings.getBoolean(DefaultTestCaseSettings.KEEP_SESSION));
        values.put("Abort on Error", settings.getBoolean(DefaultTestCaseSettings.FAIL_ON_ERROR));
        values.put("Fail Test Case on Error", settings.getBoolean(DefaultTestCaseSettings.FAIL_TESTCASE_ON_ERROR));
        values.put("Discard Successful Results", settings.getBoolean(DefaultTestCaseSettings.DISCARD_OK_RESULTS));
        // The two numeric fields fall back to defaults when unset: a timeout of "0" and a maximum
        // of "5" results.
        values.put("Test Case Timeout (ms)", settings.getString(DefaultTestCaseSettings.TESTCASE_TIMEOUT, "0"));
        values.put("Max Results", settings.getString(DefaultTestCaseSettings.MAXRESULTS, "5"));
        values.put("Discard PASS Results within Loop", settings.getBoolean(DefaultTestCaseSettings.DISCARD_PASS_RESULTS_WITHIN_LOOP));
        return values;
    }

}
