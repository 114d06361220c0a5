/*
 * Builds the header row of a popup dialog: a semibold title on the left and a close icon button
 * pushed to the right. The close button uses a hover icon both on mouse rollover and on keyboard
 * focus, and a mouse click on it hides the dialog passed to the constructor. The title is kept for
 * getTitle.
 */
package com.welvitro.soapui.ui.components.popupmenu;

import com.eviware.soapui.support.svg.SVGCollectionManager;
import com.eviware.soapui.support.svg.SVGIconState;
import com.welvitro.ready.ui.style.GlobalStyles;
import com.welvitro.soapui.ui.components.ButtonFactory;
import com.welvitro.soapui.ui.components.FontFactory;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

import net.miginfocom.swing.MigLayout;

public class PopupMenuHeaderPanel extends JPanel {

    private final String title;
    /**
     * The dialog the close button hides. It is set once in the constructor and is not reassigned.
     */
    private JDialog popupMenu;

    PopupMenuHeaderPanel(String title, JDialog popupMenu) {
        this.title = title;
        this.popupMenu = popupMenu;
        // Column spec: a 16 pixel left inset, a title cell that fills and grows, a push gap, then
        // the close button and an 8 pixel right inset; the rows get 3 pixels above and 2 below.
        var mig = new MigLayout("", "16[fill, grow]push[]8", "3[]2");
        setLayout(mig);
        build();
    }

    private void build() {
        var titleLabel = new JLabel(title);
        titleLabel.setFont(FontFactory.createSemibold(14));
        titleLabel.setForeground(GlobalStyles.AddFlyoutMenu.HEADER_TEXT_COLOR);

        var closeIcon = SVGCollectionManager.getOrCreateImage("/times_icon_12.svg", SVGIconState.DEFAULT);
        var hoveredCloseIcon = SVGCollectionManager.getOrCreateImage("/times_icon_12.svg", SVGIconState.HOVERED);
        var closeButton = ButtonFactory.createSystemMenuButton()
                .withIcon(closeIcon)
                .withRolloverIcon(hoveredCloseIcon);

        // Swapping the icon on focus gives keyboard users the same highlight that the rollover
        // icon gives mouse users; focus loss puts the default icon back.
        closeButton.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent e) {
                closeButton.setIcon(hoveredCloseIcon);
                super.focusGained(e);
            }

            @Override
            public void focusLost(FocusEvent e) {
                closeButton.setIcon(closeIcon);
                super.focusLost(e);
            }
        });

        closeButton.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                // The dialog is only hidden, not disposed, so it stays allocated and can be shown
                // again.
                popupMenu.setVisible(false);
            }
        });

        add(titleLabel);
        add(closeButton);
    }

    public String getTitle() {
        return title;
    }
}
