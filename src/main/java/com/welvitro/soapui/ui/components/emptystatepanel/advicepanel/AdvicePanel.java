/*
 * Lays out a builder's labels in order in a MigLayout panel with no gaps and centered cells,
 * applying the builder's background only when one was set.
 */
package com.welvitro.soapui.ui.components.emptystatepanel.advicepanel;

import java.awt.Color;
import java.util.List;

import javax.swing.JPanel;

import net.miginfocom.swing.MigLayout;

public class AdvicePanel extends JPanel {
    private final List<AdvicePanelEntry> containingLabels;
    private final Color background;

    public AdvicePanel(AdvicePanelBuilder builder) {
        this.containingLabels = builder.getContainingLabels();
        this.background = builder.getBackground();
        initialize();
    }

    private void initialize() {
        setLayout(new MigLayout("gap 0", "[center]",""));


        if(background != null)
            setBackground(background);

        for (AdvicePanelEntry entry : containingLabels) {
            // DEFAULT entries stay in the current row, and a LINE_BREAK entry is placed and then
            // ends the row; entries A (DEFAULT), B (LINE_BREAK), C (DEFAULT) give the rows A B and
            // C.
            if (entry.getConstraint() != LabelConstraint.DEFAULT) {
                if (entry.getConstraint() == LabelConstraint.LINE_BREAK) {
                    add(entry.getLabel(), "wrap");
                }
            } else {
                add(entry.getLabel());
            }
        }
    }
}
