/*
 * Builds a collapsible section: a header row with an icon-only button and a text label, and one
 * content panel below it that is shown or hidden. Whether the section counts as expanded is read
 * from the icon the button shows, not from a separate flag, so the icon swap and the content
 * panel's visibility change together on the Swing event thread. A content panel must be supplied
 * through setContentPanel before the button is clicked or setExpanded runs, because both use it.
 */
package com.welvitro.soapui.ui.components;

import com.eviware.soapui.support.UISupport;
import com.welvitro.ready.ui.style.ImportApiDefinitionStyle;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import net.miginfocom.swing.MigLayout;

public class TogglePanel extends JPanel {
    private JButton toggleButton;
    private JPanel contentPanel;

    public TogglePanel(String text) {
        // One filling column with no outer insets. The wrap constraint puts the header and the
        // content panel on separate rows 16px apart, and hidemode 2 makes the hidden content panel
        // take no space and no gaps.
        super(new MigLayout("wrap, hidemode 2", "0[grow, fill]0", "0[]16[]0"));
        JPanel headerPanel = new JPanel(new MigLayout("", "0[]5[]0", "0[]0"));
        headerPanel.setBackground(ImportApiDefinitionStyle.MAIN_PANEL_BACKGROUND);
        toggleButton = new JButton();
        // The section starts collapsed: this helper installs the collapsed icons, so isExpanded
        // returns false until the state changes.
        setExpandIcons();
        toggleButton.setBorder(null);
        toggleButton.setOpaque(false);
        //setting to the transparent
        toggleButton.setContentAreaFilled(false);
        toggleButton.setBorderPainted(false);
        toggleButton.addActionListener(e -> SwingUtilities.invokeLater(new Runnable() {
            public
            void run() {
                // The state is read before it changes, so an expanded section gets the collapsed
                // icons and a collapsed one gets the expanded icons. Visibility is then flipped
                // from the panel's own current value.
                if (isExpanded()) {
                    setExpandIcons();
                } else {
                    setCollapseIcons();
                }
                contentPanel.setVisible(!contentPanel.isVisible());
                updateUI();
            }
        }));
        headerPanel.add(toggleButton);
        headerPanel.add(new JLabel(text));
        add(headerPanel);
    }

    public boolean isExpanded() {
        // This compares by reference against the shared icon instance, so the result is true only
        // while the button holds exactly that object.
        if (toggleButton != null && toggleButton.getIcon() == UISupport.ICON_EXPANDED_DEFAULT) {
            return true;
        }
        return false;
    }

    public void setExpanded(boolean isExpanded) {
        SwingUtilities.invokeLater(new Runnable() {
            public
            void run() {
                // setCollapseIcons installs the expanded icons, so passing true leaves isExpanded
                // returning true.
                if (isExpanded) {
                    setCollapseIcons();
                } else {
                    setExpandIcons();
                }

                contentPanel.setVisible(isExpanded);
                updateUI();
            }
        });


    }

    private void addContentPanel() {
        // Indents the content 20px from the header.
        add(contentPanel, "gapleft 20px");
    }

    public JPanel getContentPanel() {
        return contentPanel;
    }

    public void setContentPanel(JPanel contentPanel) {
        if (this.contentPanel != null) {
            remove(this.contentPanel);
        }
        this.contentPanel = contentPanel;
        // The new panel takes on the current state, for example hidden while the collapsed icon is
        // showing. Any previous panel has already been removed, so only one panel fills the second
        // row.
        this.contentPanel.setVisible(isExpanded());
        this.contentPanel.setBackground(ImportApiDefinitionStyle.MAIN_PANEL_BACKGROUND);
        addContentPanel();
        updateUI();
    }

    /**
     * Installs the collapsed icons, which isExpanded reads as not expanded.
     */
    private void setExpandIcons() {
        toggleButton.setIcon(UISupport.ICON_COLLAPSED_DEFAULT);
        toggleButton.setRolloverIcon(UISupport.ICON_COLLAPSED_HOVERED);
    }

    private void setCollapseIcons() {
        toggleButton.setIcon(UISupport.ICON_EXPANDED_DEFAULT);
        toggleButton.setRolloverIcon(UISupport.ICON_EXPANDED_HOVERED);
    }
}
