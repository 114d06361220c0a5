package com.eviware.soapui.impl.support.panels;

import com.eviware.soapui.analytics.ReadyApiActions;
import com.eviware.soapui.impl.support.AbstractHttpRequest;
import com.eviware.soapui.impl.support.components.ModelItemXmlEditor;
import com.eviware.soapui.impl.wsdl.panels.teststeps.AssertionsPanel;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.iface.Request;
import com.eviware.soapui.model.iface.Submit;
import com.eviware.soapui.model.iface.SubmitContext;
import com.eviware.soapui.model.iface.SubmitListener;
import com.eviware.soapui.model.testsuite.Assertable;
import com.eviware.soapui.support.IncorrectEndpointException;
import com.eviware.soapui.support.MissedEndpointException;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.support.editor.xml.XmlDocument;
import com.eviware.soapui.support.svg.SVGCollectionManager;
import com.eviware.soapui.support.svg.SVGIconState;
import com.eviware.soapui.ui.support.ModelItemHeaderDesktopPanel;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JToggleButton;

/**
 * Base of the desktop panels that edit an HTTP request: the view under the header is the request's content, its
 * request and response editors side by side or in tabs; the toolbar submits the request and cancels a running submit.
 */
public abstract class AbstractHttpRequestDesktopPanel<T extends ModelItem, T2 extends AbstractHttpRequest<?>>
        extends ModelItemHeaderDesktopPanel<T> implements SubmitListener {

    private final T2 request;
    private JComponent content;
    private ModelItemXmlEditor<?, ?> requestEditor;
    private ModelItemXmlEditor<?, ?> responseEditor;
    private final Action submitAction = new SubmitAction(false);
    private final Action toolbarSubmitAction = new SubmitAction(true);
    private final Action cancelAction = new CancelAction();
    private JToggleButton tabsButton;
    private Submit submit;
    private boolean hasClosed;

    public AbstractHttpRequestDesktopPanel(T modelItem, T2 request) {
        super(modelItem);
        this.request = request;
        cancelAction.setEnabled(false);
        request.addPropertyChangeListener(this);
        request.addSubmitListener(this);
        buildDesktopPanelUI();
    }

    public T2 getRequest() {
        return request;
    }

    protected abstract ModelItemXmlEditor<?, ?> buildRequestEditor();

    protected abstract ModelItemXmlEditor<?, ?> buildResponseEditor();

    protected abstract Submit doSubmit(boolean runFromToolbar)
            throws Request.SubmitException, MissedEndpointException, IncorrectEndpointException;

    // the help page of the editor, or null for none
    protected abstract String getHelpUrl();

    public ModelItemXmlEditor<?, ?> getRequestEditor() {
        return requestEditor;
    }

    public ModelItemXmlEditor<?, ?> getResponseEditor() {
        return responseEditor;
    }

    // the request and response editors, split left and right
    protected JComponent buildContent() {
        requestEditor = buildRequestEditor();
        responseEditor = buildResponseEditor();
        return buildEditorsComponent(false);
    }

    private JComponent buildEditorsComponent(boolean inTabs) {
        if (inTabs) {
            JTabbedPane tabs = new JTabbedPane();
            tabs.addTab("Request", requestEditor);
            tabs.addTab("Response", responseEditor);
            return tabs;
        }
        JSplitPane splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, requestEditor, responseEditor);
        splitPane.setResizeWeight(0.5);
        splitPane.setBorder(null);
        return splitPane;
    }

    @Override
    protected Component buildViewContainer() {
        content = buildContent();
        return content;
    }

    /**
     * The request's content component, once the panel is built.
     */
    public JComponent getContent() {
        return content;
    }

    // puts the editors component where the view container's content was
    public void setContent(JComponent editorsComponent) {
        content = editorsComponent;
        add(content, "tag viewContainer, w 100::, h 50::");
    }

    public void removeContent(JComponent editorsComponent) {
        remove(editorsComponent);
    }

    // shows the editors in tabs or side by side
    protected void setEditorsInTabs(boolean inTabs) {
        removeContent((JComponent) requestEditor.getParent());
        setContent(buildEditorsComponent(inTabs));
        revalidate();
        repaint();
    }

    @Override
    protected void buildDesktopPanelUI() {
        super.buildDesktopPanelUI();
        JComponent footer = buildFooter();
        if (footer != null) {
            add(footer);
        }
    }

    // a link to the help page, when there is one
    protected JComponent buildFooter() {
        String helpUrl = getHelpUrl();
        return helpUrl == null ? null : UISupport.createLabelExternalLink(helpUrl, "Online help");
    }

    @Override
    protected Component buildToolbar() {
        return createButtonsPanel();
    }

    protected JPanel createButtonsPanel() {
        JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 4, 0));
        panel.setOpaque(false);
        panel.add(new JButton(submitAction));
        panel.add(new JButton(cancelAction));
        tabsButton = new JToggleButton("Tabs");
        tabsButton.setToolTipText("Shows the request and the response in tabs");
        tabsButton.addActionListener(e -> setEditorsInTabs(tabsButton.isSelected()));
        panel.add(tabsButton);
        return panel;
    }

    protected AssertionsPanel buildAssertionsPanel(Assertable assertable) {
        return new AssertionsPanel(assertable, true, ReadyApiActions.APPLY_ASSERTION,
                ReadyApiActions.CONFIGURE_ASSERTION, ReadyApiActions.REMOVE_ASSERTION, ReadyApiActions.REMOVE_ASSERTIONS);
    }

    @Override
    public Action getRunAction() {
        return toolbarSubmitAction;
    }

    @Override
    public Action getCancelAction() {
        return cancelAction;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        requestEditor.setEnabled(enabled);
        submitAction.setEnabled(enabled && submit == null);
    }

    public boolean isHasClosed() {
        return hasClosed;
    }

    @Override
    public boolean beforeSubmit(Submit submit, SubmitContext context) {
        UISupport.invokeLater(() -> {
            submitAction.setEnabled(false);
            toolbarSubmitAction.setEnabled(false);
            cancelAction.setEnabled(true);
        });
        return true;
    }

    @Override
    public void afterSubmit(Submit submit, SubmitContext context) {
        if (this.submit == submit) {
            this.submit = null;
        }
        UISupport.invokeLater(() -> {
            submitAction.setEnabled(true);
            toolbarSubmitAction.setEnabled(true);
            cancelAction.setEnabled(false);
            if (submit.getStatus() == Submit.Status.ERROR && submit.getError() != null && !hasClosed) {
                UISupport.showErrorMessage(submit.getError());
            }
        });
    }

    @Override
    public boolean onClose(boolean canCancel) {
        if (submit != null && submit.getStatus() == Submit.Status.RUNNING) {
            if (!canCancel) {
                submit.cancel();
            } else if (!UISupport.confirm("Cancel the running request?", "Close Request")) {
                return false;
            } else {
                submit.cancel();
            }
        }
        return super.onClose(canCancel);
    }

    @Override
    protected boolean release() {
        hasClosed = true;
        request.removePropertyChangeListener(this);
        request.removeSubmitListener(this);
        requestEditor.release();
        responseEditor.release();
        return super.release();
    }

    private class SubmitAction extends AbstractAction {

        private final boolean runFromToolbar;

        SubmitAction(boolean runFromToolbar) {
            super("Run");
            this.runFromToolbar = runFromToolbar;
            putValue(Action.SHORT_DESCRIPTION, "Submits the request to the endpoint");
            putValue(Action.SMALL_ICON, SVGCollectionManager.getOrCreateImage("/run.svg", SVGIconState.DEFAULT));
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            if (submit != null && submit.getStatus() == Submit.Status.RUNNING) {
                return;
            }
            try {
                submit = doSubmit(runFromToolbar);
            } catch (Exception ex) {
                UISupport.showErrorMessage(ex);
            }
        }
    }

    private class CancelAction extends AbstractAction {

        CancelAction() {
            super("Cancel");
            putValue(Action.SHORT_DESCRIPTION, "Cancels the running request");
            putValue(Action.SMALL_ICON, SVGCollectionManager.getOrCreateImage("/stop.svg", SVGIconState.DEFAULT));
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            if (submit != null) {
                submit.cancel();
            }
        }
    }

    public class AbstractHttpRequestMessageEditor<T3 extends XmlDocument> extends ModelItemXmlEditor<T2, T3> {

        public AbstractHttpRequestMessageEditor(T3 document) {
            super(document, request);
        }
    }

    // shows the response; it is not edited
    public class AbstractHttpResponseMessageEditor<T3 extends XmlDocument> extends ModelItemXmlEditor<T2, T3> {

        public AbstractHttpResponseMessageEditor(T3 document) {
            super(document, request);
            setEditable(false);
        }
    }
}
