package com.eviware.soapui.impl.wsdl.panels.teststeps;

import com.eviware.soapui.impl.EmptyPanelBuilder;
import com.eviware.soapui.impl.wsdl.WsdlSubmitContext;
import com.eviware.soapui.impl.wsdl.teststeps.JMSTestStep;
import com.eviware.soapui.ready.jms.ManualJmsConfiguration;
import com.eviware.soapui.support.DocumentListenerAdapter;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.support.components.JXToolBar;
import com.eviware.soapui.ui.desktop.DesktopPanel;
import com.eviware.soapui.ui.support.ModelItemDesktopPanel;
import com.welvitro.ready.core.ThreadPools;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.beans.PropertyChangeEvent;
import java.util.function.BiConsumer;
import java.util.function.Function;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.Document;

/**
 * The editor of a JMS step: the JMS configuration, the message selector and timeout, the message to send and the
 * message received; Send runs the step's exchange, Test Connection only connects.
 */
public class JmsTestStepDesktopPanel extends ModelItemDesktopPanel<JMSTestStep> {

    private final JPanel fields = new JPanel(new GridBagLayout());
    private final JTextArea responseArea = new JTextArea();
    private final JLabel endpointLabel = new JLabel();

    public JmsTestStepDesktopPanel(JMSTestStep testStep) {
        super(testStep);

        addConfigurationField("Connector label", ManualJmsConfiguration::getConnectorLabel,
                ManualJmsConfiguration::setConnectorLabel, new JTextField());
        addConfigurationField("Initial context factory", ManualJmsConfiguration::getInitialContextFactoryClass,
                ManualJmsConfiguration::setInitialContextFactoryClass, new JTextField());
        addConfigurationField("Provider URL", ManualJmsConfiguration::getProviderUrl,
                ManualJmsConfiguration::setProviderUrl, new JTextField());
        addConfigurationField("Connection factory", ManualJmsConfiguration::getConnectionFactoryJndiName,
                ManualJmsConfiguration::setConnectionFactoryJndiName, new JTextField());
        addConfigurationField("Send destination", ManualJmsConfiguration::getSendDestinationJndiName,
                ManualJmsConfiguration::setSendDestinationJndiName, new JTextField());
        addConfigurationField("Receive destination", ManualJmsConfiguration::getReceiveDestinationJndiName,
                ManualJmsConfiguration::setReceiveDestinationJndiName, new JTextField());
        addConfigurationField("User name", ManualJmsConfiguration::getUserName,
                ManualJmsConfiguration::setUserName, new JTextField());
        addConfigurationField("Password", ManualJmsConfiguration::getPassword,
                ManualJmsConfiguration::setPassword, new JPasswordField());
        JTextField selectorField = new JTextField(testStep.getMessageSelector());
        listen(selectorField, () -> getModelItem().setMessageSelector(selectorField.getText()));
        addRow("Message selector", selectorField);
        JTextField timeoutField = new JTextField(String.valueOf(testStep.getTimeout()));
        listen(timeoutField, () -> {
            try {
                getModelItem().setTimeout(Integer.parseInt(timeoutField.getText().trim()));
            } catch (NumberFormatException e) {
                // kept until the field holds a number
            }
        });
        addRow("Timeout (ms)", timeoutField);
        addRow("Endpoint", endpointLabel);
        endpointLabel.setText(testStep.getEndpoint());

        JTextArea messageArea = new JTextArea(testStep.getMessage(), 8, 40);
        listen(messageArea, () -> getModelItem().setMessage(messageArea.getText()));
        responseArea.setEditable(false);
        responseArea.setText(testStep.getResponse());
        JSplitPane messages = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, titled("Message", messageArea),
                titled("Received", responseArea));
        messages.setResizeWeight(0.5);

        JXToolBar toolbar = UISupport.createSmallToolbar();
        JButton sendButton = new JButton("Send");
        sendButton.addActionListener(e -> inBackground(sendButton, () -> {
            getModelItem().sendAndReceive(new WsdlSubmitContext(getModelItem()));
            return null;
        }));
        JButton testButton = new JButton("Test Connection");
        testButton.addActionListener(e -> inBackground(testButton, () -> {
            getModelItem().testConnection();
            return "The connection to [" + getModelItem().getJmsConfiguration().getProviderUrl() + "] succeeded";
        }));
        toolbar.add(sendButton);
        toolbar.add(testButton);

        JPanel top = new JPanel(new BorderLayout());
        top.add(toolbar, BorderLayout.NORTH);
        top.add(fields, BorderLayout.CENTER);
        add(top, BorderLayout.NORTH);
        add(messages, BorderLayout.CENTER);
    }

    private interface Job {
        String call() throws Exception;
    }

    // runs the job off the event thread; a message it returns, or its error, is shown when it is done
    private void inBackground(JButton button, Job job) {
        button.setEnabled(false);
        ThreadPools.getThreadPool().execute(() -> {
            String message;
            Exception error = null;
            try {
                message = job.call();
            } catch (Exception e) {
                message = null;
                error = e;
            }
            String shownMessage = message;
            Exception shownError = error;
            SwingUtilities.invokeLater(() -> {
                button.setEnabled(true);
                if (shownError != null) {
                    UISupport.showErrorMessage(shownError.toString());
                } else if (shownMessage != null) {
                    UISupport.showInfoMessage(shownMessage, "JMS");
                }
            });
        });
    }

    private void addConfigurationField(String label, Function<ManualJmsConfiguration, String> getter,
                                       BiConsumer<ManualJmsConfiguration, String> setter, JTextField field) {
        field.setText(getter.apply(getModelItem().getJmsConfiguration()));
        listen(field, () -> {
            ManualJmsConfiguration configuration = getModelItem().getJmsConfiguration();
            setter.accept(configuration, field.getText());
            getModelItem().setJmsConfiguration(configuration);
            endpointLabel.setText(getModelItem().getEndpoint());
        });
        addRow(label, field);
    }

    private void addRow(String label, java.awt.Component field) {
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.gridy = fields.getComponentCount() / 2;
        constraints.insets = new Insets(2, 4, 2, 4);
        constraints.anchor = GridBagConstraints.WEST;
        fields.add(new JLabel(label), constraints);
        constraints.gridx = 1;
        constraints.weightx = 1;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        fields.add(field, constraints);
    }

    private static JPanel titled(String title, JTextArea area) {
        JPanel panel = new JPanel(new BorderLayout());
        panel.add(new JLabel(title), BorderLayout.NORTH);
        panel.add(new JScrollPane(area), BorderLayout.CENTER);
        return panel;
    }

    private static void listen(javax.swing.text.JTextComponent field, Runnable update) {
        field.getDocument().addDocumentListener(new DocumentListenerAdapter() {
            @Override
            public void update(Document document) {
                update.run();
            }
        });
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        super.propertyChange(evt);
        if (JMSTestStep.RESPONSE_PROPERTY.equals(evt.getPropertyName())) {
            SwingUtilities.invokeLater(() -> responseArea.setText((String) evt.getNewValue()));
        }
    }

    public static class Builder extends EmptyPanelBuilder<JMSTestStep> {

        @Override
        public boolean hasDesktopPanel() {
            return true;
        }

        @Override
        public DesktopPanel buildDesktopPanel(JMSTestStep testStep) {
            return new JmsTestStepDesktopPanel(testStep);
        }
    }
}
