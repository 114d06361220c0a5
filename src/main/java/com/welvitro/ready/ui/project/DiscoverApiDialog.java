package com.welvitro.ready.ui.project;

import com.eviware.soapui.impl.wsdl.actions.project.SimpleDialog;
import com.eviware.soapui.impl.wsdl.monitor.JProxyServletWsdlMonitorMessageExchange;
import com.eviware.soapui.impl.wsdl.monitor.SoapMonitorListenerCallBack;
import com.eviware.soapui.impl.wsdl.monitor.WsdlMonitorMessageExchange;
import com.eviware.soapui.support.UISupport;
import com.welvitro.ready.ui.style.GlobalStyles;
import com.welvitro.soapui.ui.common.GridBagConstraintsHelper;
import com.welvitro.soapui.ui.components.LabelFactory;
import com.welvitro.soapui.ui.components.textfield.TextField;
import com.welvitro.soapui.ui.components.textfield.TextFieldFactory;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Shows the address of the recording proxy and the requests recorded through it; Done keeps them.
 */
public class DiscoverApiDialog extends SimpleDialog implements SoapMonitorListenerCallBack {

    private static final String TITLE = "Discover API";

    private final JPanel content = new JPanel(new GridBagLayout());
    private final DefaultListModel<String> requests = new DefaultListModel<>();
    private boolean done;

    public DiscoverApiDialog() {
        super(TITLE, null, null, true);
        setOkButtonLabel("Done");
        Dimension size = new Dimension(640, 440);
        setPreferredSize(size);
        setMinimumSize(size);
        content.setBackground(GlobalStyles.Dialog.DIALOG_BACKGROUND_COLOR);
        content.setBorder(BorderFactory.createEmptyBorder(GlobalStyles.Gap.DOUBLE_AND_HALF, GlobalStyles.Gap.DOUBLE_AND_HALF,
                GlobalStyles.Gap.DOUBLE_AND_HALF, GlobalStyles.Gap.DOUBLE_AND_HALF));
    }

    // shows the proxy's address (host:port) for the user to set as the HTTP proxy of their client
    public void setProxyAddress(String address) {
        TextField addressField = TextFieldFactory.createTextField();
        addressField.setText(address);
        addressField.setEditable(false);

        GridBagConstraintsHelper constraints = new GridBagConstraintsHelper();
        constraints.setAnchor(GridBagConstraints.PAGE_START);
        content.add(LabelFactory.createTitle(TITLE), constraints);
        constraints.insertEmptyRow(content, GlobalStyles.Gap.DOUBLE_AND_HALF);
        constraints.nextRow();
        content.add(LabelFactory.createSubTitle("Set this as the HTTP proxy of your client, then send requests to the "
                + "API over http"), constraints);
        constraints.insertEmptyRow(content, GlobalStyles.Gap.HALF);
        constraints.nextRow().setWeights(1, 0);
        content.add(addressField, constraints);
        constraints.insertEmptyRow(content, GlobalStyles.Gap.DOUBLE_AND_HALF);
        constraints.nextRow();
        content.add(LabelFactory.createSubTitle("Recorded requests"), constraints);
        constraints.insertEmptyRow(content, GlobalStyles.Gap.HALF);
        constraints.nextRow().setWeights(1, 1);
        constraints.fill = GridBagConstraints.BOTH;
        content.add(new JScrollPane(new JList<>(requests)), constraints);
    }

    @Override
    public void fireAddMessageExchange(WsdlMonitorMessageExchange messageExchange) {
        JProxyServletWsdlMonitorMessageExchange exchange = (JProxyServletWsdlMonitorMessageExchange) messageExchange;
        String line = exchange.getRequestMethod() + " " + exchange.getTargetURL() + "  (" + exchange.getResponseStatus() + ")";
        UISupport.invokeLater(() -> requests.addElement(line));
    }

    @Override
    protected Component buildContent() {
        return content;
    }

    @Override
    protected boolean handleOk() {
        done = true;
        return true;
    }

    public boolean isDone() {
        return done;
    }
}
