package com.welvitro.ready.ui.project;

import com.eviware.soapui.impl.wsdl.actions.project.SimpleDialog;
import com.eviware.soapui.support.UISupport;
import com.welvitro.ready.ui.style.GlobalStyles;
import com.welvitro.ready.ui.style.ImportApiDefinitionStyle;
import com.welvitro.soapui.ui.common.GridBagConstraintsHelper;
import com.welvitro.soapui.ui.components.ButtonBuilder;
import com.welvitro.soapui.ui.components.LabelFactory;
import com.welvitro.soapui.ui.components.combobox.ComboBox;
import com.welvitro.soapui.ui.components.combobox.ComboBoxFactory;
import com.welvitro.soapui.ui.components.textfield.TextField;
import com.welvitro.soapui.ui.components.textfield.TextFieldFactory;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JPanel;

/**
 * Asks for the file or URL of an API definition, or for the URL of an XML-RPC endpoint.
 */
public class ImportApiDialog extends SimpleDialog {

    public static final String DEFINITION = "API definition (OpenAPI, Swagger, WADL, GraphQL, .proto, AsyncAPI)";
    public static final String XML_RPC_ENDPOINT = "XML-RPC endpoint (introspection)";
    private static final String TITLE = "Import API Definition";

    private final JPanel content = new JPanel(new GridBagLayout());
    private final TextField locationField = TextFieldFactory.createTextField();
    private final ComboBox<?> kindCombobox = ComboBoxFactory.createComboBox("importApiKindComboboxName",
            new DefaultComboBoxModel<>(new String[]{DEFINITION, XML_RPC_ENDPOINT}));
    private boolean confirmed;

    public ImportApiDialog() {
        super(TITLE, null, null, true);
        setOkButtonLabel("Import API");
        Dimension size = new Dimension(620, 290);
        setPreferredSize(size);
        setMinimumSize(size);
        content.setBackground(ImportApiDefinitionStyle.MAIN_PANEL_BACKGROUND);
        content.setBorder(BorderFactory.createEmptyBorder(GlobalStyles.Gap.DOUBLE_AND_HALF, GlobalStyles.Gap.DOUBLE_AND_HALF,
                GlobalStyles.Gap.DOUBLE_AND_HALF, GlobalStyles.Gap.DOUBLE_AND_HALF));
        locationField.setHintText("File path or URL");

        JPanel locationPanel = new JPanel(new BorderLayout(GlobalStyles.Gap.HALF, 0));
        locationPanel.setOpaque(false);
        locationPanel.add(locationField, BorderLayout.CENTER);
        locationPanel.add(ButtonBuilder.importApiDialogButton().build().withAction(new AbstractAction("Browse...") {
            @Override
            public void actionPerformed(ActionEvent e) {
                File file = UISupport.getFileDialogs().openFile(ImportApiDialog.this, "Select an API definition", null,
                        null, null);
                if (file != null) {
                    locationField.setText(file.getAbsolutePath());
                }
            }
        }), BorderLayout.EAST);

        GridBagConstraintsHelper constraints = new GridBagConstraintsHelper();
        constraints.setAnchor(GridBagConstraints.PAGE_START);
        content.add(LabelFactory.createTitle(TITLE), constraints);
        constraints.insertEmptyRow(content, GlobalStyles.Gap.DOUBLE_AND_HALF);
        constraints.nextRow();
        content.add(LabelFactory.createSubTitle("Definition file or URL"), constraints);
        constraints.insertEmptyRow(content, GlobalStyles.Gap.HALF);
        constraints.nextRow().setWeights(1, 0);
        content.add(locationPanel, constraints);
        constraints.insertEmptyRow(content, GlobalStyles.Gap.DOUBLE_AND_HALF);
        constraints.nextRow();
        content.add(LabelFactory.createSubTitle("Kind"), constraints);
        constraints.insertEmptyRow(content, GlobalStyles.Gap.HALF);
        constraints.nextRow();
        content.add(kindCombobox, constraints);
    }

    @Override
    protected Component buildContent() {
        return content;
    }

    @Override
    protected boolean handleOk() {
        confirmed = true;
        return true;
    }

    public boolean isConfirmed() {
        return confirmed;
    }

    public String getDefinitionLocation() {
        return locationField.getText();
    }

    public boolean isXmlRpcEndpoint() {
        return XML_RPC_ENDPOINT.equals(kindCombobox.getSelectedItem());
    }
}
