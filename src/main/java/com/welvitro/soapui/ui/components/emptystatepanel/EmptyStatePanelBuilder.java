package com.welvitro.soapui.ui.components.emptystatepanel;

import com.welvitro.ready.ui.style.GlobalStyles;

import javax.swing.JLabel;
import javax.swing.JPanel;

import net.miginfocom.swing.MigLayout;

/**
 * Builds the panel shown where a list or tree has nothing to show: a description ("No projects") centred above an
 * advice panel with the actions that fill it.
 */
public class EmptyStatePanelBuilder {

    private String description;
    private JPanel advicePanel;

    public EmptyStatePanelBuilder withDescription(String description) {
        this.description = description;
        return this;
    }

    public EmptyStatePanelBuilder withAdvicePanel(JPanel advicePanel) {
        this.advicePanel = advicePanel;
        return this;
    }

    public JPanel build() {
        JPanel panel = new JPanel(new MigLayout("wrap, ins 0, gap 0", "push[center]push", "[]8[]"));
        panel.setOpaque(false);
        if (description != null) {
            JLabel descriptionLabel = new JLabel(description);
            descriptionLabel.setFont(EmptyStateStyle.DESCRIPTION_FONT);
            descriptionLabel.setForeground(GlobalStyles.Fonts.LIGHT_COLOR);
            panel.add(descriptionLabel);
        }
        if (advicePanel != null) {
            advicePanel.setOpaque(false);
            panel.add(advicePanel);
        }
        return panel;
    }
}
