package com.eviware.soapui.impl.wsdl.panels.teststeps.assertions;

import com.eviware.soapui.model.testsuite.AssertionError;
import com.eviware.soapui.model.testsuite.TestAssertion;
import com.eviware.soapui.support.action.swing.ActionList;
import com.eviware.soapui.support.action.swing.ActionListBuilder;
import com.eviware.soapui.support.action.swing.ActionSupport;
import com.welvitro.ready.ui.style.GlobalStyles;
import com.welvitro.soapui.ui.components.FontFactory;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.util.List;
import java.util.function.Consumer;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

import net.miginfocom.swing.MigLayout;

// an assertion of the list: icon, name and status, and under it the errors of a failed run (a click selects the error)
public class TestAssertionListItem extends ExtendableAssertionListItem<TestAssertion> {

    private JPanel errorsPanel;

    public TestAssertionListItem(AssertionList assertionList, TestAssertion testAssertion) {
        super(assertionList, testAssertion);
    }

    @Override
    protected void buildListItem() {
        super.buildListItem();
        errorsPanel = new JPanel(new MigLayout("wrap 1, insets 0 30 4 8", "[grow, fill]", "0[]0"));
        errorsPanel.setOpaque(false);
        add(errorsPanel);
    }

    @Override
    protected JPanel buildHeaderPanel() {
        JPanel panel = new JPanel(new MigLayout("insets 0 8 0 8, hidemode 3", "[]6[grow, fill]6[]6[]", "[" + HEIGHT + "!]"));
        panel.add(iconLabel);
        panel.add(infoLabel);
        if (getFilterComboBoxPanel() != null) {
            panel.add(getFilterComboBoxPanel());
        }
        panel.add(statusLabel);
        panel.addMouseListener(new ItemMouseListener(this));
        return panel;
    }

    @Override
    protected void updateStatus() {
        super.updateStatus();
        updateErrors();
    }

    @Override
    protected boolean shouldUpdateStatus(String propertyName) {
        return super.shouldUpdateStatus(propertyName) || TestAssertion.ERRORS_PROPERTY.equals(propertyName);
    }

    private void updateErrors() {
        if (errorsPanel == null) {
            return;
        }
        errorsPanel.removeAll();
        AssertionError[] errors = testAssertion.getErrors();
        if (errors != null) {
            for (AssertionError error : errors) {
                errorsPanel.add(createErrorLabel(error));
            }
        }
        errorsPanel.setVisible(errorsPanel.getComponentCount() > 0);
        setPreferredSize(errorsPanel.isVisible() ? null : new Dimension(0, HEIGHT));
        revalidate();
        repaint();
    }

    private JLabel createErrorLabel(AssertionError error) {
        JLabel label = new JLabel(error.getMessage());
        label.putClientProperty("html.disable", Boolean.TRUE);
        label.setFont(FontFactory.createRegular());
        label.setForeground(GlobalStyles.Common.ENABLED_TEXT_COLOR);
        label.setToolTipText(error.getMessage());
        Consumer<AssertionError> selectError = assertionList.getSelectError();
        if (selectError != null) {
            label.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
            label.addMouseListener(new MouseAdapter() {
                @Override
                public void mouseClicked(MouseEvent e) {
                    selectError.accept(error);
                }
            });
        }
        return label;
    }

    // selection on click, configure on double click, the assertion's actions on the popup trigger
    static class ItemMouseListener extends MouseAdapter {

        private final AssertionListItem<?> item;

        ItemMouseListener(AssertionListItem<?> item) {
            this.item = item;
        }

        @Override
        public void mousePressed(MouseEvent e) {
            focusTopList(item.getAssertionList());
            if (e.isPopupTrigger()) {
                showPopup(e);
            } else if (SwingUtilities.isLeftMouseButton(e)) {
                item.adjustSelection(e);
            }
        }

        @Override
        public void mouseReleased(MouseEvent e) {
            if (e.isPopupTrigger()) {
                showPopup(e);
            }
        }

        @Override
        public void mouseClicked(MouseEvent e) {
            if (SwingUtilities.isLeftMouseButton(e) && e.getClickCount() == 2) {
                item.configure();
            }
        }

        private void showPopup(MouseEvent e) {
            if (!item.isSelected()) {
                item.adjustSelection(e);
            }
            List<TestAssertion> selected = item.getAssertionList().getSelectedAssertions();
            ActionList actions = selected.size() > 1
                    ? ActionListBuilder.buildMultiActions(selected.toArray(new TestAssertion[0]))
                    : ActionListBuilder.buildActions(item.getTestAssertion());
            if (actions == null || actions.getActionCount() == 0) {
                return;
            }
            JPopupMenu popup = new JPopupMenu();
            ActionSupport.addActions(actions, popup);
            popup.show(e.getComponent(), e.getX(), e.getY());
        }

        private static void focusTopList(AssertionList assertionList) {
            AssertionList top = assertionList;
            for (Component c = assertionList.getParent(); c != null; c = c.getParent()) {
                if (c instanceof AssertionList) {
                    top = (AssertionList) c;
                }
            }
            top.requestFocusInWindow();
        }
    }
}
