package com.eviware.soapui.impl.wsdl.actions.project;

import com.eviware.soapui.support.UISupport;
import com.welvitro.ready.ui.help.HelpUrl;
import com.welvitro.ready.ui.style.GlobalStyles;
import com.welvitro.soapui.ui.components.Button;
import com.welvitro.soapui.ui.components.ButtonFactory;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * A modal dialog with a content built by the subclass, an optional description above it, and OK / Cancel buttons
 * with an optional help link below it. The content is built when the dialog is first shown.
 */
public abstract class SimpleDialog extends JDialog {

    private static final String OK_BUTTON_TEXT = "OK";
    private static final String CANCEL_BUTTON_TEXT = "Cancel";
    private static final String HELP_LINK_TEXT = "Online help";
    private static final int GAP = 12;

    private final String description;
    private final boolean okAndCancel;
    private final Button okButton;
    private final Button cancelButton;
    private HelpUrl helpUrl;
    private boolean uiBuilt;

    public SimpleDialog(String title, String description, String helpUrl) {
        this(title, description, helpUrl, true);
    }

    public SimpleDialog(String title, String description, String helpUrl, boolean okAndCancel) {
        super(UISupport.getMainFrame(), title, true);
        this.description = description;
        this.okAndCancel = okAndCancel;
        this.helpUrl = helpUrl == null ? null : new HelpUrl(helpUrl, HELP_LINK_TEXT);

        okButton = ButtonFactory.createModalDialogButton(true).withAction(new OkAction());
        cancelButton = ButtonFactory.createModalDialogButton(false).withAction(new CancelAction());

        setBackground(GlobalStyles.Dialog.DIALOG_BACKGROUND_COLOR);
        UISupport.initDialogActions(this, new CancelAction(), okButton);
    }

    protected abstract Component buildContent();

    /**
     * @return true to close the dialog
     */
    protected abstract boolean handleOk();

    /**
     * @return true to close the dialog
     */
    protected boolean handleCancel() {
        return true;
    }

    /**
     * Called each time just before the dialog is shown, after its content is built.
     */
    protected void beforeShow() {
        UISupport.centerDialog(this);
    }

    public void setOkButtonLabel(String label) {
        okButton.setText(label);
    }

    public void setOkButtonEnabled(boolean enabled) {
        okButton.setEnabled(enabled);
    }

    public boolean isOkButtonEnable() {
        return okButton.isEnabled();
    }

    public void setHelpUrlObject(HelpUrl helpUrl) {
        this.helpUrl = helpUrl;
    }

    @Override
    public void setVisible(boolean visible) {
        if (visible) {
            if (!uiBuilt) {
                buildUI();
            }
            beforeShow();
        }
        super.setVisible(visible);
    }

    private void buildUI() {
        uiBuilt = true;

        JPanel root = new JPanel(new BorderLayout());
        root.setBackground(getBackground());

        if (description != null) {
            JLabel descriptionLabel = new JLabel(description);
            descriptionLabel.setBorder(BorderFactory.createEmptyBorder(GAP, GAP, GAP, GAP));
            root.add(descriptionLabel, BorderLayout.NORTH);
        }

        root.add(buildContent(), BorderLayout.CENTER);
        root.add(buildButtonBar(), BorderLayout.SOUTH);

        getContentPane().add(root);
        pack();
    }

    private JPanel buildButtonBar() {
        JPanel buttonBar = new JPanel(new BorderLayout());
        buttonBar.setBackground(getBackground());
        buttonBar.setBorder(BorderFactory.createCompoundBorder(
                BorderFactory.createMatteBorder(1, 0, 0, 0, GlobalStyles.defaultBorderColor()),
                BorderFactory.createEmptyBorder(GAP, GAP, GAP, GAP)));

        if (helpUrl != null) {
            buttonBar.add(UISupport.createLabelExternalLink(helpUrl.getUrl(), helpUrl.getText()), BorderLayout.WEST);
        }

        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT, 8, 0));
        buttons.setBackground(getBackground());
        if (okAndCancel && UISupport.isMac()) {
            buttons.add(cancelButton);
        }
        buttons.add(okButton);
        if (okAndCancel && !UISupport.isMac()) {
            buttons.add(cancelButton);
        }
        buttonBar.add(buttons, BorderLayout.EAST);

        return buttonBar;
    }

    private class OkAction extends AbstractAction {

        OkAction() {
            super(OK_BUTTON_TEXT);
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            if (handleOk()) {
                setVisible(false);
            }
        }
    }

    private class CancelAction extends AbstractAction {

        CancelAction() {
            super(CANCEL_BUTTON_TEXT);
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            if (handleCancel()) {
                setVisible(false);
            }
        }
    }
}
