package com.eviware.soapui.support.components;

import com.eviware.soapui.support.types.StringToStringMap;
import com.welvitro.ready.ui.style.GlobalStyles;
import com.welvitro.ready.ui.style.PreferenceStyle;
import com.welvitro.soapui.ui.components.LabelFactory;
import com.welvitro.soapui.ui.components.textfield.TextField;
import com.welvitro.soapui.ui.components.textfield.TextFieldFactory;

import java.awt.Component;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.text.JTextComponent;

import net.miginfocom.swing.MigLayout;

/**
 * A form of named fields laid out as caption and field per row. The field values are read and written as text
 * by name: text components by their text, check boxes as "true"/"false", combo boxes by the selected item and
 * {@link JFormComponent}s by their value.
 */
public class SimpleForm {

    private final JPanel panel;
    private final Map<String, JComponent> components = new LinkedHashMap<>();
    private final Map<String, JLabel> labels = new LinkedHashMap<>();

    public SimpleForm() {
        this(new MigLayout("wrap 2, insets 0", "[]" + GlobalStyles.Gap.DOUBLE + "[grow,fill]", "[]"));
    }

    protected SimpleForm(MigLayout layout) {
        panel = new JPanel(layout);
        panel.setBackground(PreferenceStyle.MAIN_PANEL_BACKGROUND);
    }

    public JPanel getPanel() {
        return panel;
    }

    public void addSpace(int size) {
        panel.add(Box.createVerticalStrut(size), "span, wrap");
    }

    public void appendSeparator() {
        JSeparator separator = new JSeparator();
        separator.setForeground(PreferenceStyle.SEPARATOR_COLOR);
        panel.add(separator, "span, growx, gapy " + GlobalStyles.Gap.HALF + ", wrap");
    }

    public JTextComponent appendTextField(String caption, String tooltip) {
        TextField textField = TextFieldFactory.createTextField();
        textField.setToolTipText(tooltip);
        append(caption, textField);
        return textField;
    }

    public JTextComponent appendPasswordField(String caption, String tooltip) {
        TextField passwordField = TextFieldFactory.createTextField().withHidePassword(true);
        passwordField.setToolTipText(tooltip);
        append(caption, passwordField);
        return passwordField;
    }

    public JCheckBox appendCheckBox(String caption, String label, boolean selected) {
        JCheckBox checkBox = new JCheckBox(label, selected);
        checkBox.setOpaque(false);
        checkBox.setForeground(PreferenceStyle.USUAL_FOREGROUND);
        append(caption, checkBox);
        return checkBox;
    }

    public JComboBox<String> appendComboBox(String caption, String[] values, String tooltip) {
        JComboBox<String> comboBox = new JComboBox<>(values);
        comboBox.setToolTipText(tooltip);
        append(caption, comboBox);
        return comboBox;
    }

    public <T extends JComponent> T append(String caption, T component) {
        JLabel label = caption == null ? null : LabelFactory.createDefaultLabel(caption);
        if (label != null) {
            label.setLabelFor(component);
            labels.put(caption, label);
        }
        addRow(label, component);
        if (caption != null) {
            components.put(caption, component);
        }
        return component;
    }

    protected void addRow(JLabel label, JComponent component) {
        if (label == null) {
            panel.add(component, "span, wrap");
        } else {
            panel.add(label);
            panel.add(component);
        }
    }

    public JComponent getComponent(String caption) {
        return components.get(caption);
    }

    protected JLabel getCaptionLabel(String caption) {
        return labels.get(caption);
    }

    public void removeComponent(JComponent component) {
        panel.remove(component);
        components.values().remove(component);
        labels.values().removeIf(label -> {
            if (label == component || label.getLabelFor() == component) {
                panel.remove(label);
                return true;
            }
            return false;
        });
        panel.revalidate();
        panel.repaint();
    }

    public void setValues(StringToStringMap values) {
        for (Map.Entry<String, String> entry : values.entrySet()) {
            setComponentValue(entry.getKey(), entry.getValue());
        }
    }

    private void setComponentValue(String caption, String value) {
        JComponent component = components.get(caption);
        if (component instanceof JFormComponent) {
            ((JFormComponent) component).setValue(value);
        } else if (component instanceof JCheckBox) {
            ((JCheckBox) component).setSelected(Boolean.parseBoolean(value));
        } else if (component instanceof JComboBox) {
            ((JComboBox<?>) component).setSelectedItem(value);
        } else if (component instanceof JTextComponent) {
            ((JTextComponent) component).setText(value);
        }
    }

    public void getValues(StringToStringMap values) {
        for (String caption : components.keySet()) {
            String value = getComponentValue(caption);
            if (value != null) {
                values.put(caption, value);
            }
        }
    }

    private String getComponentValue(String caption) {
        Component component = components.get(caption);
        if (component instanceof JFormComponent) {
            return ((JFormComponent) component).getValue();
        } else if (component instanceof JCheckBox) {
            return String.valueOf(((JCheckBox) component).isSelected());
        } else if (component instanceof JComboBox) {
            Object selected = ((JComboBox<?>) component).getSelectedItem();
            return selected == null ? null : selected.toString();
        } else if (component instanceof JTextComponent) {
            return ((JTextComponent) component).getText();
        }
        return null;
    }
}
