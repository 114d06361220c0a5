package com.eviware.soapui.actions;

import com.eviware.soapui.model.settings.Settings;
import com.eviware.soapui.settings.Setting;
import com.eviware.soapui.support.components.DirectoryFormComponent;
import com.eviware.soapui.support.components.JFormComponent;
import com.eviware.soapui.support.components.ListStyleForm;
import com.eviware.soapui.support.components.SimpleForm;
import com.eviware.soapui.support.components.StringListFormComponent;
import com.eviware.soapui.support.types.StringToStringMap;
import com.welvitro.soapui.ui.components.filechooser.FileHintTextField;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Preferences built from the {@link Setting}-annotated key constants of a settings class: one form field per
 * setting, captioned by the setting's name and stored under the constant's value.
 */
public class AnnotatedSettingsPrefs implements GroupedPreferences {

    private final String title;
    private final String group;
    private final List<SettingField> settingFields = new ArrayList<>();
    private SimpleForm form;
    private boolean productRestartRequired;

    public AnnotatedSettingsPrefs(Class<?> settingsClass, String title, String group) {
        this.title = title;
        this.group = group;
        for (Field field : settingsClass.getFields()) {
            Setting setting = field.getAnnotation(Setting.class);
            if (setting != null && Modifier.isStatic(field.getModifiers()) && field.getType() == String.class) {
                try {
                    settingFields.add(new SettingField((String) field.get(null), setting));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException("Setting " + field.getName() + " of " + settingsClass.getName()
                            + " is not readable", e);
                }
            }
        }
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getGroup() {
        return group;
    }

    @Override
    public SimpleForm getForm() {
        if (form == null) {
            form = new ListStyleForm();
            form.addSpace(5);
            for (SettingField settingField : settingFields) {
                addField(form, settingField.setting);
            }
        }
        return form;
    }

    private static void addField(SimpleForm form, Setting setting) {
        switch (setting.type()) {
            case BOOLEAN:
                form.appendCheckBox(setting.name(), setting.description(), false);
                break;
            case PASSWORD:
                form.appendPasswordField(setting.name(), setting.description());
                break;
            case ENUMERATION:
                form.appendComboBox(setting.name(), setting.values(), setting.description());
                break;
            case FOLDER:
                form.append(setting.name(), new DirectoryFormComponent(setting.description()));
                break;
            case FILE:
                form.append(setting.name(), new FileFormComponent(setting.name(), setting.description()));
                break;
            case FILEFOLDERLIST:
                form.append(setting.name(), new StringListFormComponent(setting.description()));
                break;
            default:
                form.appendTextField(setting.name(), setting.description());
                break;
        }
    }

    @Override
    public void setFormValues(Settings settings) {
        getForm().setValues(getValues(settings));
    }

    @Override
    public void getFormValues(Settings settings) {
        StringToStringMap values = new StringToStringMap();
        getForm().getValues(values);
        storeValues(values, settings);
    }

    @Override
    public void storeValues(StringToStringMap values, Settings settings) {
        for (SettingField settingField : settingFields) {
            String name = settingField.setting.name();
            if (!values.containsKey(name)) {
                continue;
            }
            String value = values.get(name);
            if (settingField.setting.isProductRestartRequired()
                    && !value.equals(settings.getString(settingField.key, settingField.setting.defaultValue()))) {
                productRestartRequired = true;
            }
            settings.setString(settingField.key, value);
        }
    }

    @Override
    public StringToStringMap getValues(Settings settings) {
        StringToStringMap values = new StringToStringMap();
        for (SettingField settingField : settingFields) {
            Setting setting = settingField.setting;
            if (setting.type() == Setting.SettingType.BOOLEAN) {
                values.put(setting.name(), settings.getBoolean(settingField.key,
                        Boolean.parseBoolean(setting.defaultValue())));
            } else {
                values.put(setting.name(), settings.getString(settingField.key, setting.defaultValue()));
            }
        }
        return values;
    }

    @Override
    public boolean isProductRestartRequired() {
        return productRestartRequired;
    }

    private static class SettingField {
        private final String key;
        private final Setting setting;

        SettingField(String key, Setting setting) {
            this.key = key;
            this.setting = setting;
        }
    }

    private static class FileFormComponent extends FileHintTextField implements JFormComponent {

        FileFormComponent(String title, String description) {
            withTitle(title);
            setToolTipText(description);
            textField.setToolTipText(description);
        }

        @Override
        public void setValue(String value) {
            textField.setText(value);
        }

        @Override
        public String getValue() {
            return getText();
        }

        @Override
        public void setEnabled(boolean enabled) {
            super.setEnabled(enabled);
            for (int i = 0; i < getComponentCount(); i++) {
                getComponent(i).setEnabled(enabled);
            }
        }
    }
}
