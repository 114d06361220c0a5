/*
 * Modal dialog that asks for an API name and a protocol and, on OK, adds either an empty REST
 * service or a message-driven service to the project. The constructor builds every widget into
 * content, which buildContent returns. A document listener on the name field re-checks the OK
 * button on each edit, enabling it only for a non-empty name that differs from the default.
 * handleOk chooses the service kind by comparing the selected protocol string.
 */
package com.welvitro.ready.ui.project;

import com.eviware.soapui.impl.actions.RestServiceBuilder;
import com.eviware.soapui.impl.messagedrivenservice.MessageDrivenService;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.impl.wsdl.actions.project.SimpleDialog;
import com.eviware.soapui.support.ModelItemNamer;
import com.eviware.soapui.support.StringUtils;
import com.eviware.soapui.support.UISupport;
import com.welvitro.ready.ui.help.HelpUrl;
import com.welvitro.ready.ui.style.GlobalStyles;
import com.welvitro.soapui.ui.common.GridBagConstraintsHelper;
import com.welvitro.soapui.ui.components.FontFactory;
import com.welvitro.soapui.ui.components.LabelFactory;
import com.welvitro.soapui.ui.components.combobox.ComboBox;
import com.welvitro.soapui.ui.components.combobox.ComboBoxFactory;
import com.welvitro.soapui.ui.components.textfield.TextField;
import com.welvitro.soapui.ui.components.textfield.TextFieldFactory;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class CreateApiDefinitionDialog extends SimpleDialog {

    private static final String TITLE = "Create API Definition";
    private static final String OK_BUTTON_TEXT = "Create API";
    private static final String API_NAME_LABEL_TEXT = "API name";
    private static final String API_NAME_VALUE_DEFAULT_TEXT = "My API Connection";
    private static final String PROTOCOL_LABEL_TEXT = "Protocol";
    private static final String PROTOCOL_HELP_TEXT = "Learn about protocols";
    private static final String PROTOCOL_TOOLTIP_TEXT =
            "If you do not see your protocol listed, try importing an API instead";
    private static final String CREATE_API_DEFINITION_COMBOBOX_NAME = "createApiDefinitionComboboxName";
    private static final int WINDOW_WIDTH = 500;
    private static final int WINDOW_HEIGHT = 290;
    private static final int MIN_ITEMS_COUNT_FOR_ENABLE_COMBOBOX = 1;
    private final WsdlProject project;
    /**
     * Filled in initializeContent. Its order is the combo order, so "REST" is listed first.
     */
    private final List<String> PROTOCOL_VALUES = new ArrayList<>();
    private JPanel content;
    private JLabel apiNameLabel;
    private JLabel titleLabel;
    private TextField apiNameValue;
    /**
     * Every insert, removal or attribute change in the name field re-checks whether OK may be
     * pressed.
     */
    private final DocumentListener apiNameDocumentListener = new DocumentListener() {
        @Override
        public void changedUpdate(DocumentEvent e) {
            updateOkButtonVisible();
        }

        @Override
        public void insertUpdate(DocumentEvent e) {
            updateOkButtonVisible();
        }

        @Override
        public void removeUpdate(DocumentEvent e) {
            updateOkButtonVisible();
        }
    };

    private JLabel protocolLabel;
    private ComboBox<?> protocolCombobox;

    public CreateApiDefinitionDialog(WsdlProject project) {
        super(TITLE, null, null, true);
        this.project = project;
        setHelpUrlObject(new HelpUrl("/apis/add.html#create", PROTOCOL_HELP_TEXT));
        // content stays null until this runs, and buildContent returns it as it is.
        initializeContent();
    }

    @Override
    protected Component buildContent() {
        return content;
    }

    private boolean createRestService() {
        // Always returns true, whatever the builder did.
        new RestServiceBuilder().createEmptyService(project, getApiNameValueText(), true);
        return true;
    }

    private boolean createMessageDrivenService() {
        // A number suffix is added only when the name clashes with an existing interface in the
        // project.
        String name = ModelItemNamer.createName(getApiNameValueText(), project.getInterfaceList(),
                ModelItemNamer.NumberSuffixStrategy.SUFFIX_WHEN_CONFLICT_FOUND);
        // The cast relies on the "messagedrivenservice" type producing a MessageDrivenService.
        MessageDrivenService service =
                (MessageDrivenService) project.addNewInterface(name, "messagedrivenservice");
        UISupport.selectAndShow(service);
        return true;
    }

    /**
     * Empty or null text falls back to the default name. For example, "" gives "My API
     * Connection".
     */
    public String getApiNameValueText() {
        String apiNameValueText = apiNameValue.getText();
        return StringUtils.isNullOrEmpty(apiNameValueText) ? API_NAME_VALUE_DEFAULT_TEXT : apiNameValueText;
    }

    @Override
    protected boolean handleOk() {
        // The selected item is compared as a string. An item other than "REST" or "Kafka" creates
        // nothing and still returns true.
        if ("REST".equals(protocolCombobox.getSelectedItem())) {
            return createRestService();
        } else if ("Kafka".equals(protocolCombobox.getSelectedItem())) {
            return createMessageDrivenService();
        }
        return true;
    }

    private void initializeContent() {
        Dimension size = new Dimension(WINDOW_WIDTH, WINDOW_HEIGHT);
        setPreferredSize(size);
        setMinimumSize(size);
        setMaximumSize(size);
        content = new JPanel(new GridBagLayout());
        Border contentBorder =
                BorderFactory.createEmptyBorder(GlobalStyles.Gap.DOUBLE_AND_HALF, GlobalStyles.Gap.DOUBLE_AND_HALF,
                        GlobalStyles.Gap.DOUBLE_AND_HALF, GlobalStyles.Gap.DOUBLE_AND_HALF);
        content.setBackground(GlobalStyles.Dialog.DIALOG_BACKGROUND_COLOR);
        content.setBorder(contentBorder);
        titleLabel = LabelFactory.createTitle(TITLE);
        apiNameLabel = LabelFactory.createSubTitle(API_NAME_LABEL_TEXT);
        apiNameValue = TextFieldFactory.createTextField();
        apiNameValue.setFont(FontFactory.createSemibold());
        apiNameValue.setHintText(API_NAME_VALUE_DEFAULT_TEXT);
        apiNameValue.getDocument().addDocumentListener(apiNameDocumentListener);
        protocolLabel = LabelFactory.createSubTitle(PROTOCOL_LABEL_TEXT);
        PROTOCOL_VALUES.add("REST");
        PROTOCOL_VALUES.add("Kafka");
        // The raw DefaultComboBoxModel holds the list as an Object array in list order.
        protocolCombobox = ComboBoxFactory.createComboBox(CREATE_API_DEFINITION_COMBOBOX_NAME, new DefaultComboBoxModel(PROTOCOL_VALUES.toArray()));
        protocolCombobox.withXSSize();
        protocolCombobox.setToolTipText(PROTOCOL_TOOLTIP_TEXT);
        // With the two protocols the size is 2, above the threshold of 1, so the combo stays
        // enabled. It would be disabled only with one entry or none.
        if (protocolCombobox.getModel().getSize() <= MIN_ITEMS_COUNT_FOR_ENABLE_COMBOBOX) {
            protocolCombobox.setEnabled(false);
        }
        // One helper serves as constraints for every row, top to bottom. Each label and field gets
        // its own row, separated by empty spacer rows.
        GridBagConstraintsHelper gridBagConstraintsHelper = new GridBagConstraintsHelper();
        gridBagConstraintsHelper.setAnchor(GridBagConstraints.PAGE_START);
        content.add(titleLabel, gridBagConstraintsHelper);
        gridBagConstraintsHelper.insertEmptyRow(content, GlobalStyles.Gap.DOUBLE_AND_HALF);
        gridBagConstraintsHelper.nextRow();
        content.add(apiNameLabel, gridBagConstraintsHelper);
        gridBagConstraintsHelper.insertEmptyRow(content, GlobalStyles.Gap.HALF);
        // Horizontal weight 1 on this row lets the name field stretch across the dialog.
        gridBagConstraintsHelper.nextRow().setWeights(1, 0);
        content.add(apiNameValue, gridBagConstraintsHelper);
        gridBagConstraintsHelper.insertEmptyRow(content, GlobalStyles.Gap.DOUBLE_AND_HALF);
        gridBagConstraintsHelper.nextRow();
        content.add(protocolLabel, gridBagConstraintsHelper);
        gridBagConstraintsHelper.insertEmptyRow(content, GlobalStyles.Gap.HALF);
        gridBagConstraintsHelper.nextRow();
        content.add(protocolCombobox, gridBagConstraintsHelper);
        setOkButtonLabel(OK_BUTTON_TEXT);
        // The field starts empty, so this first check leaves OK disabled.
        updateOkButtonVisible();
        setResizable(false);
    }

    private void updateOkButtonVisible() {
        // A null field counts as empty text. "Orders" enables OK, while "" or "My API Connection"
        // disables it.
        String text = null == apiNameValue ? "" : apiNameValue.getText();
        setOkButtonEnabled(StringUtils.hasContent(text) && !API_NAME_VALUE_DEFAULT_TEXT.equals(text));
    }
}
