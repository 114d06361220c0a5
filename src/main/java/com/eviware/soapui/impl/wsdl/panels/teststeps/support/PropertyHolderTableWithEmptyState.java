/*
 * Wraps the inherited properties component in a two-card panel that shows either the table or an
 * empty-state panel whose action label runs addPropertyAction. A listener registered on the
 * property holder in the constructor calls switchEmptyState when properties are added or removed,
 * and release removes it again. switchEmptyState needs buildPropertiesComponent to have run first,
 * because cardLayout and cardPanel are assigned only there.
 */
package com.eviware.soapui.impl.wsdl.panels.teststeps.support;

import com.eviware.soapui.model.TestPropertyHolder;
import com.eviware.soapui.model.testsuite.TestPropertyListener;
import com.eviware.soapui.support.svg.SVGCollectionManager;
import com.eviware.soapui.support.svg.SVGIconState;
import com.welvitro.soapui.ui.components.PropertiesScrollPane;
import com.welvitro.soapui.ui.components.emptystatepanel.EmptyStatePanelBuilder;
import com.welvitro.soapui.ui.components.emptystatepanel.advicepanel.AdvicePanelBuilder;

import java.awt.CardLayout;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Class for custom property table supporting empty state for empty table
 */

public class PropertyHolderTableWithEmptyState extends PropertyHolderTable {

    private static final String CARD_NOT_EMPTY = "NOT_EMPTY";
    private static final String CARD_EMPTY = "EMPTY";
    private static final String EMPTY_STATE_DESCRIPTION = "No Properties";
    private static final String EMPTY_STATE_ADVICE_CLICK_TEXT = "Click ";
    private static final Icon EMPTY_STATE_PLUS_ICON = SVGCollectionManager.getOrCreateImage("/add_item.svg", SVGIconState.DEFAULT);
    private static final Icon EMPTY_STATE_PLUS_HOVERED_ICON = SVGCollectionManager.getOrCreateImage("/add_item.svg", SVGIconState.HOVERED);
    private static final String EMPTY_STATE_ADVICE_TO_ADD_TEXT = " to start";

    private CardLayout cardLayout;
    private JPanel cardPanel;
    /**
     * Created with the object, so the constructor can register it and release can remove the very
     * same instance.
     */
    private TestPropertyListener emptyStatePropertyListener = new EmptyStatePropertyListener();

    public PropertyHolderTableWithEmptyState(TestPropertyHolder holder, DefaultPropertyHolderTableModel model, String helpUrl) {
        super(holder, model, helpUrl);
        registerTestPropertyListener();
    }

    private void registerTestPropertyListener() {
        // With no holder there is nothing to listen to, so the card changes only when
        // switchEmptyState is called directly.
        if (holder != null) {
            holder.addTestPropertyListener(emptyStatePropertyListener);
        }
    }

    private void unregisterTestPropertyListener() {
        if (holder != null) {
            holder.removeTestPropertyListener(emptyStatePropertyListener);
        }
    }

    @Override
    protected JComponent buildPropertiesComponent(PropertiesScrollPane propertiesScrollPane) {
        JComponent propertiesComponent = super.buildPropertiesComponent(propertiesScrollPane);
        cardLayout = new CardLayout();
        cardPanel = new JPanel(cardLayout);

        // CardLayout shows the first card added, so the table stays visible until switchEmptyState
        // runs, even if it has no rows.
        cardPanel.add(propertiesComponent, CARD_NOT_EMPTY);
        final EmptyStatePanelBuilder emptyStatePanelBuilder = new EmptyStatePanelBuilder();
        final JPanel emptyStatePanel = emptyStatePanelBuilder
                .withDescription(EMPTY_STATE_DESCRIPTION)
                .withAdvicePanel(new AdvicePanelBuilder()
                        .withLabel(EMPTY_STATE_ADVICE_CLICK_TEXT)
                        .withActionLabel(addPropertyAction, EMPTY_STATE_PLUS_ICON, EMPTY_STATE_PLUS_HOVERED_ICON)
                        .withLabel(EMPTY_STATE_ADVICE_TO_ADD_TEXT)
                        .build())
                .build();
        cardPanel.add(emptyStatePanel, CARD_EMPTY);
        return cardPanel;
    }

    public void switchEmptyState() {
        // Runs later on the event dispatch thread and reads the row count at that time: 0 rows
        // selects EMPTY, 1 or more selects NOT_EMPTY.
        SwingUtilities.invokeLater(() -> cardLayout.show(cardPanel, propertiesModel.getRowCount() == 0 ? CARD_EMPTY : CARD_NOT_EMPTY));
    }

    @Override
    public void release() {
        // Removing the listener first stops it from reacting to holder events once the table is
        // released.
        unregisterTestPropertyListener();
        super.release();
    }

    private class EmptyStatePropertyListener implements TestPropertyListener {

        @Override
        public void propertyAdded(String name) {
            switchEmptyState();
        }

        @Override
        public void propertyRemoved(String name) {
            switchEmptyState();
        }

        /**
         * Renames, value changes and moves keep the row count, so they need no card switch.
         */
        @Override
        public void propertyRenamed(String oldName, String newName) {
        }

        @Override
        public void propertyValueChanged(String name, String oldValue, String newValue) {
        }

        @Override
        public void propertyMoved(String name, int oldIndex, int newIndex) {
        }
    }
}
