package com.eviware.soapui.impl.wsdl.panels.teststeps;

import com.eviware.soapui.analytics.Analytics;
import com.eviware.soapui.analytics.ReadyApiActions;
import com.eviware.soapui.impl.support.AbstractHttpRequest;
import com.eviware.soapui.impl.support.components.ModelItemXmlEditor;
import com.eviware.soapui.impl.support.panels.AbstractHttpRequestDesktopPanel;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.impl.wsdl.WsdlSubmitContext;
import com.eviware.soapui.impl.wsdl.teststeps.AbstractTestRequestStep;
import com.eviware.soapui.impl.wsdl.teststeps.WsdlTestRequest;
import com.eviware.soapui.impl.wsdl.teststeps.actions.AddAssertionAction;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.iface.Request;
import com.eviware.soapui.model.iface.Submit;
import com.eviware.soapui.model.iface.SubmitContext;
import com.eviware.soapui.model.propertyexpansion.PropertyExpansionImpl;
import com.eviware.soapui.support.IncorrectEndpointException;
import com.eviware.soapui.support.MissedEndpointException;
import com.eviware.soapui.support.StringUtils;
import com.eviware.soapui.support.components.JComponentInspector;
import com.eviware.soapui.support.components.JInspectorPanel;
import com.eviware.soapui.support.components.JInspectorPanelFactory;
import com.eviware.soapui.support.editor.xml.HttpRequestXmlDocument;
import com.eviware.soapui.support.editor.xml.HttpResponseXmlDocument;
import com.eviware.soapui.support.editor.xml.XmlDocument;
import com.eviware.soapui.support.propertyexpansion.JComboBoxPropertyExpansionTarget;

import java.awt.datatransfer.DataFlavor;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetAdapter;
import java.awt.dnd.DropTargetDropEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * The editor of a REST or SOAP Request step: its endpoint (a property expansion can be dropped on it), the request
 * and the response, Run and Add Assertion, and the step's assertions with their status.
 */
public class HttpTestRequestStepDesktopPanel
        extends AbstractHttpRequestDesktopPanel<AbstractTestRequestStep, AbstractHttpRequest<?>> {

    private JInspectorPanel inspectorPanel;
    private AssertionsPanel assertionsPanel;
    private JComponentInspector<?> assertionInspector;
    private JButton addAssertionButton;
    private JComboBox<String> endpointCombo;
    // the endpoint shown is where the request goes, also after the project's active environment changes
    private final PropertyChangeListener environmentListener = e -> endpointCombo.setSelectedItem(getRequest().getEndpoint());

    public HttpTestRequestStepDesktopPanel(AbstractTestRequestStep testStep) {
        super(testStep, testStep.getHttpRequest());
        testStep.getTestCase().getTestSuite().getProject()
                .addPropertyChangeListener(WsdlProject.ACTIVE_ENVIRONMENT_PROPERTY, environmentListener);
    }

    @Override
    protected ModelItemXmlEditor<?, ?> buildRequestEditor() {
        AbstractHttpRequestMessageEditor<XmlDocument> editor =
                new AbstractHttpRequestMessageEditor<>(new HttpRequestXmlDocument(getRequest()));
        editor.getTextArea().setDragEnabled(true);
        return editor;
    }

    @Override
    protected ModelItemXmlEditor<?, ?> buildResponseEditor() {
        return new AbstractHttpResponseMessageEditor<>(new HttpResponseXmlDocument(getRequest()));
    }

    @Override
    protected String getHelpUrl() {
        return null;
    }

    @Override
    protected JComponent buildContent() {
        inspectorPanel = JInspectorPanelFactory.buildRequestInspectorPanel(super.buildContent(),
                getModelItemSimpleName());
        assertionsPanel = buildAssertionsPanel(getModelItem());
        assertionInspector = new JComponentInspector<JComponent>(assertionsPanel, "Assertions",
                "Assertions for this Request", true);
        inspectorPanel.addInspector(assertionInspector);
        inspectorPanel.setCurrentInspector("Assertions");
        updateStatusIcon(getModelItem().getAssertionStatus(), assertionInspector, inspectorPanel);
        return inspectorPanel.getComponent();
    }

    @Override
    protected JPanel createButtonsPanel() {
        JPanel buttonsPanel = super.createButtonsPanel();
        addAssertionButton = new JButton(new AddAssertionAction(getModelItem(), null, true));
        buttonsPanel.add(addAssertionButton);
        buttonsPanel.add(buildEndpointCombo());
        return buttonsPanel;
    }

    // the endpoints of the request's interface, or any typed one; a property expansion dropped on it is taken as is
    private JComboBox<String> buildEndpointCombo() {
        endpointCombo = new JComboBox<>(getRequest().getOperation().getInterface().getEndpoints());
        endpointCombo.setName("Endpoint");
        endpointCombo.setEditable(true);
        endpointCombo.setSelectedItem(getRequest().getEndpoint());
        endpointCombo.addActionListener(e -> {
            String selected = endpointCombo.getSelectedItem() == null ? null : endpointCombo.getSelectedItem().toString();
            // the endpoint of the active environment that is shown does not become the request's own
            if (!StringUtils.sameString(selected, getRequest().getEndpoint())) {
                getRequest().setEndpoint(selected);
            }
        });
        JComboBoxPropertyExpansionTarget target = new JComboBoxPropertyExpansionTarget(endpointCombo, getModelItem());
        DropTargetAdapter dropListener = new DropTargetAdapter() {
            @Override
            public void drop(DropTargetDropEvent event) {
                try {
                    event.acceptDrop(DnDConstants.ACTION_COPY_OR_MOVE);
                    String text = (String) event.getTransferable().getTransferData(DataFlavor.stringFlavor);
                    target.insertPropertyExpansion(new PropertyExpansionImpl(text.trim()), event.getLocation());
                    event.dropComplete(true);
                } catch (Exception e) {
                    event.dropComplete(false);
                }
            }
        };
        new DropTarget(endpointCombo, dropListener);
        new DropTarget(endpointCombo.getEditor().getEditorComponent(), dropListener);
        return endpointCombo;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        addAssertionButton.setEnabled(enabled);
        assertionsPanel.setEnabled(enabled);
    }

    @Override
    protected Submit doSubmit(boolean runFromToolbar)
            throws Request.SubmitException, MissedEndpointException, IncorrectEndpointException {
        if (!runFromToolbar) {
            Analytics.trackAction(ReadyApiActions.RUN_TEST_STEP, "Type", getModelItem().getConfig().getType());
        }
        return getRequest().submit(new WsdlSubmitContext(getModelItem()), true);
    }

    @Override
    public void afterSubmit(Submit submit, SubmitContext context) {
        super.afterSubmit(submit, context);
        if (!isHasClosed()) {
            updateStatusIcon(getModelItem().getAssertionStatus(), assertionInspector, inspectorPanel);
        }
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        super.propertyChange(evt);
        if (WsdlTestRequest.STATUS_PROPERTY.equals(evt.getPropertyName())) {
            updateStatusIcon(getModelItem().getAssertionStatus(), assertionInspector, inspectorPanel);
        } else if (AbstractHttpRequest.ENDPOINT_PROPERTY.equals(evt.getPropertyName()) && endpointCombo != null
                && !String.valueOf(evt.getNewValue()).equals(endpointCombo.getSelectedItem())) {
            endpointCombo.setSelectedItem(evt.getNewValue());
        }
    }

    @Override
    public void setContent(JComponent content) {
        inspectorPanel.setContentComponent(content);
    }

    @Override
    public void removeContent(JComponent content) {
        inspectorPanel.setContentComponent(null);
    }

    @Override
    public boolean dependsOn(ModelItem modelItem) {
        return modelItem == getModelItem() || modelItem == getModelItem().getTestCase()
                || modelItem == getModelItem().getTestCase().getTestSuite()
                || modelItem == getModelItem().getTestCase().getTestSuite().getProject();
    }

    @Override
    protected boolean release() {
        getModelItem().getTestCase().getTestSuite().getProject()
                .removePropertyChangeListener(WsdlProject.ACTIVE_ENVIRONMENT_PROPERTY, environmentListener);
        assertionsPanel.release();
        return super.release();
    }
}
