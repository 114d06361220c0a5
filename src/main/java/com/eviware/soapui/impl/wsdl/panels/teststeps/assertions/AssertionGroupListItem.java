package com.eviware.soapui.impl.wsdl.panels.teststeps.assertions;

import com.eviware.soapui.impl.wsdl.teststeps.assertions.basic.AssertionGroup;
import com.eviware.soapui.model.testsuite.TestAssertion;

import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;

import net.miginfocom.swing.MigLayout;

// an assertion group of the list: a header (expand toggle, icon, name, AND/OR logic, status) over the list of its assertions
public class AssertionGroupListItem extends ExtendableAssertionListItem<AssertionGroup> {

    private static final String EXPANDED_TEXT = "\u25BE";
    private static final String COLLAPSED_TEXT = "\u25B8";

    private JLabel expandLabel;
    private JLabel logicLabel;
    private AssertionList groupAssertionList;
    private boolean expanded;

    public AssertionGroupListItem(AssertionList assertionList, AssertionGroup assertionGroup) {
        super(assertionList, assertionGroup);
    }

    @Override
    protected void buildListItem() {
        super.buildListItem();
        groupAssertionList = new AssertionList(testAssertion, assertionList.getConfigureAction(),
                assertionList.getAssertionListItemFactory());
        groupAssertionList.setFocusable(false);
        groupAssertionList.setVisible(false);
        groupAssertionList.addAssertionListSelectionListener(this::groupSelectionChanged);
        add(groupAssertionList);
    }

    @Override
    protected JPanel buildHeaderPanel() {
        expandLabel = new JLabel(COLLAPSED_TEXT);
        expandLabel.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        expandLabel.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                setExpanded(!expanded);
            }
        });
        logicLabel = new JLabel();

        JPanel panel = new JPanel(new MigLayout("insets 0 8 0 8, hidemode 3", "[]4[]6[grow, fill]6[]6[]6[]", "[" + HEIGHT + "!]"));
        panel.add(expandLabel);
        panel.add(iconLabel);
        panel.add(infoLabel);
        panel.add(logicLabel);
        if (getFilterComboBoxPanel() != null) {
            panel.add(getFilterComboBoxPanel());
        }
        panel.add(statusLabel);
        panel.addMouseListener(new TestAssertionListItem.ItemMouseListener(this));
        return panel;
    }

    @Override
    protected void updateInfo() {
        super.updateInfo();
        if (logicLabel != null) {
            logicLabel.setText(String.valueOf(testAssertion.getGroupLogic()));
        }
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        super.propertyChange(evt);
        if (AssertionGroup.LOGIC_PROPERTY.equals(evt.getPropertyName())) {
            updateInfo();
        }
    }

    private void groupSelectionChanged() {
        if (groupAssertionList.getSelectedAssertion() != null) {
            for (int index = 0; index < assertionList.getAssertionListModel().getSize(); index++) {
                if (assertionList.isSelectedIndex(index)) {
                    assertionList.removeSelectionInterval(index, index);
                }
            }
        }
        assertionList.fireSelectionChanged();
    }

    public AssertionList getGroupAssertionList() {
        return groupAssertionList;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void expand() {
        setExpanded(true);
    }

    public void collapse() {
        setExpanded(false);
    }

    private void setExpanded(boolean expanded) {
        this.expanded = expanded;
        expandLabel.setText(expanded ? EXPANDED_TEXT : COLLAPSED_TEXT);
        groupAssertionList.setVisible(expanded);
        if (!expanded) {
            groupAssertionList.clearInternalSelection();
        }
        setPreferredSize(null);
        revalidate();
        repaint();
    }

    public TestAssertion getSelectedAssertion() {
        return groupAssertionList.getSelectedAssertion();
    }

    public List<TestAssertion> getSelectedAssertions() {
        return groupAssertionList.getSelectedAssertions();
    }

    public void setSelectedAssertion(TestAssertion testAssertion) {
        assertionList.clearInternalSelection();
        groupAssertionList.setSelectedAssertion(testAssertion);
    }

    public void clearInternalSelection() {
        groupAssertionList.clearInternalSelection();
    }

    public void clearSelection() {
        groupAssertionList.clearSelection();
    }

    // the list inside this group that holds the selection, if any
    public AssertionList getActiveAssertionList() {
        return expanded ? groupAssertionList.getActiveInternalAssertionList() : null;
    }

    @Override
    public void release() {
        groupAssertionList.release();
        super.release();
    }
}
