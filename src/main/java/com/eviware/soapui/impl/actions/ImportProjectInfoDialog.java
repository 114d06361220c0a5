/*
 * Shows a modal informational dialog after a project import unless the user previously chose to
 * skip it. show() reads the skip flag from the global settings, builds a message area and a button
 * row, and then blocks in setVisible(true) until the dialog is hidden by Close or closed. Only
 * after that call returns does it write the checkbox state back to the settings, so the stored
 * flag decides whether the next call returns immediately.
 */
package com.eviware.soapui.impl.actions;

import com.eviware.soapui.model.settings.Settings;
import com.eviware.soapui.settings.UISettings;
import com.eviware.soapui.support.MessageSupport;
import com.eviware.soapui.support.UISupport;
import com.welvitro.ready.core.ApplicationEnvironment;
import com.welvitro.ready.ui.style.GlobalStyles;
import com.welvitro.soapui.ui.components.ButtonFactory;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

import net.miginfocom.swing.MigLayout;

public class ImportProjectInfoDialog {

    private static final MessageSupport messages = MessageSupport.getMessages(ImportProjectInfoDialog.class);
    private static final String CLOSE_BUTTON_TEXT = "Close";
    public static final String SKIP_THIS_DIALOG_OPTION_TEXT = "Skip this dialog in the future";

    public static void show() {

        final Settings settings = ApplicationEnvironment.getSoapUICore().getSettings();

        // Default false: when the option has never been stored the dialog is shown.
        if (settings.getBoolean(UISettings.DONT_SHOW_PROJECT_IMPORT_DIALOG_OPTION, false)) {
            return;
        }

        // The true argument makes the dialog modal, which is what makes setVisible(true) below
        // block until it is dismissed.
        JDialog dialog = new JDialog(UISupport.getMainFrame(), messages.get("ImportProjectInfoDialog.Dialog.Title"), true);
        dialog.getContentPane().setLayout(new BorderLayout());
        dialog.setResizable(false);

        JPanel contentPanel = new JPanel(new MigLayout("wrap", "0[fill, grow]0", "0[]8[]8"));
        contentPanel.setBackground(GlobalStyles.Dialog.DIALOG_BACKGROUND_COLOR);
        dialog.getContentPane().add(contentPanel);

        JPanel infoPanel = new JPanel(new MigLayout("aligny center, alignx center, wrap", "0[align center]0",
                "0[]16[]0"));

        // A fixed 430x135 area for the two labels; preferred, maximum and current size are all set
        // so layout and pack keep it at that size.
        Dimension infoPanelSize = new Dimension(430, 135);
        infoPanel.setBackground(GlobalStyles.Dialog.DIALOG_BACKGROUND_COLOR);
        infoPanel.setPreferredSize(infoPanelSize);
        infoPanel.setMaximumSize(infoPanelSize);
        infoPanel.setSize(infoPanelSize);

        JLabel descriptionLabel = new JLabel(messages.get("ImportProjectInfoDialog.Dialog.Message"));
        Font font = descriptionLabel.getFont();
        // Keeps the label's font family and style but forces a 16-point size for the main message.
        descriptionLabel.setFont(new Font(font.getFontName(), font.getStyle(), 16));

        JLabel infoLabel = new JLabel(messages.get("ImportProjectInfoDialog.Dialog.Additional.Info"));

        infoPanel.add(descriptionLabel);
        infoPanel.add(infoLabel);
        // A single bottom line separates the message area from the button row.
        infoPanel.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, GlobalStyles.defaultBorderColor()));
        contentPanel.add(infoPanel);

        JPanel buttonArea = new JPanel(new MigLayout("", "8[]8[fill]8", "0[]0"));
        // The literal is the same text as SKIP_THIS_DIALOG_OPTION_TEXT.
        JCheckBox dontShowAgain = ButtonFactory.createCheckBox("Skip this dialog in the future");
        buttonArea.setBackground(GlobalStyles.Dialog.DIALOG_BACKGROUND_COLOR);
        buttonArea.add(dontShowAgain, "align left");
        JButton closeButton = ButtonFactory.createModalDialogButton(false).withText(CLOSE_BUTTON_TEXT).withXSSize();
        closeButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // Hiding the modal dialog is enough to make the blocked setVisible(true) call in
                // show() return.
                dialog.setVisible(false);
            }
        });
        buttonArea.add(closeButton, "push, align right, w 75!, h 23!");
        contentPanel.add(buttonArea);

        dialog.pack();
        dialog.setLocationRelativeTo(UISupport.getMainFrame());
        dialog.setVisible(true);
        // Runs only after the modal dialog is dismissed, and writes the flag every time, storing
        // false when the box is left unchecked.
        settings.setBoolean(UISettings.DONT_SHOW_PROJECT_IMPORT_DIALOG_OPTION, dontShowAgain.isSelected());
    }
}
