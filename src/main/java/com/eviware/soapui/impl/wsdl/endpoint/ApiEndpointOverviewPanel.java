/*
 * Builds a Swing panel that lists an interface's endpoints in a table, with a toolbar of add,
 * edit, delete and help buttons above it. A card layout switches between the table and an
 * empty-state message when there are no rows. The constructor runs initActions, then buildUI, then
 * updateEndpointsPanel. That order matters: buildUI hands the action fields to the table, the
 * empty-state link and the toolbar, and updateEndpointsPanel needs the model and the card panel to
 * exist. Model changes reach the panel through a listener that schedules updateEndpointsPanel.
 * That method picks the card and re-enables the actions from the current selection. release
 * detaches the listeners.
 */
package com.eviware.soapui.impl.wsdl.endpoint;

import com.eviware.soapui.impl.support.actions.ShowOnlineHelpAction;
import com.eviware.soapui.model.iface.Interface;
import com.eviware.soapui.model.iface.Operation;
import com.eviware.soapui.support.CommonJScrollPane;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.support.components.JXToolBar;
import com.eviware.soapui.support.svg.SVGCollectionManager;
import com.eviware.soapui.support.svg.SVGIconState;
import com.welvitro.ready.ui.style.GlobalStyles;
import com.welvitro.soapui.ui.components.emptystatepanel.EmptyStatePanelBuilder;
import com.welvitro.soapui.ui.components.emptystatepanel.advicepanel.AdvicePanelBuilder;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

import net.miginfocom.swing.MigLayout;

public class ApiEndpointOverviewPanel extends JPanel {

    /**
     * Card names are used both when the cards are added and in cardLayout.show, so the two must
     * stay identical.
     */
    private static final String NO_ENDPOINTS_PANEL = "NO_ENDPOINTS";
    private static final String ENDPOINTS_TABLE_PANEL = "ENDPOINTS_TABLE";

    private static final String EMPTY_STATE_DESCRIPTION = "No Endpoints";
    /**
     * The advice line reads as this text, then the clickable add icon, then EMPTY_STATE_TO_ADD.
     */
    private static final String EMPTY_STATE_CLICK = "Click the \" ";
    private static final String EMPTY_STATE_TO_ADD = " \" icon to add an endpoint";

    /**
     * Three states of the same SVG; the empty-state link uses the default and hovered ones.
     */
    protected static final ImageIcon ADD_ITEM_ICON = SVGCollectionManager.getOrCreateImage("/add_item.svg", SVGIconState.DEFAULT);
    protected static final ImageIcon ADD_ITEM_ICON_HOVERED = SVGCollectionManager.getOrCreateImage("/add_item.svg", SVGIconState.HOVERED);
    protected static final ImageIcon ADD_ITEM_ICON_DISABLED = SVGCollectionManager.getOrCreateImage("/add_item.svg", SVGIconState.DISABLED);

    protected JTable table;
    protected EndpointsTableModel tableModel;
    protected JPanel endpointsCardPanel;
    protected CardLayout cardLayout;
    protected AbstractAction addAction;
    protected AbstractAction editAction;
    protected DeleteAction deleteAction;
    protected final Interface<? extends Operation> iface;
    /**
     * Created by a field initializer before the constructor body runs, so buildUI registers, and
     * release removes, this same instance.
     */
    protected final EndpointsTableModelListener tableModelListener = new EndpointsTableModelListener();

    public ApiEndpointOverviewPanel(Interface iface) {
        super(new BorderLayout());
        this.iface = iface;
        initActions();
        buildUI();

        updateEndpointsPanel();
    }

    /**
     * Overridable hook. Whatever action fields are assigned when it returns are the ones buildUI
     * wires into the table, the empty-state link and the toolbar, and the ones enableActions
     * toggles.
     */
    protected void initActions() {
        deleteAction = new DeleteAction();
    }

    private void buildUI() {
        // The model comes from an overridable factory, and the panel's listener is attached before
        // the table is built on top of it.
        tableModel = getEndpointsTableModel(iface);
        tableModel.addTableModelListener(tableModelListener);
        table = new EndpointsTable(tableModel, editAction);
        // Each selection change re-evaluates whether edit and delete should be enabled.
        table.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            @Override
            public void valueChanged(ListSelectionEvent e) {
                enableActions();
            }
        });

        CommonJScrollPane scrollPane = new CommonJScrollPane(table);
        scrollPane.setBorder(BorderFactory.createEmptyBorder());
        scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        scrollPane.getViewport().setBackground(GlobalStyles.Common.BACKGROUND_COLOR);

        // Filler for the corner above the vertical scrollbar, painted like the header so the
        // header strip looks continuous whenever the scrollbar appears.
        JPanel upperRightCorner = new JPanel();
        upperRightCorner.setBackground(EndpointsTable.HEADER_BACKGROUND_COLOR);
        upperRightCorner.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, EndpointsTable.BORDER_COLOR));
        scrollPane.setCorner(ScrollPaneConstants.UPPER_RIGHT_CORNER, upperRightCorner);
        cardLayout = new CardLayout();
        endpointsCardPanel = new JPanel(cardLayout);
        // CardLayout shows the first card added, which is the table; the constructor's
        // updateEndpointsPanel call then picks the right card.
        endpointsCardPanel.add(scrollPane, ENDPOINTS_TABLE_PANEL);
        endpointsCardPanel.add(createNoEndpointsPanel(), NO_ENDPOINTS_PANEL);
        add(endpointsCardPanel, BorderLayout.CENTER);
        add(createButtons(), BorderLayout.NORTH);
    }

    private JPanel createNoEndpointsPanel() {
        // MigLayout: no insets, one column that fills the width, and an 84 px gap above the
        // empty-state panel.
        JPanel panel = new JPanel(new MigLayout("wrap, ins 0", "0[fill,grow]0", "84[]0"));
        JPanel emptyStatePanel = new EmptyStatePanelBuilder()
                .withDescription(EMPTY_STATE_DESCRIPTION)
                .withAdvicePanel(
                        new AdvicePanelBuilder()
                                .withLabel(EMPTY_STATE_CLICK)
                                .withActionLabel(addAction, ADD_ITEM_ICON, ADD_ITEM_ICON_HOVERED)
                                .withLabel(EMPTY_STATE_TO_ADD)
                                .build())
                .build();
        panel.add(emptyStatePanel);
        return panel;
    }

    private void updateEndpointsPanel() {
        // Example: with 0 rows the empty-state card is shown; with 3 rows the table is shown.
        cardLayout.show(endpointsCardPanel, tableModel.getRowCount() != 0 ? ENDPOINTS_TABLE_PANEL : NO_ENDPOINTS_PANEL);
        enableActions();
    }

    private void enableActions() {
        // -1 means no row is selected; the table allows at most one selected row.
        boolean hasSelectedItem = table.getSelectedRow() != -1;
        editAction.setEnabled(hasSelectedItem);
        deleteAction.setEnabled(hasSelectedItem);
    }

    private Component createButtons() {
        JXToolBar toolbar = UISupport.createToolbar();
        toolbar.addFixed(UISupport.createToolbarButton(addAction));
        toolbar.addFixed(UISupport.createToolbarButton(editAction));
        toolbar.addFixed(UISupport.createToolbarButton(deleteAction));
        toolbar.addGlue();
        // The help page path depends on the interface's concrete type, as chosen in Utils.
        ShowOnlineHelpAction showOnlineHelpAction = new ShowOnlineHelpAction(Utils.getEndpointsTabHelpUrl(iface));
        toolbar.addFixed(UISupport.createToolbarButton(showOnlineHelpAction));

        toolbar.setBorder(EndpointsPanelStyle.Toolbar.TOOLBAR_BORDER);
        return toolbar;
    }

    /**
     * Factory hook so a subclass can supply its own model; it is called once, from buildUI.
     */
    protected EndpointsTableModel getEndpointsTableModel(Interface<? extends Operation> iface) {
        return new EndpointsTableModel(iface);
    }

    /**
     * Unhooks this panel from model events, lets the model drop its interface listener, and
     * removes the table's mouse listeners. The type check is needed because the field is declared
     * as a plain JTable.
     */
    public void release() {
        if (tableModel != null) {
            tableModel.removeTableModelListener(tableModelListener);
            tableModel.release();
        }
        if (table instanceof EndpointsTable) {
            ((EndpointsTable) table).release();
        }
    }

    /**
     * Deletes the selected row after a confirmation dialog.
     */
    private class DeleteAction extends AbstractAction {

        private static final String DELETE_BUTTON_TOOLTIP = "Deletes the selected endpoint from the list";
        private static final String CONFIRMATION_TITLE = "Delete Endpoint";
        private static final String CONFIRMATION_QUESTION = "Delete the selected endpoint?";

        public DeleteAction() {
            putValue(SMALL_ICON, SVGCollectionManager.getOrCreateImage("/remove.svg", SVGIconState.DEFAULT));
            putValue("rolloverIcon", SVGCollectionManager.getOrCreateImage("/remove.svg", SVGIconState.HOVERED));
            putValue("disabledIcon", SVGCollectionManager.getOrCreateImage("/remove.svg", SVGIconState.DISABLED));
            putValue(SHORT_DESCRIPTION, DELETE_BUTTON_TOOLTIP);
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            int index = table.getSelectedRow();
            if (index == -1) {
                // With no selection it only beeps, so nothing is removed and no dialog is shown.
                Toolkit.getDefaultToolkit().beep();
                return;
            }

            // The model passes only simple records on to the interface. The panel does not refresh
            // here; it refreshes when the model fires a change event.
            if (UISupport.confirm(CONFIRMATION_QUESTION, CONFIRMATION_TITLE)) {
                tableModel.removeEndpoint(index);
            }
        }
    }

    private class EndpointsTableModelListener implements TableModelListener {

        @Override
        public void tableChanged(TableModelEvent e) {
            // invokeLater defers the card switch and action update until the current event has
            // finished and runs them on the event dispatch thread.
            SwingUtilities.invokeLater(ApiEndpointOverviewPanel.this::updateEndpointsPanel);
        }
    }

    private static class EndpointsPanelStyle {

        private static class Toolbar {

            /**
             * A 1 px separator line under the toolbar, plus 9 px of padding on top and 6 px on the
             * other sides.
             */
            public static final Border TOOLBAR_BORDER = BorderFactory.createCompoundBorder(
                    BorderFactory.createMatteBorder(0, 0, 1, 0, GlobalStyles.BaseDialog.SEPARATOR_COLOR),
                    BorderFactory.createEmptyBorder(9, 6, 6, 6)
            );
        }
    }
}
