package com.eviware.soapui.impl.wsdl.panels.teststeps;

import com.eviware.soapui.analytics.ReadyApiActions;
import com.eviware.soapui.impl.EmptyPanelBuilder;
import com.eviware.soapui.impl.support.AbstractMockService;
import com.eviware.soapui.impl.support.BaseMockResponse;
import com.eviware.soapui.impl.wsdl.teststeps.RestMockResponseTestStep;
import com.eviware.soapui.impl.wsdl.teststeps.WsdlMockResponseTestStep;
import com.eviware.soapui.model.mock.MockResult;
import com.eviware.soapui.model.testsuite.TestStep;
import com.eviware.soapui.support.DocumentListenerAdapter;
import com.eviware.soapui.ui.desktop.DesktopPanel;
import com.eviware.soapui.ui.support.ModelItemDesktopPanel;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.beans.PropertyChangeEvent;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.text.Document;

import static com.eviware.soapui.impl.support.panels.MockServiceDesktopPanel.field;

/**
 * The editor of a virtual-response step: where its virtual service listens, the request it answers, the response,
 * the start step, the timeout, its assertions and the last request it received.
 */
public class MockResponseStepDesktopPanel extends ModelItemDesktopPanel<WsdlMockResponseTestStep> {

    private static final String NO_START_STEP = "<start of the test case>";

    private final AssertionsPanel assertionsPanel;
    private final JTextArea lastRequest = new JTextArea();

    public MockResponseStepDesktopPanel(WsdlMockResponseTestStep testStep) {
        super(testStep);
        AbstractMockService mockService = testStep.getStepMockService();
        BaseMockResponse response = testStep.getMockResponse();
        JPanel form = new JPanel(new FlowLayout(FlowLayout.LEFT));
        form.add(new JLabel("Port:"));
        form.add(field(String.valueOf(mockService.getPort()), 6, text -> {
            if (text.matches("\\d{1,5}")) {
                mockService.setPort(Integer.parseInt(text));
            }
        }));
        form.add(new JLabel("Path:"));
        form.add(field(mockService.getPath(), 10, mockService::setPath));
        if (testStep instanceof RestMockResponseTestStep) {
            JComboBox<String> method = new JComboBox<>(new String[]{"GET", "POST", "PUT", "DELETE", "PATCH", "HEAD", "OPTIONS"});
            method.setSelectedItem(response.getMethod());
            method.addActionListener(e -> response.setMethod((String) method.getSelectedItem()));
            form.add(method);
            form.add(field(response.getResourcePath(), 14, response::setResourcePath));
        } else {
            form.add(new JLabel("Operation:"));
            form.add(field(response.getOperationName(), 12, response::setOperationName));
        }
        form.add(new JLabel("Status:"));
        form.add(field(String.valueOf(response.getResponseHttpStatus()), 4, text -> {
            if (text.matches("\\d{3}")) {
                response.setResponseHttpStatus(Integer.parseInt(text));
            }
        }));
        form.add(new JLabel("Start step:"));
        JComboBox<String> startStep = new JComboBox<>();
        startStep.addItem(NO_START_STEP);
        for (TestStep step : testStep.getTestCase().getTestStepList()) {
            if (step != testStep) {
                startStep.addItem(step.getName());
            }
        }
        startStep.setSelectedItem(testStep.getStartStep().isEmpty() ? NO_START_STEP : testStep.getStartStep());
        startStep.addActionListener(e -> testStep.setStartStep(
                NO_START_STEP.equals(startStep.getSelectedItem()) ? null : (String) startStep.getSelectedItem()));
        form.add(startStep);
        form.add(new JLabel("Timeout (ms):"));
        form.add(field(String.valueOf(testStep.getTimeout()), 6, text -> {
            if (text.matches("\\d{1,9}")) {
                testStep.setTimeout(Long.parseLong(text));
            }
        }));
        add(form, BorderLayout.NORTH);

        JTextArea content = new JTextArea(response.getResponseContent());
        content.setName("responseContent");
        content.getDocument().addDocumentListener(new DocumentListenerAdapter() {
            @Override
            public void update(Document document) {
                response.setResponseContent(content.getText());
            }
        });
        lastRequest.setEditable(false);
        JTabbedPane tabs = new JTabbedPane();
        tabs.addTab("Response", new JScrollPane(content));
        tabs.addTab("Last Request", new JScrollPane(lastRequest));
        assertionsPanel = new AssertionsPanel(testStep, true, ReadyApiActions.ADD_VIRT_ASSERTION,
                ReadyApiActions.CONFIGURE_VIRT_ASSERTION, ReadyApiActions.REMOVE_VIRT_ASSERTION,
                ReadyApiActions.REMOVE_VIRT_ASSERTIONS);
        JSplitPane split = new JSplitPane(JSplitPane.VERTICAL_SPLIT, tabs, assertionsPanel);
        split.setResizeWeight(0.7);
        add(split, BorderLayout.CENTER);
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        super.propertyChange(evt);
        if ("lastResult".equals(evt.getPropertyName()) && evt.getNewValue() != null) {
            String request = ((MockResult<?, ?>) evt.getNewValue()).getMockRequest().getRequestContent();
            SwingUtilities.invokeLater(() -> lastRequest.setText(request));
        }
    }

    @Override
    protected boolean release() {
        assertionsPanel.release();
        return super.release();
    }

    public static class Builder extends EmptyPanelBuilder<WsdlMockResponseTestStep> {
        @Override
        public boolean hasDesktopPanel() {
            return true;
        }

        @Override
        public DesktopPanel buildDesktopPanel(WsdlMockResponseTestStep testStep) {
            return new MockResponseStepDesktopPanel(testStep);
        }
    }
}
