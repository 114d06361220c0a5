package com.eviware.soapui.impl.wsdl.panels.teststeps;

import com.eviware.soapui.analytics.Analytics;
import com.eviware.soapui.analytics.ReadyApiActions;
import com.eviware.soapui.impl.wsdl.panels.teststeps.assertions.AssertionFilterHandler;
import com.eviware.soapui.impl.wsdl.panels.teststeps.assertions.AssertionList;
import com.eviware.soapui.impl.wsdl.panels.teststeps.assertions.AssertionListDataListener;
import com.eviware.soapui.impl.wsdl.panels.teststeps.assertions.AssertionListItem;
import com.eviware.soapui.impl.wsdl.panels.teststeps.assertions.AssertionListSelectionListener;
import com.eviware.soapui.impl.wsdl.teststeps.actions.AddAssertionAction;
import com.eviware.soapui.model.testsuite.Assertable;
import com.eviware.soapui.model.testsuite.Assertable.AssertionStatus;
import com.eviware.soapui.model.testsuite.AssertionError;
import com.eviware.soapui.model.testsuite.TestAssertion;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.support.components.JXToolBar;
import com.eviware.soapui.support.svg.SVGCollectionManager;
import com.eviware.soapui.support.svg.SVGIconState;
import com.welvitro.soapui.ui.assertions.AssertionFilterComboBoxModel;
import com.welvitro.soapui.ui.components.emptystatepanel.EmptyStatePanelBuilder;
import com.welvitro.soapui.ui.components.emptystatepanel.advicepanel.AdvicePanelBuilder;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;

/**
 * The assertions of an Assertable: a toolbar (add, configure, move up/down, remove) over the list of its assertions,
 * or, when it has none and the panel has an empty state, a hint to add one. The filter of an assertion's row ("Show:
 * Failed" ...) shows only the assertions of that status.
 */
public class AssertionsPanel extends JPanel implements AssertionFilterHandler {

    private static final String LIST_CARD = "LIST";
    private static final String EMPTY_CARD = "EMPTY";

    private final Assertable assertable;
    private final boolean withEmptyState;
    private final ReadyApiActions addAction;
    private final ReadyApiActions configureAction;
    private final ReadyApiActions removeAction;
    private final ReadyApiActions removeManyAction;

    protected AssertionList assertionList;
    protected Action addAssertionAction;
    protected Action configureAssertionAction;
    protected Action moveAssertionUpAction;
    protected Action moveAssertionDownAction;
    protected Action removeAssertionAction;

    private AssertionListDataListener listDataListener;
    private final AssertionListSelectionListener selectionListener = this::updateActions;
    private CardLayout cardLayout;
    private JPanel cardPanel;

    public AssertionsPanel(Assertable assertable, boolean withEmptyState, ReadyApiActions addAction,
                           ReadyApiActions configureAction, ReadyApiActions removeAction, ReadyApiActions removeManyAction) {
        super(new BorderLayout());
        this.assertable = assertable;
        this.withEmptyState = withEmptyState;
        this.addAction = addAction;
        this.configureAction = configureAction;
        this.removeAction = removeAction;
        this.removeManyAction = removeManyAction;

        initListAndModel();
        assertionList.addAssertionListSelectionListener(selectionListener);
        buildUI();
        updateActions();
        showCorrectCard();
    }

    // the list of the assertions, and a listener on its model that keeps the shown card right
    protected void initListAndModel() {
        assertionList = new AssertionList(assertable, configureAction, this::selectError, true, null, this);
        listDataListener = new CardSwitchingListDataListener();
        assertionList.getAssertionListModel().addAssertionListDataListener(listDataListener);
    }

    private void buildUI() {
        addAssertionAction = new AddAssertionAction(assertable, addAction, true);
        addAssertionAction.putValue(Action.SHORT_DESCRIPTION, "Adds an assertion");
        configureAssertionAction = new ConfigureAssertionAction();
        moveAssertionUpAction = new MoveAssertionAction("Move Up", "Moves the selected assertion up", "/move_up.svg", -1);
        moveAssertionDownAction = new MoveAssertionAction("Move Down", "Moves the selected assertion down", "/move_down.svg", 1);
        removeAssertionAction = new RemoveAssertionAction();

        JXToolBar toolbar = UISupport.createToolbar();
        addToolbarButtons(toolbar);
        add(toolbar, BorderLayout.NORTH);

        cardLayout = new CardLayout();
        cardPanel = new JPanel(cardLayout);
        cardPanel.add(new JScrollPane(assertionList), LIST_CARD);
        // the list's own menu, also where its key listener puts the actions of several selected assertions
        assertionList.setComponentPopupMenu(new JPopupMenu() {
            @Override
            public void show(Component invoker, int x, int y) {
                removeAll();
                add(addAssertionAction);
                super.show(invoker, x, y);
            }
        });
        if (withEmptyState) {
            cardPanel.add(new EmptyStatePanelBuilder()
                    .withDescription("No Assertions")
                    .withAdvicePanel(new AdvicePanelBuilder()
                            .withLabel("Click ")
                            .withActionLabel((AbstractAction) addAssertionAction,
                                    SVGCollectionManager.getOrCreateImage("/add_item.svg", SVGIconState.DEFAULT),
                                    SVGCollectionManager.getOrCreateImage("/add_item.svg", SVGIconState.HOVERED))
                            .withLabel(" to add an assertion")
                            .build())
                    .build(), EMPTY_CARD);
        }
        add(cardPanel, BorderLayout.CENTER);
    }

    protected void addToolbarButtons(JXToolBar toolbar) {
        toolbar.addFixed(UISupport.createToolbarButton(addAssertionAction));
        toolbar.addFixed(UISupport.createToolbarButton(configureAssertionAction));
        toolbar.addFixed(UISupport.createToolbarButton(moveAssertionUpAction));
        toolbar.addFixed(UISupport.createToolbarButton(moveAssertionDownAction));
        toolbar.addFixed(UISupport.createToolbarButton(removeAssertionAction));
    }

    public Assertable getAssertable() {
        return assertable;
    }

    public ReadyApiActions getConfigureAction() {
        return configureAction;
    }

    public AssertionList getAssertionList() {
        return assertionList;
    }

    @Override
    public boolean canShowFilter() {
        return true;
    }

    @Override
    public void filterItems(TestAssertion testAssertion, String filterItem) {
        AssertionStatus shown = AssertionFilterComboBoxModel.SHOW_FAILED_ITEM.equals(filterItem) ? AssertionStatus.FAILED
                : AssertionFilterComboBoxModel.SHOW_PASSED_ITEM.equals(filterItem) ? AssertionStatus.VALID : null;
        List<Component> items = List.of(assertionList.getComponents());
        // the row it was chosen on stays only where none has that status, so that the filter can be undone
        boolean none = items.stream()
                .noneMatch(item -> ((AssertionListItem<?>) item).getTestAssertion().getStatus() == shown);
        for (Component item : items) {
            TestAssertion assertion = ((AssertionListItem<?>) item).getTestAssertion();
            item.setVisible(shown == null || assertion.getStatus() == shown || none && assertion == testAssertion);
        }
        assertionList.revalidate();
        assertionList.repaint();
    }

    // called when an error of an assertion is clicked; panels that show the asserted message move to the error there
    protected void selectError(AssertionError error) {
    }

    protected void showCorrectCard() {
        if (cardLayout == null) {
            return;
        }
        boolean empty = withEmptyState && assertable.getAssertionCount() == 0;
        cardLayout.show(cardPanel, empty ? EMPTY_CARD : LIST_CARD);
        updateActions();
    }

    private void updateActions() {
        if (removeAssertionAction == null) {
            return;
        }
        boolean enabled = isEnabled();
        List<TestAssertion> selected = assertionList.getSelectedAssertions();
        TestAssertion single = selected.size() == 1 ? selected.get(0) : null;
        List<TestAssertion> siblings = single == null ? new ArrayList<>() : getSiblings(single);
        int index = siblings.indexOf(single);

        addAssertionAction.setEnabled(enabled);
        configureAssertionAction.setEnabled(enabled && single != null && single.isConfigurable());
        moveAssertionUpAction.setEnabled(enabled && index > 0);
        moveAssertionDownAction.setEnabled(enabled && index >= 0 && index < siblings.size() - 1);
        removeAssertionAction.setEnabled(enabled && !selected.isEmpty());
    }

    // the assertions of the list the assertion sits in: its group's, or the assertable's
    private List<TestAssertion> getSiblings(TestAssertion assertion) {
        return assertion.isGroupedAssertion() ? assertion.getAssertionGroup().getSelectedAssertions()
                : assertable.getAssertionList();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        assertionList.setEnabled(enabled);
        updateActions();
    }

    public void release() {
        assertionList.removeAssertionListSelectionListener(selectionListener);
        if (listDataListener != null) {
            assertionList.getAssertionListModel().removeAssertionListDataListener(listDataListener);
        }
        assertionList.release();
    }

    private class CardSwitchingListDataListener implements AssertionListDataListener {

        @Override
        public void assertionAdded(TestAssertion testAssertion) {
            showCorrectCard();
        }

        @Override
        public void assertionsAdded(List<TestAssertion> list) {
            showCorrectCard();
        }

        @Override
        public void assertionRemoved(TestAssertion testAssertion) {
            showCorrectCard();
        }

        @Override
        public void assertionsRemoved(List<TestAssertion> list) {
            showCorrectCard();
        }

        @Override
        public void assertionMoved(TestAssertion testAssertion, int offset) {
            updateActions();
        }

        @Override
        public void assertionInserted(TestAssertion testAssertion, int index) {
            showCorrectCard();
        }
    }

    private class ConfigureAssertionAction extends AbstractAction {

        ConfigureAssertionAction() {
            super("Configure");
            putValue(Action.SHORT_DESCRIPTION, "Configures the selected assertion");
            putValue(Action.SMALL_ICON, SVGCollectionManager.getOrCreateImage("/options.svg", SVGIconState.DEFAULT));
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            TestAssertion assertion = assertionList.getSelectedAssertion();
            if (assertion == null || !assertion.isConfigurable()) {
                return;
            }
            assertion.configure();
            if (configureAction != null) {
                Analytics.trackAction(configureAction);
            }
        }
    }

    private class MoveAssertionAction extends AbstractAction {

        private final int offset;

        MoveAssertionAction(String name, String description, String icon, int offset) {
            super(name);
            this.offset = offset;
            putValue(Action.SHORT_DESCRIPTION, description);
            putValue(Action.SMALL_ICON, SVGCollectionManager.getOrCreateImage(icon, SVGIconState.DEFAULT));
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            TestAssertion assertion = assertionList.getSelectedAssertion();
            if (assertion == null) {
                return;
            }
            List<TestAssertion> siblings = getSiblings(assertion);
            int index = siblings.indexOf(assertion);
            int target = index + offset;
            if (index == -1 || target < 0 || target >= siblings.size()) {
                return;
            }
            if (assertion.isGroupedAssertion()) {
                assertion.getAssertionGroup().moveAssertion(index, offset);
            } else {
                assertable.moveAssertion(index, offset);
            }
        }
    }

    private class RemoveAssertionAction extends AbstractAction {

        RemoveAssertionAction() {
            super("Remove");
            putValue(Action.SHORT_DESCRIPTION, "Removes the selected assertions");
            putValue(Action.SMALL_ICON, SVGCollectionManager.getOrCreateImage("/remove.svg", SVGIconState.DEFAULT));
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            List<TestAssertion> selected = new ArrayList<>(assertionList.getSelectedAssertions());
            if (selected.isEmpty()) {
                return;
            }
            String question = selected.size() == 1
                    ? "Remove assertion [" + selected.get(0).getName() + "]?"
                    : "Remove the " + selected.size() + " selected assertions?";
            if (!UISupport.confirm(question, "Remove Assertion")) {
                return;
            }
            for (TestAssertion assertion : selected) {
                if (assertion.isGroupedAssertion()) {
                    assertion.getAssertionGroup().removeAssertion(assertion);
                } else {
                    assertable.removeAssertion(assertion);
                }
            }
            ReadyApiActions action = selected.size() == 1 ? removeAction : removeManyAction;
            if (action != null) {
                Analytics.trackAction(action);
            }
        }
    }
}
