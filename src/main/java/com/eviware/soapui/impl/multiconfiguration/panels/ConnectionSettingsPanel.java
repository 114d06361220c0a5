/*
 * Builds a Swing form for Kafka connection settings and moves values between that form and a
 * KafkaCommonConnectionSettings object. The caller calls populate once to build the form. It holds
 * optional Confluent schema-registry fields, a publish property table, and a subscribe section
 * with a property table, close conditions and an ignore-disconnected checkbox; which of these are
 * built depends on showConfluentSettings and the settings type. After that, reloadSettings
 * refreshes the built controls from a settings object, isUserMadeChanges compares the form against
 * one, and saveSettings validates the form and writes it back. The controls are kept in fields so
 * that these later calls can reach the widgets that populate created.
 */
package com.eviware.soapui.impl.multiconfiguration.panels;

import com.eviware.soapui.config.AuthEntryTypeConfig;
import com.eviware.soapui.config.KafkaSubscribeCloseConditionTypeConfig;
import com.eviware.soapui.config.PropertiesTypeConfig;
import com.eviware.soapui.config.PropertyConfig;
import com.eviware.soapui.impl.AuthRepository.AuthOptionsProvider;
import com.eviware.soapui.impl.multiconfiguration.ConnectionSettingTools;
import com.eviware.soapui.impl.multiconfiguration.kafka.KafkaCommonConnectionSettings;
import com.eviware.soapui.impl.multiconfiguration.kafka.KafkaPublishConnectionSettings;
import com.eviware.soapui.impl.multiconfiguration.kafka.KafkaSubscribeConnectionSettings;
import com.eviware.soapui.impl.support.AuthProfilesComboBoxModel;
import com.eviware.soapui.impl.wsdl.MutableTestPropertyHolder;
import com.eviware.soapui.impl.wsdl.panels.teststeps.support.PropertyHolderTable;
import com.eviware.soapui.impl.wsdl.support.MapTestPropertyHolder;
import com.eviware.soapui.impl.wsdl.support.XmlBeansPropertiesTestPropertyHolder;
import com.eviware.soapui.model.testsuite.TestProperty;
import com.eviware.soapui.support.StringUtils;
import com.eviware.soapui.support.components.JUndoableTextField;
import com.welvitro.ready.core.Logging;
import com.welvitro.ready.ui.style.GlobalStyles;
import com.welvitro.soapui.ui.common.GridBagConstraintsHelper;
import com.welvitro.soapui.ui.components.ButtonFactory;
import com.welvitro.soapui.ui.components.LabelFactory;
import com.welvitro.soapui.ui.components.PropertiesTable;
import com.welvitro.soapui.ui.components.combobox.ComboBox;
import com.welvitro.soapui.ui.components.combobox.ComboBoxFactory;
import com.welvitro.soapui.ui.components.combobox.StyledComboBoxUIRenderer;
import com.welvitro.soapui.ui.components.textfield.TextField;
import com.welvitro.soapui.ui.components.textfield.TextFieldFactory;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.io.IOException;
import java.util.List;

import javax.annotation.Nullable;
import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.LayoutFocusTraversalPolicy;
import javax.swing.table.JTableHeader;

import net.miginfocom.swing.MigLayout;

import org.apache.xmlbeans.XmlException;

/**
 * The text of IDLE_TIME_LABEL, MESSAGES_RECEIVED_LABEL and RUN_TIME_LABEL is also passed to the
 * validator as the setting name, so changing one of them changes both the on-screen label and what
 * validation reports.
 */
public class ConnectionSettingsPanel extends JPanel {
    private static final String CONFLUENT_SETTINGS_LABEL = "Confluent Settings";
    private static final String SCHEMA_REGISTRY_URL_LABEL = "Schema Registry URL";
    private static final String SCHEMA_REGISTRY_AUTH_LABEL = "Registry Authorization";
    private static final String SUBSCRIBE_SETTINGS_LABEL = "Subscribe Settings";
    private static final String PUBLISH_SETTINGS_LABEL = "Publish Settings";
    private static final String CLOSE_SUBSCRIPTION_WHEN_LABEL = "Close Subscription When";
    private static final String ANY_CONDITION_RADIO_BUTTON_TEXT = "Any of the following is true";
    private static final String ALL_CONDITIONS_RADIO_BUTTON_TEXT = "All of the following are true";
    private static final String IDLE_TIME_LABEL = "Idle Time";
    private static final String MESSAGES_RECEIVED_LABEL = "Messages Received";
    private static final String MAX_MESSAGES_RECEIVED_LABEL = "max 500";
    private static final String RUN_TIME_LABEL = "Run Time";
    private static final String SECONDS_LABEL = "sec";
    private static final String IGNORE_MESSAGES_SENT_WHILE_DISCONNECTED = "Ignore messages sent while disconnected";

    /**
     * Feeds the auth profile combo box model used for the schema registry authorization field.
     */
    private final AuthOptionsProvider authOptionsProvider;

    /**
     * Set by the publish and subscribe table builders. The holder is an XmlBeans-backed copy of
     * the settings' properties, or a MapTestPropertyHolder when the settings had no property
     * config. The component is the table built over that holder.
     */
    private MutableTestPropertyHolder subscribePropertiesHolder;
    private JComponent subscribePropertiesTable;
    private MutableTestPropertyHolder publishPropertiesHolder;
    private JComponent publishPropertiesTable;

    /**
     * Created only when the Confluent section is built. reloadSettings checks them for null, and
     * the save and compare methods use them only when showConfluentSettings is true.
     */
    private TextField schemaRegistryUrlTextField;
    private ComboBox<?> schemaRegistryAuthProfileField;

    /**
     * Subscribe-section controls. They stay null unless the subscribe section was built, so
     * validate, save and compare must only reach them for the SUBSCRIBE or BOTH types.
     */
    private JRadioButton anyConditionRadioButton;
    private JRadioButton allConditionsRadioButton;
    private TextField idleTimeTextField;
    private TextField messagesReceivedTextField;
    private TextField runTimeTextField;
    private JCheckBox ignoreMessagesBeforeConnect;

    public ConnectionSettingsPanel(AuthOptionsProvider authOptionsProvider) {
        // GridBagLayout lets populate stack the sections as rows, each with its own vertical
        // weight.
        setLayout(new GridBagLayout());
        this.authOptionsProvider = authOptionsProvider;
    }

    private JPanel buildConfluentSettingsPanel(KafkaCommonConnectionSettings settingsHolder) {
        // Two-column grid with the label first, a 12px gap, then a filled field column; wrap 2
        // starts a new row after each label and field pair.
        JPanel confluentSettingsPanel = new JPanel(new MigLayout("wrap 2",
                "0[]12[fill]0",
                "0[]12[]12"));
        confluentSettingsPanel.setBackground(GlobalStyles.Dialog.DIALOG_BACKGROUND_COLOR);

        confluentSettingsPanel.add(LabelFactory.createDefaultLabel(SCHEMA_REGISTRY_URL_LABEL));
        schemaRegistryUrlTextField = TextFieldFactory.createTextField().withWidth(437);
        styleTextField(schemaRegistryUrlTextField);
        confluentSettingsPanel.add(schemaRegistryUrlTextField);
        schemaRegistryUrlTextField.setText(settingsHolder.getSchemaRegistryUrl());

        // The auth combo box is wrapped in a single-cell GridLayout panel, so the combo box fills
        // that cell of the fill column.
        confluentSettingsPanel.add(LabelFactory.createDefaultLabel(SCHEMA_REGISTRY_AUTH_LABEL));
        schemaRegistryAuthProfileField = ComboBoxFactory
                .createAuthComboBox(new AuthProfilesComboBoxModel(authOptionsProvider), SCHEMA_REGISTRY_AUTH_LABEL)
                .withXSSize();
        // The cast assumes the auth combo box built by the factory uses a
        // StyledComboBoxUIRenderer; its empty border is replaced to fit this dialog.
        StyledComboBoxUIRenderer renderer = (StyledComboBoxUIRenderer) schemaRegistryAuthProfileField.getRenderer();
        renderer.setEmptyBorder(ConnectionSettingsStyle.REGISTRY_AUTH_COMBOBOX_BORDER);
        JPanel container = new JPanel(new GridLayout());
        container.setBackground(GlobalStyles.Dialog.DIALOG_BACKGROUND_COLOR);
        container.add(schemaRegistryAuthProfileField);
        confluentSettingsPanel.add(container);
        // This must run after schemaRegistryAuthProfileField is assigned, because
        // setSelectedAuthProfile selects directly on that field. A null or empty stored profile
        // selects the no-authorization entry.
        setSelectedAuthProfile(settingsHolder.getSchemaRegistryAuthProfile());

        // Wraps the grid under a semibold section heading in one column, with 10px between the
        // heading and the grid.
        JPanel result = new JPanel(new MigLayout("wrap",
                "0[]0",
                "4[]10[]0"));
        result.setBackground(GlobalStyles.Dialog.DIALOG_BACKGROUND_COLOR);
        result.add(LabelFactory.createSemiboldLabel(CONFLUENT_SETTINGS_LABEL));
        result.add(confluentSettingsPanel);
        return result;
    }

    private JPanel buildSubscribeSettingTablePanel(KafkaSubscribeConnectionSettings settingsHolder) {
        JPanel result = new JPanel(new MigLayout("wrap",
                "0[grow, fill]0",
                "0[]8[]12"));
        result.add(LabelFactory.createSemiboldLabel(SUBSCRIBE_SETTINGS_LABEL));
        // Builds an editable copy of the subscribe properties, so table edits do not reach the
        // settings object until saveSettings writes them back.
        subscribePropertiesHolder = createPropertyHolder(settingsHolder.getSubscribeConnectionProperties());
        subscribePropertiesTable = createPropertyTableComponent(subscribePropertiesHolder);
        // The MigLayout constraint "height 100!" pins the table to exactly 100 pixels, because the
        // trailing ! sets minimum, preferred and maximum together.
        result.add(subscribePropertiesTable,
                String.format("height %d!", 100));
        result.setBackground(GlobalStyles.Dialog.DIALOG_BACKGROUND_COLOR);
        return result;
    }

    /**
     * Builds the heading and two radio buttons that decide whether the close conditions combine as
     * any or all.
     */
    private JPanel buildSubscribeCloseWhenPanel(KafkaSubscribeConnectionSettings settingsHolder) {
        JPanel result = new JPanel(new MigLayout("wrap",
                "0[]0",
                "0[]11[]8[]11"));

        result.add(LabelFactory.createSemiboldLabel(CLOSE_SUBSCRIPTION_WHEN_LABEL));
        anyConditionRadioButton = ButtonFactory.createRadioButton(ANY_CONDITION_RADIO_BUTTON_TEXT);
        allConditionsRadioButton = ButtonFactory.createRadioButton(ALL_CONDITIONS_RADIO_BUTTON_TEXT);
        // The ButtonGroup makes the two radio buttons mutually exclusive, so isSelected on the
        // all-conditions button alone decides the saved type.
        ButtonGroup conditionTypeButtonGroup = new ButtonGroup();
        conditionTypeButtonGroup.add(anyConditionRadioButton);
        conditionTypeButtonGroup.add(allConditionsRadioButton);
        result.add(anyConditionRadioButton);
        result.add(allConditionsRadioButton);
        // Only ALL_CONDITIONS selects the all button; every other stored value, including null,
        // falls back to the any button.
        if (settingsHolder.getCloseConditionType() == KafkaSubscribeCloseConditionTypeConfig.ALL_CONDITIONS) {
            allConditionsRadioButton.setSelected(true);
        } else {
            anyConditionRadioButton.setSelected(true);
        }
        result.setBackground(GlobalStyles.Dialog.DIALOG_BACKGROUND_COLOR);
        return result;
    }

    private JPanel buildSubscribeConditionsPanel(KafkaSubscribeConnectionSettings settingsHolder) {
        // wrap 3 makes each row a label, a text field and a unit or hint label, giving three rows:
        // idle time, messages received and run time.
        JPanel conditionsPanel = new JPanel(new MigLayout("wrap 3",
                "0[]21[]0",
                "0[]12[]10[]0"));

        conditionsPanel.add(LabelFactory.createDefaultLabel(IDLE_TIME_LABEL));
        idleTimeTextField = createConditionTextField();
        styleTextField(idleTimeTextField);
        conditionsPanel.add(idleTimeTextField);
        conditionsPanel.add(LabelFactory.createDefaultLabel(SECONDS_LABEL));
        // Integer values are shown as their decimal text, for example an idle time of 60 shows as
        // "60". validateSettings and saveSettings later parse this text back.
        idleTimeTextField.setText(String.valueOf(settingsHolder.getMaxIdleTime()));

        conditionsPanel.add(LabelFactory.createDefaultLabel(MESSAGES_RECEIVED_LABEL));
        messagesReceivedTextField = createConditionTextField();
        styleTextField(messagesReceivedTextField);
        conditionsPanel.add(messagesReceivedTextField);
        // Shows a hint beside the field, which matches the limit of 500 that validateSettings
        // passes for this field.
        conditionsPanel.add(LabelFactory.createHintLabel(MAX_MESSAGES_RECEIVED_LABEL));
        messagesReceivedTextField.setText(String.valueOf(settingsHolder.getMaxMessagesReceived()));

        conditionsPanel.add(LabelFactory.createDefaultLabel(RUN_TIME_LABEL));
        runTimeTextField = createConditionTextField();
        styleTextField(runTimeTextField);
        conditionsPanel.add(runTimeTextField);
        conditionsPanel.add(LabelFactory.createDefaultLabel(SECONDS_LABEL));
        conditionsPanel.setBackground(GlobalStyles.Dialog.DIALOG_BACKGROUND_COLOR);
        runTimeTextField.setText(String.valueOf(settingsHolder.getMaxRunTime()));
        // This depends on ignoreMessagesBeforeConnect already existing.
        // buildSubscribeSettingsPanel creates the checkbox before it calls this method.
        ignoreMessagesBeforeConnect.setSelected(settingsHolder.getIgnoreMessagesBeforeConnect());
        return conditionsPanel;
    }

    /**
     * Applies the dialog's text-field style and turns on the border; every text field in this form
     * goes through here.
     */
    private void styleTextField(TextField textField) {
        textField.withStyle(new ConnectionSettingsTextFieldStyle());
        textField.withBorder(true);
    }

    /**
     * Stacks the subscribe table, the ignore checkbox, the close-mode radios and the condition
     * fields in one filling column.
     */
    private JPanel buildSubscribeSettingsPanel(KafkaSubscribeConnectionSettings settingsHolder) {
        JPanel result = new JPanel(new MigLayout("wrap",
                "0[grow, fill]0",
                "2[]8[]8[]0"));
        result.add(buildSubscribeSettingTablePanel(settingsHolder));

        // The checkbox has to be created here, before buildSubscribeConditionsPanel runs, because
        // that method sets its selection too.
        ignoreMessagesBeforeConnect = ButtonFactory.createCheckBox(IGNORE_MESSAGES_SENT_WHILE_DISCONNECTED);
        ignoreMessagesBeforeConnect.setSelected(settingsHolder.getIgnoreMessagesBeforeConnect());
        result.add(ignoreMessagesBeforeConnect);


        result.add(buildSubscribeCloseWhenPanel(settingsHolder));
        result.add(buildSubscribeConditionsPanel(settingsHolder));
        result.setBackground(GlobalStyles.Dialog.DIALOG_BACKGROUND_COLOR);
        // The policy is installed on this outer panel, not on result, so initial focus goes to the
        // any-condition radio button whenever the subscribe section is shown.
        setFocusTraversalPolicy(new LayoutFocusTraversalPolicy() {
            @Override
            public Component getDefaultComponent(Container aContainer) {
                return anyConditionRadioButton;
            }
        });
        return result;
    }

    private JPanel buildPublishSettingTablePanel(KafkaPublishConnectionSettings settingsHolder) {
        JPanel result = new JPanel(new MigLayout("wrap",
                "0[grow, fill]0",
                "0[]8[]10"));
        result.add(LabelFactory.createSemiboldLabel(PUBLISH_SETTINGS_LABEL));
        // Gives the table a separate copy of the publish properties, just as the subscribe table
        // gets one.
        publishPropertiesHolder = createPropertyHolder(settingsHolder.getPublishConnectionProperties());
        publishPropertiesTable = createPropertyTableComponent(publishPropertiesHolder);
        result.add(publishPropertiesTable,
                String.format("height %d!", 100));
        result.setBackground(GlobalStyles.Dialog.DIALOG_BACKGROUND_COLOR);
        return result;
    }

    /**
     * Adds the sections as rows. The Confluent row comes first, when it is shown, and keeps a
     * vertical weight of 0 so it never takes spare height.
     */
    public void populate(KafkaCommonConnectionSettings settingsHolder) {
        GridBagConstraintsHelper gridBagConstraints = new GridBagConstraintsHelper();
        gridBagConstraints
                .fillHorizontally()
                .setAnchor(GridBagConstraints.PAGE_START)
                .setWeights(1F, 0F);

        if (settingsHolder.showConfluentSettings()) {
            add(buildConfluentSettingsPanel(settingsHolder), gridBagConstraints);
            gridBagConstraints.nextRow();
        }

        // The insets are set after the Confluent row has been added, so they apply only to the
        // publish or subscribe rows.
        gridBagConstraints.setInsets(ConnectionSettingsStyle.SCHEMA_REGISTRY_INSETS);
        KafkaCommonConnectionSettings.SettingsType settingsType = settingsHolder.getSettingsType();
        // A single publish or subscribe section gets a vertical weight of 1 so it takes the spare
        // height. For BOTH, the publish row keeps a weight of 0 and only the subscribe row below
        // it grows.
        if (settingsType == KafkaCommonConnectionSettings.SettingsType.PUBLISH) {
            gridBagConstraints.setWeights(1F, 1F);
            add(buildPublishSettingTablePanel((KafkaPublishConnectionSettings) settingsHolder), gridBagConstraints);
        } else if (settingsType == KafkaCommonConnectionSettings.SettingsType.SUBSCRIBE) {
            gridBagConstraints.setWeights(1F, 1F);
            add(buildSubscribeSettingsPanel((KafkaSubscribeConnectionSettings) settingsHolder), gridBagConstraints);
        } else if (settingsType == KafkaCommonConnectionSettings.SettingsType.BOTH) {
            add(buildPublishSettingTablePanel((KafkaPublishConnectionSettings) settingsHolder), gridBagConstraints);
            // nextRow moves to the next grid row before the weight changes, so the publish panel
            // already added keeps its weight of 0.
            gridBagConstraints.nextRow().setWeights(1F, 1F);
            add(buildSubscribeSettingsPanel((KafkaSubscribeConnectionSettings) settingsHolder), gridBagConstraints);
        }
    }

    /**
     * Refreshes only the controls that populate built, which is why each field is checked for null
     * before use. The settings type decides which casts are valid.
     */
    public void reloadSettings(KafkaCommonConnectionSettings settingsHolder) {
        if (schemaRegistryUrlTextField != null) {
            schemaRegistryUrlTextField.setText(settingsHolder.getSchemaRegistryUrl());
        }
        if (schemaRegistryAuthProfileField != null) {
            setSelectedAuthProfile(settingsHolder.getSchemaRegistryAuthProfile());
        }
        KafkaCommonConnectionSettings.SettingsType settingsType = settingsHolder.getSettingsType();
        if (settingsType == KafkaCommonConnectionSettings.SettingsType.SUBSCRIBE ||
                settingsType == KafkaCommonConnectionSettings.SettingsType.BOTH) {
            KafkaSubscribeConnectionSettings subscribeSettings = (KafkaSubscribeConnectionSettings) settingsHolder;
            // Property tables are refreshed only when the holder is XmlBeans-backed. A holder made
            // from a null config is a MapTestPropertyHolder and is left as it is.
            if (subscribePropertiesHolder instanceof XmlBeansPropertiesTestPropertyHolder &&
                    subscribePropertiesTable instanceof PropertyHolderTable) {
                ((XmlBeansPropertiesTestPropertyHolder) subscribePropertiesHolder)
                        .updatePropertiesConfig(subscribeSettings.getSubscribeConnectionProperties());
                ((PropertyHolderTable) subscribePropertiesTable).updateModel();
            }
            if (allConditionsRadioButton != null && anyConditionRadioButton != null) {
                if (subscribeSettings.getCloseConditionType() == KafkaSubscribeCloseConditionTypeConfig.ALL_CONDITIONS) {
                    allConditionsRadioButton.setSelected(true);
                } else {
                    anyConditionRadioButton.setSelected(true);
                }
            }
            if (idleTimeTextField != null) {
                idleTimeTextField.setText(String.valueOf(subscribeSettings.getMaxIdleTime()));
            }
            if (messagesReceivedTextField != null) {
                messagesReceivedTextField.setText(String.valueOf(subscribeSettings.getMaxMessagesReceived()));
            }
            if (runTimeTextField != null) {
                runTimeTextField.setText(String.valueOf(subscribeSettings.getMaxRunTime()));
            }
            if (ignoreMessagesBeforeConnect != null) {
                ignoreMessagesBeforeConnect.setSelected(subscribeSettings.getIgnoreMessagesBeforeConnect());
            }
        }

        if (settingsType == KafkaCommonConnectionSettings.SettingsType.PUBLISH ||
                settingsType == KafkaCommonConnectionSettings.SettingsType.BOTH) {
            KafkaPublishConnectionSettings publishSettings = (KafkaPublishConnectionSettings) settingsHolder;
            if (publishPropertiesHolder instanceof XmlBeansPropertiesTestPropertyHolder &&
                    publishPropertiesTable instanceof PropertyHolderTable) {
                ((XmlBeansPropertiesTestPropertyHolder) publishPropertiesHolder)
                        .updatePropertiesConfig(publishSettings.getPublishConnectionProperties());
                ((PropertyHolderTable) publishPropertiesTable).updateModel();
            }
        }
    }

    /**
     * Maps a null or empty profile name to the no-authorization entry, so the combo box always
     * gets a real item to select.
     */
    private void setSelectedAuthProfile(String authProfile) {
        String authProfileToSet = authProfile;
        if (StringUtils.isNullOrEmpty(authProfileToSet)) {
            authProfileToSet = AuthEntryTypeConfig.NO_AUTHORIZATION.toString();
        }
        schemaRegistryAuthProfileField.setSelectedItem(authProfileToSet);
    }

    /**
     * Returns the table, or a plain JPanel if createPropertyHolderTable gives null.
     */
    private JComponent createPropertyTableComponent(MutableTestPropertyHolder propertiesHolder) {
        PropertyHolderTable propertyHolderTable = createPropertyHolderTable(propertiesHolder);
        return propertyHolderTable != null ? propertyHolderTable : new JPanel();
    }

    @Nullable
    private PropertyHolderTable createPropertyHolderTable(MutableTestPropertyHolder propertiesHolder) {
        // Builds the table with the dialog background; the two null arguments are passed through
        // to the PropertyHolderTable constructor unchanged.
        PropertyHolderTable propertyHolderTable = new PropertyHolderTable(
                propertiesHolder,
                null,
                null,
                GlobalStyles.Dialog.DIALOG_BACKGROUND_COLOR);

        propertyHolderTable.getToolbar().setBorder(ConnectionSettingsStyle.TABLE_TOOLBAR_BORDER);
        // String cells are edited with an undoable text field instead of the table's default
        // editor.
        propertyHolderTable.getPropertiesTable().setDefaultEditor(String.class,
                new DefaultCellEditor(new JUndoableTextField(true)));

        JTableHeader header = propertyHolderTable.getPropertiesTable().getTableHeader();
        // The cast assumes the table header uses PropertiesHeaderTableCellRenderer; its background
        // is then set to the shared table header color.
        PropertiesTable.PropertiesHeaderTableCellRenderer headerRenderer =
                (PropertiesTable.PropertiesHeaderTableCellRenderer) header.getDefaultRenderer();
        headerRenderer.setComponentBackgroundColor(GlobalStyles.Table.HEADER_BACKGROUND_COLOR);
        return propertyHolderTable;
    }

    /**
     * A null config gives an empty map-backed holder. Otherwise the config is copied by reading a
     * copy of it back through the XmlBeans parser, so the holder works on its own document. A
     * parse or read failure is logged and null is returned.
     */
    private MutableTestPropertyHolder createPropertyHolder(PropertiesTypeConfig connectionProperties) {
        if (connectionProperties == null) {
            return new MapTestPropertyHolder(null);
        }
        PropertiesTypeConfig connectionPropertiesCopy;
        try {
            connectionPropertiesCopy = PropertiesTypeConfig.Factory.parse(connectionProperties.copy().newReader());
        } catch (XmlException | IOException e) {
            Logging.logError(e);
            return null;
        }
        return new XmlBeansPropertiesTestPropertyHolder(null, connectionPropertiesCopy);
    }

    private TextField createConditionTextField() {
        return TextFieldFactory.createTextField().withWidth(100);
    }

    /**
     * Validation runs before any write, so a false return leaves settingsHolder untouched. After
     * validation, the integer fields are parsed with Integer.parseInt.
     */
    public boolean saveSettings(KafkaCommonConnectionSettings settingsHolder) {
        KafkaCommonConnectionSettings.SettingsType settingsType = settingsHolder.getSettingsType();
        if (!validateSettings(settingsType)) {
            return false;
        }

        // Registry values are written only when the Confluent section is shown, which is the only
        // case in which its controls were built.
        if (settingsHolder.showConfluentSettings()) {
            settingsHolder.setSchemaRegistryUrl(schemaRegistryUrlTextField.getText());
            settingsHolder.setSchemaRegistryAuthProfile(getSelectedAuthProfile());
        }

        if (settingsType == KafkaCommonConnectionSettings.SettingsType.SUBSCRIBE ||
                settingsType == KafkaCommonConnectionSettings.SettingsType.BOTH) {
            KafkaSubscribeConnectionSettings subscribeSettings = (KafkaSubscribeConnectionSettings) settingsHolder;
            // Replaces the stored subscribe properties with whatever the table holder now
            // contains.
            saveConnectionProperties(subscribePropertiesHolder, subscribeSettings.getSubscribeConnectionProperties());
            if (allConditionsRadioButton.isSelected()) {
                subscribeSettings.setCloseConditionType(KafkaSubscribeCloseConditionTypeConfig.ALL_CONDITIONS);
            } else {
                subscribeSettings.setCloseConditionType(KafkaSubscribeCloseConditionTypeConfig.ANY_CONDITION);
            }
            // For example, the text "30" in the idle field stores 30 as the maximum idle time.
            subscribeSettings.setMaxIdleTime(Integer.parseInt(idleTimeTextField.getText()));
            subscribeSettings.setMaxMessagesReceived(Integer.parseInt(messagesReceivedTextField.getText()));
            subscribeSettings.setMaxRunTime(Integer.parseInt(runTimeTextField.getText()));
            subscribeSettings.setIgnoreMessagesBeforeConnect(ignoreMessagesBeforeConnect.isSelected());
        }

        if (settingsType == KafkaCommonConnectionSettings.SettingsType.PUBLISH ||
                settingsType == KafkaCommonConnectionSettings.SettingsType.BOTH) {
            KafkaPublishConnectionSettings publishSettings = (KafkaPublishConnectionSettings) settingsHolder;
            saveConnectionProperties(publishPropertiesHolder, publishSettings.getPublishConnectionProperties());
        }
        return true;
    }

    /**
     * Publish-only settings have no numeric fields, so they always pass. For SUBSCRIBE or BOTH,
     * the && chain stops at the first field that fails, so later fields are not checked.
     */
    public boolean validateSettings(KafkaCommonConnectionSettings.SettingsType settingsType) {
        if (settingsType == KafkaCommonConnectionSettings.SettingsType.SUBSCRIBE ||
                settingsType == KafkaCommonConnectionSettings.SettingsType.BOTH) {
            if (ConnectionSettingTools.validateIntSetting(IDLE_TIME_LABEL, idleTimeTextField.getText()) &&
                    ConnectionSettingTools.validateIntSetting(MESSAGES_RECEIVED_LABEL,
                            messagesReceivedTextField.getText(), 500) &&
                    ConnectionSettingTools.validateIntSetting(RUN_TIME_LABEL, runTimeTextField.getText())) {
                return true;
            } else {
                return false;
            }
        }
        return true;
    }

    @Nullable
    private String getSelectedAuthProfile() {
        String result = (String) schemaRegistryAuthProfileField.getSelectedItem();
        // the separator line in the combo box is not a real profile
        if (StringUtils.sameText(result, "------------------")) {
            result = AuthEntryTypeConfig.NO_AUTHORIZATION.toString();
            setSelectedAuthProfile(result);
        }
        return result;
    }

    /**
     * Empties the config by removing index 0 until the size reaches zero. It then appends one
     * name/value entry for each holder property, in holder order, so the saved list mirrors the
     * table exactly and is not merged with the old list.
     */
    private void saveConnectionProperties(MutableTestPropertyHolder propertiesHolder, PropertiesTypeConfig connectionProperties) {
        while (connectionProperties.sizeOfPropertyArray() > 0) {
            connectionProperties.removeProperty(0);
        }
        for (int i = 0; i < propertiesHolder.getPropertyCount(); i++) {
            TestProperty testProperty = propertiesHolder.getPropertyAt(i);
            PropertyConfig propertyConfig = connectionProperties.addNewProperty();
            propertyConfig.setName(testProperty.getName());
            propertyConfig.setValue(testProperty.getValue());
        }
    }

    /**
     * Returns true at the first difference found: registry fields first, then the subscribe
     * values, and finally the publish properties. It may also reset the auth combo box, because it
     * calls getSelectedAuthProfile.
     */
    public boolean isUserMadeChanges(KafkaCommonConnectionSettings settingsHolder) {
        if (settingsHolder.showConfluentSettings()) {
            if (!StringUtils.sameString(settingsHolder.getSchemaRegistryUrl(), schemaRegistryUrlTextField.getText())) {
                return true;
            }
            if (!StringUtils.sameString(settingsHolder.getSchemaRegistryAuthProfile(), getSelectedAuthProfile())) {
                return true;
            }
        }

        KafkaCommonConnectionSettings.SettingsType settingsType = settingsHolder.getSettingsType();
        if (settingsType == KafkaCommonConnectionSettings.SettingsType.SUBSCRIBE ||
                settingsType == KafkaCommonConnectionSettings.SettingsType.BOTH) {
            KafkaSubscribeConnectionSettings subscribeSettings = (KafkaSubscribeConnectionSettings) settingsHolder;
            if (isUserChangedConnectionProperties(subscribePropertiesHolder,
                    subscribeSettings.getSubscribeConnectionProperties())) {
                return true;
            }
            // Converts the radio-button state into the same enum that is stored, so the two can be
            // compared by reference.
            KafkaSubscribeCloseConditionTypeConfig.Enum closeConditionType;
            if (allConditionsRadioButton.isSelected()) {
                closeConditionType = KafkaSubscribeCloseConditionTypeConfig.ALL_CONDITIONS;
            } else {
                closeConditionType = KafkaSubscribeCloseConditionTypeConfig.ANY_CONDITION;
            }
            if (subscribeSettings.getCloseConditionType() != closeConditionType) {
                return true;
            }
            // Compares numerically, so the text "030" equals a stored 30 and is not counted as a
            // change.
            if (subscribeSettings.getMaxIdleTime() != Integer.parseInt(idleTimeTextField.getText())) {
                return true;
            }
            if (subscribeSettings.getMaxMessagesReceived() != Integer.parseInt(messagesReceivedTextField.getText())) {
                return true;
            }
            if (subscribeSettings.getMaxRunTime() != Integer.parseInt(runTimeTextField.getText())) {
                return true;
            }
            if (subscribeSettings.getIgnoreMessagesBeforeConnect() != ignoreMessagesBeforeConnect.isSelected()) {
                return true;
            }
        }

        // For PUBLISH or BOTH, the result of the publish property comparison is the final answer,
        // because every earlier difference has already returned true.
        if (settingsType == KafkaCommonConnectionSettings.SettingsType.PUBLISH ||
                settingsType == KafkaCommonConnectionSettings.SettingsType.BOTH) {
            KafkaPublishConnectionSettings publishSettings = (KafkaPublishConnectionSettings) settingsHolder;
            return isUserChangedConnectionProperties(publishPropertiesHolder,
                    publishSettings.getPublishConnectionProperties());
        }
        return false;
    }

    /**
     * Reports a change when the counts differ, for example 3 rows against 2 stored entries.
     * Otherwise it counts the stored entries that have a row with the same name and value.
     */
    private boolean isUserChangedConnectionProperties(MutableTestPropertyHolder propertiesHolder,
                                                      PropertiesTypeConfig connectionProperties) {
        if (propertiesHolder.getPropertyCount() != connectionProperties.sizeOfPropertyArray()) {
            return true;
        }

        List<PropertyConfig> oldProperties = connectionProperties.getPropertyList();
        List<TestProperty> newProperties = propertiesHolder.getPropertyList();

        // For example, stored {a=1, b=2} against rows {a=1, b=3}: only a matches, so the count is
        // 1, which is not 2, and the method reports a change.
        long theSamePropertiesCount = oldProperties.stream()
                .filter(oldProp -> newProperties.stream()
                        .anyMatch(newProp -> newProp.getName().equals(oldProp.getName()) &&
                                newProp.getValue().equals(oldProp.getValue()))
                ).count();

        if (theSamePropertiesCount != connectionProperties.sizeOfPropertyArray()) {
            return true;
        }
        return false;
    }
}
