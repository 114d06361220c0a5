/*
 * Hidden panel that shows one notification at a time: an icon plus read-only wrapped text on a
 * green (success) or warning background. The show methods set the icon, the text and both
 * backgrounds, then make the panel visible. hideInfo clears the icon and text and hides it again.
 * Its inner text area caps the panel's height each time text is set.
 */
package com.welvitro.ready.ui;

import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.support.svg.SVGCollectionManager;
import com.eviware.soapui.support.svg.SVGIconState;
import com.welvitro.ready.ui.style.AccountNotificationStyle;
import com.welvitro.ready.ui.style.GlobalStyles;

import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import net.miginfocom.swing.MigLayout;

public class AccountNotificationArea extends JPanel {

    private final JLabel image;
    private final NotificationTextArea textArea;

    public AccountNotificationArea() {
        // Two columns: a fixed one for the icon and a growing one for the text, with one filling
        // row.
        setLayout(new MigLayout("",
                "5[]0[grow, fill]5",
                "3[grow, fill, center]5"));
        setBorder(BorderFactory.createLineBorder(GlobalStyles.TextField.BORDER_COLOR, 1));

        image = new JLabel();
        add(image);

        textArea = buildTextArea();
        JScrollPane textScrollPane = new JScrollPane(textArea);
        textScrollPane.setBorder(null);
        textScrollPane.setOpaque(true);
        add(textScrollPane);

        // Starts hidden; it only appears after a show call.
        setVisible(false);
    }

    private NotificationTextArea buildTextArea() {
        NotificationTextArea textArea = new NotificationTextArea();
        textArea.setWrapStyleWord(true);
        textArea.setLineWrap(true);
        textArea.setOpaque(true);
        textArea.setEditable(false);
        textArea.setFocusable(false);
        textArea.setForeground(GlobalStyles.Common.ENABLED_TEXT_COLOR);
        return textArea;
    }

    public void showSuccessInfo(String message) {
        image.setIcon(SVGCollectionManager.getOrCreateImage("/git_success.svg", SVGIconState.DEFAULT));
        textArea.setText(message);
        textArea.setBackground(AccountNotificationStyle.SUCCESS_BACKGROUND_COLOR);
        setBackground(AccountNotificationStyle.SUCCESS_BACKGROUND_COLOR);
        this.setVisible(true);
        // Lays the panel out again right away, since the text just changed the maximum height.
        doLayout();
    }

    public void showWarningInfo(String message) {
        image.setIcon(SVGCollectionManager.getOrCreateImage("/git_warning.svg", SVGIconState.DEFAULT));
        textArea.setText(message);
        textArea.setBackground(AccountNotificationStyle.WARNING_BACKGROUND_COLOR);
        setBackground(AccountNotificationStyle.WARNING_BACKGROUND_COLOR);
        this.setVisible(true);
        doLayout();
    }

    /**
     * Backgrounds are left as they were; the next show call sets them again. Setting empty text
     * still recomputes the maximum height.
     */
    public void hideInfo() {
        image.setIcon(null);
        textArea.setText("");
        this.setVisible(false);
    }

    /**
     * Text area whose setText also caps the outer panel's height.
     */
    private class NotificationTextArea extends JTextArea {

        /**
         * Height multipliers in rows. Mac uses the smaller one.
         */
        private int COEFFICIENT = 4;
        private int MAC_COEFFICIENT = 2;

        public NotificationTextArea() {
        }

        @Override
        public void setText(String text) {
            super.setText(text);
            // Width stays unbounded, and height is row height times the multiplier. For example,
            // with a 16-pixel row the cap is 64 pixels, or 32 on a Mac, whatever the text length.
            AccountNotificationArea.this.setMaximumSize(new Dimension(Integer.MAX_VALUE,
                    getRowHeight() * (UISupport.isMac() ? MAC_COEFFICIENT : COEFFICIENT)));
        }
    }
}
