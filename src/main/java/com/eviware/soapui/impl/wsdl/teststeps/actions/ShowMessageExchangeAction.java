package com.eviware.soapui.impl.wsdl.teststeps.actions;

import com.eviware.soapui.model.testsuite.ResponseAssertedMessageExchange;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.support.types.StringToStringsMap;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;

/**
 * Shows a message exchange of a test step result in a dialog: the endpoint, and the request and the response with
 * their headers.
 */
public class ShowMessageExchangeAction extends AbstractAction {

    private final ResponseAssertedMessageExchange messageExchange;
    private final String ownerName;

    public ShowMessageExchangeAction(ResponseAssertedMessageExchange messageExchange, String ownerName) {
        super("Show Message Exchange");
        putValue(Action.SHORT_DESCRIPTION, "Shows the request and response of this " + ownerName);
        this.messageExchange = messageExchange;
        this.ownerName = ownerName;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        JDialog dialog = new JDialog(UISupport.getMainFrame(), "Message Viewer - " + ownerName, false);

        JTabbedPane tabs = new JTabbedPane();
        tabs.addTab("Request Message", createTextView(messageExchange.getRequestContent()));
        tabs.addTab("Request Headers", createTextView(formatHeaders(messageExchange.getRequestHeaders())));
        tabs.addTab("Response Message", createTextView(messageExchange.getResponseContent()));
        tabs.addTab("Response Headers", createTextView(formatHeaders(messageExchange.getResponseHeaders())));

        JLabel endpointLabel = new JLabel("Endpoint: " + (messageExchange.getEndpoint() == null ? "-"
                : messageExchange.getEndpoint()));
        endpointLabel.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));

        dialog.getContentPane().add(endpointLabel, BorderLayout.NORTH);
        dialog.getContentPane().add(tabs, BorderLayout.CENTER);
        dialog.setSize(new Dimension(650, 500));
        UISupport.initDialogActions(dialog, null, null);
        UISupport.showDialog(dialog);
    }

    private static JScrollPane createTextView(String content) {
        JTextArea textArea = new JTextArea(content == null ? "" : content);
        textArea.setEditable(false);
        textArea.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 12));
        textArea.setCaretPosition(0);
        return new JScrollPane(textArea);
    }

    static String formatHeaders(StringToStringsMap headers) {
        if (headers == null) {
            return "";
        }
        StringBuilder result = new StringBuilder();
        for (Map.Entry<String, List<String>> header : headers.entrySet()) {
            for (String value : header.getValue()) {
                result.append(header.getKey()).append(": ").append(value).append('\n');
            }
        }
        return result.toString();
    }
}
