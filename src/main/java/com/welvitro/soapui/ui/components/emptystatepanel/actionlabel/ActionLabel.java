/*
 * Builds a clickable label from values collected by a builder and runs a Swing action when the
 * mouse is released over it. Hovering switches the text to the hover link color and the icon to
 * the hovered icon. Leaving restores the link color and the base icon.
 */
package com.welvitro.soapui.ui.components.emptystatepanel.actionlabel;

import com.eviware.soapui.support.UISupport;
import com.welvitro.ready.ui.style.GlobalStyles;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;
import javax.swing.JLabel;

public class ActionLabel extends JLabel {

    private final Color textColor;
    private final Font  font;
    private final Icon  icon;
    private final Icon  hoveredIcon;
    private final AbstractAction action;

    /**
     * Every builder value is read once into final fields, so later builder changes do not affect
     * this label; the text goes to JLabel and the rest is applied in doInitialize.
     */
    public ActionLabel(ActionLabelBuilder build) {
        super(build.getText());
        this.textColor = build.getColor();
        this.font = build.getFont();
        this.icon = build.getIcon();
        this.hoveredIcon = build.getHoveredIcon();
        this.action = build.getAction();
        doInitialize();
    }

    private void doInitialize() {
        setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        setForeground(textColor);
        setFont(font);
        setIcon(icon);
        setListener();
    }

    private void setListener() {
        addMouseListener(new MouseAdapter() {
            @Override
            public void mouseReleased(MouseEvent mouseEvent) {
                // The action receives a null event, and the text then returns to the link color,
                // so after any hover or click the color comes from GlobalStyles rather than from
                // the builder's textColor.
                action.actionPerformed(null);
                ActionLabel.this.setForeground(GlobalStyles.Button.EXTERNAL_LINK_COLOR);
            }

            @Override
            public void mouseEntered(MouseEvent e) {
                ActionLabel.this.setForeground(GlobalStyles.Button.EXTERNAL_LINK_HOVERED_COLOR);
                ActionLabel.this.setIcon(hoveredIcon);
                // The hand cursor is set on the main application frame as well as on the label,
                // and mouseExited puts the frame back to the default cursor.
                UISupport.getMainFrame().setCursor(new Cursor(Cursor.HAND_CURSOR));
            }

            @Override
            public void mouseExited(MouseEvent e) {
                ActionLabel.this.setForeground(GlobalStyles.Button.EXTERNAL_LINK_COLOR);
                ActionLabel.this.setIcon(icon);
                UISupport.getMainFrame().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            }
        });
    }
}
