/*
 * A panel showing a bold section title above its assertion panels, stacked in one column that
 * fills the width. With hidemode 3, hidden panels take no space, so filtering leaves no gaps. It
 * keeps the list it was given, but components are added only once, in build.
 */
package com.eviware.soapui.impl.wsdl.panels.assertions;

import com.welvitro.ready.ui.style.GlobalStyles;
import com.welvitro.ready.ui.style.functional.assertions.AssertionDialogStyle;
import com.welvitro.soapui.ui.components.FontFactory;

import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

import net.miginfocom.swing.MigLayout;

public class AssertionGroup extends JPanel {
    private final String sectionName;
    private JLabel sectionNameLabel;
    private final List<AssertionPanel> assertionPanels;

    public AssertionGroup(String sectionName, List<AssertionPanel> assertionPanels) {
        this.sectionName = sectionName;
        this.assertionPanels = assertionPanels;
        build();
    }

    private void build() {
        // "wrap" puts each component on its own row, "0[fill,grow]0" makes a single full-width
        // column with no side insets, and rows end with a 10-pixel gap.
        setLayout(new MigLayout("wrap, hidemode 3", "0[fill,grow]0", "0[]10"));
        setBackground(AssertionDialogStyle.RIGHT_PANEL_BACKGROUND_COLOR);
        setBorder(BorderFactory.createEmptyBorder(0, 0, GlobalStyles.Gap.BASE_AND_HALF, 0));

        sectionNameLabel = new JLabel(sectionName);
        sectionNameLabel.setFont(FontFactory.createBold(14));
        add(sectionNameLabel);

        for (AssertionPanel assertionPanel : assertionPanels) {
            add(assertionPanel);
        }
    }

    /**
     * Counts only panels whose own visible flag is set, which serves as the group's match count
     * after filtering.
     */
    public int getVisiblePanels() {
        int count = 0;
        for (AssertionPanel assertionPanel : assertionPanels) {
            if (assertionPanel.isVisible()) {
                count++;
            }
        }
        return count;
    }

    public boolean containsInList(AssertionPanel assertionPanel) {
        return assertionPanels.contains(assertionPanel);
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setNameVisible(boolean visible) {
        sectionNameLabel.setVisible(visible);
    }

    public List<AssertionPanel> getAssertionPanels() {
        return assertionPanels;
    }
}
