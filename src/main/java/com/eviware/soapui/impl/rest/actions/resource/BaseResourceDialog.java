/*
 * Shared base for dialogs that act on a list of REST resources. It holds that list, shows it as a
 * read-only two-column table of names and full paths, and keeps a titled border whose caption
 * callers set after construction. Subclasses assign destinationHelper and decide what confirming
 * does, and setDestinationObject forwards a preselected destination to that helper. The table
 * model reads sourceResources on every call, so the table shows the list object passed to the
 * constructor rather than a snapshot of it.
 */
package com.eviware.soapui.impl.rest.actions.resource;

import com.eviware.soapui.impl.actions.multi.MultiBaseDialog;
import com.eviware.soapui.impl.actions.multi.MultiBaseDialogTableCellRenderer;
import com.eviware.soapui.impl.actions.multi.MultiBaseDialogTableHeaderRenderer;
import com.eviware.soapui.impl.rest.RestResource;
import com.eviware.soapui.impl.rest.actions.resource.multi.MultiRestDestinationPanel;
import com.eviware.soapui.support.CommonJScrollPane;
import com.welvitro.ready.ui.style.GlobalStyles;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.border.TitledBorder;
import javax.swing.table.AbstractTableModel;

public abstract class BaseResourceDialog extends MultiBaseDialog {

    /**
     * Left null here; a subclass assigns it when it builds its destination content, and
     * setDestinationObject does nothing until then.
     */
    protected MultiRestDestinationPanel destinationHelper;
    protected List<RestResource> sourceResources;
    /**
     * Starts with an empty title that setSourceManagerCaption fills in; getTitledBorder hands out
     * this same instance, so it carries whatever caption was set last.
     */
    private final TitledBorder sourceTitleBorder = new TitledBorder(BorderFactory.createLineBorder(
            GlobalStyles.Common.BORDER_COLOR_SELECTED), "");

    public BaseResourceDialog(Frame parent, String caption, List<RestResource> sourceResources) {
        super(parent, caption);
        this.sourceResources = sourceResources;
        setSize(570, 380);
        setBackground(GlobalStyles.Common.BACKGROUND_COLOR);
    }

    public void setSourceManagerCaption(String sourceManagerCaption) {
        sourceTitleBorder.setTitle(sourceManagerCaption);
    }

    @Override
    protected TitledBorder getTitledBorder() {
        return sourceTitleBorder;
    }

    /**
     * Returns the list itself, not a copy, so anything built from it sees the same resources the
     * table shows.
     */
    protected List<RestResource> getSelectedItemsList() {
        return sourceResources;
    }

    @Override
    protected JPanel buildSourcePanel() {
        JTable sourceTable = new JTable(new SourceTableModel());
        // Only the name column gets a preferred width, and AUTO_RESIZE_ALL_COLUMNS then spreads
        // later width changes across both columns.
        sourceTable.getColumnModel().getColumn(0).setPreferredWidth(60);
        sourceTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
        sourceTable.setGridColor(GlobalStyles.Table.GRID_COLOR);
        sourceTable.setShowVerticalLines(false);
        sourceTable.setIntercellSpacing(new Dimension(0, 0));
        sourceTable.setBackground(GlobalStyles.Table.BACKGROUND_COLOR);
        sourceTable.getTableHeader().setDefaultRenderer(new MultiBaseDialogTableHeaderRenderer());

        MultiBaseDialogTableCellRenderer renderer = new MultiBaseDialogTableCellRenderer();
        // One renderer instance is shared by every column, and the model fixes the column count at
        // two.
        for (int i = 0; i < sourceTable.getColumnCount(); i++) {
            sourceTable.getColumnModel().getColumn(i).setCellRenderer(renderer);
        }

        sourceTable.setRowHeight(24);
        sourceTable.setFocusable(false);

        CommonJScrollPane jHelpPane = new CommonJScrollPane(sourceTable);
        jHelpPane.setBackgroundColor(GlobalStyles.getDefaultPanelBackgroundColor());
        jHelpPane.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, GlobalStyles.Common.BORDER_COLOR_SELECTED));
        JPanel sourceManager = new JPanel(new BorderLayout());
        sourceManager.add(jHelpPane);
        return sourceManager;
    }

    /**
     * A null param is ignored, so callers can pass on whatever parameter they received without
     * checking it first.
     */
    public void setDestinationObject(Object param) {
        if (param != null && destinationHelper != null) {
            destinationHelper.setDestinationObject(param);
        }
    }

    private class SourceTableModel extends AbstractTableModel {

        public int getRowCount() {
            return sourceResources.size();
        }

        public int getColumnCount() {
            return 2;
        }

        public Object getValueAt(int rowIndex, int columnIndex) {
            switch (columnIndex) {
                case 0:
                    return sourceResources.get(rowIndex).getName();
                case 1:
                    return sourceResources.get(rowIndex).getFullPath(true);
                default:
                    // Not reached with a column count of two; an out-of-range column yields a
                    // placeholder string instead of an exception.
                    return "Unknown Value";
            }
        }

        @Override
        public String getColumnName(int c) {
            switch (c) {
                case 0:
                    return "Name";
                case 1:
                    return "Resource Path";
                default:
                    return "Unknown Column";
            }
        }
    }
}
