package com.eviware.soapui.impl.multiconfiguration.panels;

import com.eviware.soapui.analytics.ReadyApiActions;
import com.eviware.soapui.impl.EmptyPanelBuilder;
import com.eviware.soapui.impl.multiconfiguration.ApiConnectionTestStep;
import com.eviware.soapui.impl.multiconfiguration.MCProtocolType;
import com.eviware.soapui.impl.multiconfiguration.StepKafkaConnectionSettings;
import com.eviware.soapui.impl.wsdl.panels.teststeps.AssertionsPanel;
import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCaseRunner;
import com.eviware.soapui.impl.wsdl.teststeps.WsdlTestStepResult;
import com.eviware.soapui.impl.wsdl.teststeps.actions.AddAssertionAction;
import com.eviware.soapui.model.Releasable;
import com.eviware.soapui.model.testsuite.TestStepResult;
import com.eviware.soapui.support.DocumentListenerAdapter;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.support.components.JXToolBar;
import com.eviware.soapui.support.types.StringToObjectMap;
import com.eviware.soapui.ui.desktop.DesktopPanel;
import com.eviware.soapui.ui.support.ModelItemDesktopPanel;
import com.welvitro.ready.core.ThreadPools;
import com.welvitro.soapui.ui.components.combobox.ComboBox;
import com.welvitro.soapui.ui.components.combobox.ComboBoxFactory;
import com.welvitro.soapui.ui.components.textfield.TextField;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.Document;

/**
 * The editor of an API Connection step: its endpoint, the message it publishes or the request it sends, the Kafka
 * connection settings (consumer or producer properties, and when a subscription closes), the messages received in
 * the last run and the step's assertions.
 */
public class ApiConnectionStepDesktopPanel extends ModelItemDesktopPanel<ApiConnectionTestStep> {

    private final JTextArea receivedArea = new JTextArea();
    private final ConnectionSettingsPanel settingsPanel;
    private final StepKafkaConnectionSettings settings;
    private ComboBox<?> authComboBox;

    public ApiConnectionStepDesktopPanel(ApiConnectionTestStep testStep) {
        super(testStep);
        boolean kafka = testStep.getProtocolType() == MCProtocolType.KAFKA;
        boolean publish = ApiConnectionTestStep.KAFKA_PUBLISH.equals(testStep.getActiveStep());

        JXToolBar toolbar = UISupport.createSmallToolbar();
        toolbar.add(new JButton(new RunAction()));
        if (!publish) {
            toolbar.add(new JButton(new AddAssertionAction(testStep, ReadyApiActions.APPLY_ASSERTION, true)));
        }
        JTextField endpointField = new JTextField(testStep.getEndpoint(), 40);
        endpointField.setName("Endpoint");
        endpointField.getDocument().addDocumentListener(new DocumentListenerAdapter() {
            @Override
            public void update(Document document) {
                getModelItem().setEndpoint(endpointField.getText());
            }
        });
        toolbar.add(new JLabel(" Endpoint "));
        toolbar.add(endpointField);
        toolbar.add(new JLabel(" " + (kafka ? (publish ? "Publish to " : "Subscribe to ") + testStep.getTopic()
                : testStep.getProtocolName())));
        if (testStep.getProtocolType() == MCProtocolType.GRPC) {
            authComboBox = ComboBoxFactory.createAuthComboBox(testStep);
            toolbar.add(new JLabel(" Authorization "));
            toolbar.add(authComboBox);
        }

        JTabbedPane tabs = new JTabbedPane();
        if (!ApiConnectionTestStep.KAFKA_SUBSCRIBE.equals(testStep.getActiveStep())) {
            JTextArea requestArea = new JTextArea(testStep.getRequestContent());
            requestArea.setFont(new Font(Font.MONOSPACED, Font.PLAIN, requestArea.getFont().getSize()));
            requestArea.getDocument().addDocumentListener(new DocumentListenerAdapter() {
                @Override
                public void update(Document document) {
                    getModelItem().setRequestContent(requestArea.getText());
                }
            });
            tabs.addTab(publish ? "Message" : "Request", new JScrollPane(requestArea));
        }
        if (kafka) {
            settings = new StepKafkaConnectionSettings(testStep.getKafkaConfig());
            settingsPanel = new ConnectionSettingsPanel(null);
            settingsPanel.populate(settings);
            storeSettingsWhenEdited(settingsPanel);
            tabs.addTab("Connection Settings", new JScrollPane(settingsPanel));
        } else {
            settings = null;
            settingsPanel = null;
        }
        receivedArea.setEditable(false);
        receivedArea.setFont(new Font(Font.MONOSPACED, Font.PLAIN, receivedArea.getFont().getSize()));
        showReceived(testStep.getReceivedMessages());
        tabs.addTab(publish ? "Log" : "Received", new JScrollPane(receivedArea));

        JPanel content = new JPanel(new BorderLayout());
        content.add(tabs, BorderLayout.CENTER);
        if (!publish) {
            AssertionsPanel assertionsPanel = new AssertionsPanel(testStep, true, ReadyApiActions.APPLY_ASSERTION,
                    ReadyApiActions.CONFIGURE_ASSERTION, ReadyApiActions.REMOVE_ASSERTION, ReadyApiActions.REMOVE_ASSERTIONS);
            JSplitPane split = new JSplitPane(JSplitPane.VERTICAL_SPLIT, tabs, assertionsPanel);
            split.setResizeWeight(0.7);
            content.add(split, BorderLayout.CENTER);
        }
        add(toolbar, BorderLayout.NORTH);
        add(content, BorderLayout.CENTER);
    }

    private void showReceived(List<String> messages) {
        receivedArea.setText(String.join("\n", messages));
    }

    // what is typed or chosen in the settings goes into the step at once (a number once it is one), so that a run or
    // a save while the editor is open takes it
    private void storeSettingsWhenEdited(Container container) {
        for (Component component : container.getComponents()) {
            if (component instanceof TextField) {
                ((TextField) component).getDocument().addDocumentListener(new DocumentListenerAdapter() {
                    @Override
                    public void update(Document document) {
                        storeSettings();
                    }
                });
            } else if (component instanceof AbstractButton) {
                ((AbstractButton) component).addActionListener(e -> storeSettings());
            } else if (component instanceof JTable) {
                ((JTable) component).getModel().addTableModelListener(e -> storeSettings());
            }
            if (component instanceof Container) {
                storeSettingsWhenEdited((Container) component);
            }
        }
    }

    private void storeSettings() {
        try {
            if (settingsPanel.isUserMadeChanges(settings)) {
                settingsPanel.saveSettings(settings);
            }
        } catch (NumberFormatException e) {
            // a number being typed
        }
    }

    // the connection settings typed in are kept when they are valid
    private boolean saveSettings() {
        return settingsPanel == null || settingsPanel.saveSettings(settings);
    }

    @Override
    public boolean onClose(boolean canCancel) {
        if (!saveSettings() && canCancel) {
            return false;
        }
        if (authComboBox != null) {
            ((Releasable) authComboBox.getModel()).release();
        }
        return super.onClose(canCancel);
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        super.propertyChange(evt);
        if (ApiConnectionTestStep.RESPONSE_PROPERTY.equals(evt.getPropertyName())) {
            @SuppressWarnings("unchecked")
            List<String> messages = (List<String>) evt.getNewValue();
            SwingUtilities.invokeLater(() -> showReceived(messages));
        }
    }

    private class RunAction extends AbstractAction {

        RunAction() {
            super("Run");
            putValue(SHORT_DESCRIPTION, "Runs this step");
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            if (!saveSettings()) {
                return;
            }
            setEnabled(false);
            receivedArea.setText("");
            ApiConnectionTestStep testStep = getModelItem();
            ThreadPools.getThreadPool().execute(() -> {
                WsdlTestCaseRunner runner = new WsdlTestCaseRunner(testStep.getTestCase(), new StringToObjectMap());
                WsdlTestStepResult result = (WsdlTestStepResult) testStep.run(runner, runner.getRunContext());
                SwingUtilities.invokeLater(() -> {
                    setEnabled(true);
                    String messages = String.join("\n", result.getMessages());
                    if (result.getStatus() == TestStepResult.TestStepStatus.FAILED) {
                        UISupport.showErrorMessage(messages);
                    } else if (ApiConnectionTestStep.KAFKA_PUBLISH.equals(testStep.getActiveStep())) {
                        receivedArea.setText(messages);
                    }
                });
            });
        }
    }

    public static class Builder extends EmptyPanelBuilder<ApiConnectionTestStep> {

        @Override
        public boolean hasDesktopPanel() {
            return true;
        }

        @Override
        public DesktopPanel buildDesktopPanel(ApiConnectionTestStep testStep) {
            return new ApiConnectionStepDesktopPanel(testStep);
        }
    }
}
