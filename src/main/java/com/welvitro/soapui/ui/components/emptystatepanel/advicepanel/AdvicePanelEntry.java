/*
 * Pairs one label with the LabelConstraint that AdvicePanel reads to decide whether the row wraps
 * after it; changing the constraint only matters before the panel is built.
 */
package com.welvitro.soapui.ui.components.emptystatepanel.advicepanel;

import javax.swing.JLabel;

public class AdvicePanelEntry {

    private JLabel label;
    private LabelConstraint constraint;

    public AdvicePanelEntry(JLabel label, LabelConstraint constraint) {
        this.label = label;
        this.constraint = constraint;
    }

    public LabelConstraint getConstraint() {
        return constraint;
    }

    public JLabel getLabel() {
        return label;
    }

    public void setConstraint(LabelConstraint constraint) {
        this.constraint = constraint;
    }
}
