package com.eviware.soapui.impl.support.panels;

import com.eviware.soapui.impl.support.AbstractMockService;
import com.eviware.soapui.impl.support.BaseMockResponse;
import com.eviware.soapui.impl.support.BaseMockResult;
import com.eviware.soapui.impl.wsdl.panels.teststeps.support.GroovyEditorModel;
import com.eviware.soapui.impl.rest.mock.RestMockService;
import com.eviware.soapui.model.mock.MockResult;
import com.eviware.soapui.model.support.MockRunListenerAdapter;
import com.eviware.soapui.support.DocumentListenerAdapter;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.support.components.GroovyEditorComponent;
import com.eviware.soapui.support.components.GroovyEditorInspector;
import com.eviware.soapui.support.components.JInspectorPanel;
import com.eviware.soapui.support.components.JInspectorPanelFactory;
import com.eviware.soapui.ui.support.MockServiceModelItemDesktopPanel;
import com.welvitro.ready.core.Registries;
import com.welvitro.ready.util.ui.LazyInitialization;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.function.Consumer;
import java.util.function.Supplier;

import javax.swing.AbstractAction;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.Document;

/**
 * The editor of a virtual service: Start and Stop, its port, path and routing, its responses, the log of the
 * requests it answered, and its Setup and TearDown scripts. F2 renames and F9 clones it.
 */
public class MockServiceDesktopPanel extends MockServiceModelItemDesktopPanel {

    private final AbstractMockService mockService;
    private final JButton startButton;
    private final JButton stopButton;
    private final JLabel statusLabel = new JLabel();
    private final DefaultListModel<String> logModel = new DefaultListModel<>();
    private final JTextArea responseEditor = new JTextArea();
    private final LazyInitialization<GroovyEditorComponent> setupEditor;
    private final LazyInitialization<GroovyEditorComponent> tearDownEditor;
    private BaseMockResponse selectedResponse;
    private final MockRunListenerAdapter logListener = new MockRunListenerAdapter() {
        @Override
        public void onMockResult(MockResult result) {
            BaseMockResult mockResult = (BaseMockResult) result;
            String entry = new SimpleDateFormat("HH:mm:ss.SSS").format(new Date(mockResult.getTimestamp())) + "  "
                    + mockResult.getMockRequest().getMethod() + " " + mockResult.getMockRequest().getPath() + "  ->  "
                    + mockResult.getResponseStatus();
            SwingUtilities.invokeLater(() -> logModel.addElement(entry));
        }
    };

    public MockServiceDesktopPanel(AbstractMockService mockService) {
        super(mockService);
        this.mockService = mockService;
        setFocusable(true);
        startButton = new JButton(new AbstractAction("Start") {
            @Override
            public void actionPerformed(ActionEvent e) {
                performAction("StartMockServiceAction");
            }
        });
        stopButton = new JButton(new AbstractAction("Stop") {
            @Override
            public void actionPerformed(ActionEvent e) {
                performAction("StopMockServiceAction");
            }
        });
        JPanel top = new JPanel(new FlowLayout(FlowLayout.LEFT));
        top.add(startButton);
        top.add(stopButton);
        top.add(statusLabel);
        top.add(new JLabel("  Port:"));
        top.add(field(String.valueOf(mockService.getPort()), 6, text -> {
            if (text.matches("\\d{1,5}")) {
                mockService.setPort(Integer.parseInt(text));
            }
        }));
        top.add(new JLabel("Path:"));
        top.add(field(mockService.getPath(), 14, mockService::setPath));
        JCheckBox routing = new JCheckBox("Route to", mockService.isRouting());
        routing.addActionListener(e -> mockService.setRouting(routing.isSelected()));
        top.add(routing);
        top.add(field(mockService.getRouteEndpoint(), 22, mockService::setRouteEndpoint));
        add(top, BorderLayout.NORTH);

        JTabbedPane tabs = new JTabbedPane();
        tabs.addTab("Responses", buildResponsesPanel());
        JList<String> log = new JList<>(logModel);
        log.setName("requestLog");
        tabs.addTab("Request Log", new JScrollPane(log));
        JInspectorPanel inspectorPanel = JInspectorPanelFactory.buildRequestInspectorPanel(tabs, mockService.getName());
        setupEditor = addScriptInspector(inspectorPanel, "Setup Script", "Script executed when the Virtual Service starts",
                mockService::getSetupScript, mockService::setSetupScript);
        tearDownEditor = addScriptInspector(inspectorPanel, "TearDown Script", "Script executed when the Virtual Service stops",
                mockService::getTearDownScript, mockService::setTearDownScript);
        add(inspectorPanel.getComponent(), BorderLayout.CENTER);

        mockService.addMockRunListener(logListener);
        log.addKeyListener(this);
        updateState();
    }

    private JScrollPane buildResponsesPanel() {
        DefaultListModel<BaseMockResponse> responses = new DefaultListModel<>();
        mockService.getResponses().forEach(responses::addElement);
        JList<BaseMockResponse> list = new JList<>(responses);
        list.setCellRenderer((jList, response, index, selected, focus) -> new JLabel(response.getName() + "   ["
                + (mockService instanceof RestMockService ? response.getMethod() + " " + response.getResourcePath()
                : response.getOperationName()) + "]"));
        list.addKeyListener(this);
        responseEditor.setEnabled(false);
        list.addListSelectionListener(e -> {
            selectedResponse = null;
            BaseMockResponse response = list.getSelectedValue();
            responseEditor.setText(response == null ? "" : response.getResponseContent());
            responseEditor.setEnabled(response != null);
            selectedResponse = response;
        });
        responseEditor.getDocument().addDocumentListener(new DocumentListenerAdapter() {
            @Override
            public void update(Document document) {
                if (selectedResponse != null) {
                    selectedResponse.setResponseContent(responseEditor.getText());
                }
            }
        });
        JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(list), new JScrollPane(responseEditor));
        split.setDividerLocation(300);
        JScrollPane pane = new JScrollPane(split);
        if (responses.isEmpty() && mockService instanceof RestMockService) {
            responseEditor.setText("Requests are answered from the specification of [" + mockService.getInterfaceName() + "]");
        }
        return pane;
    }

    // a text field showing the value, that hands each edit, trimmed, to the setter (also for the Virtual Response step)
    public static JTextField field(String value, int columns, Consumer<String> setter) {
        JTextField field = new JTextField(value == null ? "" : value, columns);
        field.getDocument().addDocumentListener(new DocumentListenerAdapter() {
            @Override
            public void update(Document document) {
                setter.accept(field.getText().trim());
            }
        });
        return field;
    }

    private LazyInitialization<GroovyEditorComponent> addScriptInspector(JInspectorPanel inspectorPanel, String title,
                                                                        String description, Supplier<String> getter,
                                                                        Consumer<String> setter) {
        GroovyEditorModel model = GroovyEditorModel.of(title, getter, setter);
        LazyInitialization<GroovyEditorComponent> editor = new LazyInitialization<>() {
            @Override
            protected GroovyEditorComponent initialize() {
                return new GroovyEditorComponent(model, null);
            }
        };
        inspectorPanel.addLazyInspector(new GroovyEditorInspector(editor, title, description));
        return editor;
    }

    private void performAction(String actionId) {
        Registries.getActionRegistry().getAction(actionId).perform(mockService, null);
    }

    private void updateState() {
        boolean running = mockService.isRunning();
        startButton.setEnabled(!running);
        stopButton.setEnabled(running);
        statusLabel.setText(running ? "Running on port " + mockService.getMockRunner().getLocalPort() : "Stopped");
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        super.propertyChange(evt);
        if (AbstractMockService.RUNNING_PROPERTY.equals(evt.getPropertyName())) {
            UISupport.invokeAndWaitIfNotInEDT(this::updateState);
        }
    }

    @Override
    protected void renameModelItem() {
        performAction("RenameMockServiceAction");
    }

    @Override
    protected void cloneModelItem() {
        performAction("CloneMockServiceAction");
    }

    @Override
    protected boolean release() {
        mockService.removeMockRunListener(logListener);
        for (LazyInitialization<GroovyEditorComponent> editor : new LazyInitialization[]{setupEditor, tearDownEditor}) {
            if (editor.isInitialized()) {
                editor.get().release();
            }
        }
        return super.release();
    }
}
