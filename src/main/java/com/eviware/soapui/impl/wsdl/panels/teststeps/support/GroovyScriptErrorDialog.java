/*
 * Shows an error text in a 600 by 400 pixel dialog. A fixed "An error occurred" label sits above a
 * read-only, line-wrapping text area inside a scroll pane, with the base dialog's default button
 * added below. The text passed to the constructor is kept in a field and placed in the text area
 * only after buildContent runs.
 */
package com.eviware.soapui.impl.wsdl.panels.teststeps.support;

import com.eviware.soapui.support.CommonJScrollPane;
import com.eviware.soapui.ui.common.dialog.ReadyApiBaseDialog;
import com.welvitro.ready.ui.style.GlobalStyles;
import com.welvitro.ready.ui.swing.TextAreaFactory;
import com.welvitro.soapui.ui.components.LabelFactory;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JViewport;

import net.miginfocom.swing.MigLayout;

public class GroovyScriptErrorDialog extends ReadyApiBaseDialog {

    private static final String TITLE = "Error";
    private static final String DESCRIPTION = "An error occurred";
    private static final int OK_BUTTON_WIDTH = 78;
    private static final int DIALOG_WIDTH = 600;
    private static final int DIALOG_HEIGHT = 400;
    private String content;
    private JTextArea textArea;

    public GroovyScriptErrorDialog(String content) {
        super(TITLE, new Dimension(DIALOG_WIDTH, DIALOG_HEIGHT));
        this.content = content;
    }

    @Override
    public JComponent buildContent() {
        // One wrapping column with 20-pixel side gaps. The rows are a 12-pixel top gap, the label
        // row, no gap, then a growing row for the scroll pane and a 12-pixel bottom gap, since the
        // concatenation yields "12[]0[fill,grow]12".
        final JPanel mainPanel = new JPanel(new MigLayout("wrap", "20[fill,grow]20", "12[]0[fill,grow]" + 12));
        JPanel scrollPanePanel = new JPanel();
        // A single column with any number of rows, so the lone text area is stretched to the
        // panel's full width.
        scrollPanePanel.setLayout(new GridLayout(0, 1));

        final JPanel labelPanel = new JPanel(new BorderLayout());
        labelPanel.setBackground(GlobalStyles.Common.ALTERNATIVE_BACKGROUND_COLOR);
        JLabel descLabel = LabelFactory.createDefaultLabel(DESCRIPTION);
        labelPanel.add(descLabel, BorderLayout.WEST);

        labelPanel.setBorder(BorderFactory
                .createEmptyBorder(0, 0, GlobalStyles.Gap.BASE_AND_HALF, 0));

        textArea = TextAreaFactory.createSimple();
        textArea.setLineWrap(true);
        textArea.setEditable(false);
        // The text is set in a later event-queue task, after the component tree returned here has
        // been built.
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                textArea.setText(content);
            }
        });
        scrollPanePanel.add(textArea);

        final CommonJScrollPane scrollPane = new CommonJScrollPane(scrollPanePanel);
        scrollPane.getViewport().setScrollMode(JViewport.BACKINGSTORE_SCROLL_MODE);

        mainPanel.add(labelPanel);
        mainPanel.add(scrollPane);
        JButton okButton = addDefaultButton();
        // Fixes the button at 78 by 28 pixels whatever its label needs.
        okButton.setPreferredSize(new Dimension(OK_BUTTON_WIDTH, 28));
        return mainPanel;
    }
}
