package com.welvitro.soapui.ui.components.popupmenu;

import com.eviware.soapui.support.UISupport;
import com.welvitro.ready.ui.style.GlobalStyles;

import java.awt.Component;
import java.awt.event.ContainerAdapter;
import java.awt.event.ContainerEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.KeyStroke;

import net.miginfocom.swing.MigLayout;

/**
 * Flyout menu shown next to a navigator node: an undecorated window holding a column of buttons. It hides itself
 * when it loses focus, on Escape and when one of its buttons is pressed.
 */
public class PopupMenu extends JDialog {

    private final JPanel contentPanel;

    public PopupMenu() {
        super(UISupport.getMainFrame());
        setUndecorated(true);
        setModal(false);
        setDefaultCloseOperation(HIDE_ON_CLOSE);

        contentPanel = new JPanel(new MigLayout("wrap 1, ins 8 0 8 0, gap 0", "[fill, grow]", ""));
        contentPanel.setBackground(GlobalStyles.AddFlyoutMenu.BACKGROUND_COLOR);
        contentPanel.setBorder(BorderFactory.createLineBorder(GlobalStyles.AddFlyoutMenu.BORDER_COLOR));
        contentPanel.addContainerListener(new ContainerAdapter() {
            @Override
            public void componentAdded(ContainerEvent e) {
                Component child = e.getChild();
                if (child instanceof AbstractButton) {
                    ((AbstractButton) child).addActionListener(event -> setVisible(false));
                }
            }
        });
        setContentPane(contentPanel);

        addWindowListener(new WindowAdapter() {
            @Override
            public void windowDeactivated(WindowEvent e) {
                setVisible(false);
            }
        });
        getRootPane().registerKeyboardAction(e -> setVisible(false), KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0),
                JComponent.WHEN_IN_FOCUSED_WINDOW);
    }

    public JPanel getContentPanel() {
        return contentPanel;
    }

    public void repack() {
        contentPanel.revalidate();
        pack();
    }

    @Override
    public void setVisible(boolean visible) {
        super.setVisible(visible);
        if (!visible) {
            dispose();
        }
    }
}
