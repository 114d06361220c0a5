/*
 * Base dialog for REST service clone and move actions. It keeps the list of source services and
 * shows them in a read-only two-column table of service name and project name. It also owns a
 * titled border whose caption callers set. Subclasses must assign destinationHelper, since
 * destination objects are forwarded to it and ignored until it exists.
 */
package com.eviware.soapui.impl.rest.actions.service;

import com.eviware.soapui.impl.actions.multi.MultiBaseDialog;
import com.eviware.soapui.impl.actions.multi.MultiBaseDialogTableCellRenderer;
import com.eviware.soapui.impl.actions.multi.MultiBaseDialogTableHeaderRenderer;
import com.eviware.soapui.impl.rest.AbstractRestService;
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

public abstract class BaseServiceDialog extends MultiBaseDialog {

    /**
     * Services to act on, shown by the table and processed by subclasses; the table model reads
     * this list live.
     */
    protected List<AbstractRestService> sourceServices;
    /**
     * Left null here; a subclass assigns it when building its destination content.
     */
    protected MultiRestDestinationPanel destinationHelper;
    private TitledBorder sourceTitleBorder;

    {
        // Instance initializer runs before the constructor body, so the border already exists when
        // setSourceManagerCaption is called; its title starts empty.
        sourceTitleBorder = new TitledBorder(
                BorderFactory.createLineBorder(GlobalStyles.Common.BORDER_COLOR_SELECTED), "");
    }

    public BaseServiceDialog(Frame parent, String caption, List<AbstractRestService> sourceServices) {

        super(parent, caption);

        this.sourceServices = sourceServices;
        setSize(570, 380);
        setBackground(GlobalStyles.Common.BACKGROUND_COLOR);
    }

    /**
     * Changes the title on the single shared border instance that getTitledBorder returns.
     */
    public void setSourceManagerCaption(String sourceManagerCaption) {
        sourceTitleBorder.setTitle(sourceManagerCaption);
    }

    protected TitledBorder getTitledBorder() {
        return sourceTitleBorder;
    }

    /**
     * Returns the field itself rather than a copy, so changes through it affect the table and
     * okClick.
     */
    protected List<AbstractRestService> getSelectedItemsList() {
        return sourceServices;
    }

    protected JPanel buildSourcePanel() {
        JTable sourceTable = new JTable(new SourceTableModel());
        // Column 0 (service) prefers 60 pixels; AUTO_RESIZE_LAST_COLUMN then gives width changes
        // to the project column.
        sourceTable.getColumnModel().getColumn(0).setPreferredWidth(60);
        sourceTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
        sourceTable.setGridColor(GlobalStyles.Table.GRID_COLOR);
        sourceTable.setShowVerticalLines(false);
        sourceTable.setIntercellSpacing(new Dimension(0, 0));
        sourceTable.setBackground(GlobalStyles.Table.BACKGROUND_COLOR);
        sourceTable.getTableHeader().setDefaultRenderer(new MultiBaseDialogTableHeaderRenderer());

        // One renderer instance is shared by every column.
        MultiBaseDialogTableCellRenderer renderer = new MultiBaseDialogTableCellRenderer();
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
     * Ignores a null param and any call made before a subclass has created destinationHelper.
     */
    public void setDestinationObject(Object param) {
        if ((param != null) && (destinationHelper != null)) {
            destinationHelper.setDestinationObject(param);
        }
    }

    /**
     * Rows map one-to-one onto sourceServices; AbstractTableModel's default makes every cell
     * non-editable. Column indices other than 0 and 1 yield placeholder text instead of throwing.
     */
    private class SourceTableModel extends AbstractTableModel {
        public int getRowCount() {
            return sourceServices.size();
        }

        public int getColumnCount() {
            return 2;
        }

        public Object getValueAt(int rowIndex, int columnIndex) {
            switch (columnIndex) {
                case 0:
                    return sourceServices.get(rowIndex).getName();
                case 1:
                    // The project column walks from each service to its owning project's name.
                    return sourceServices.get(rowIndex).getProject().getName();
                default:
                    return "Unknown Value";
            }
        }

        public String getColumnName(int c) {
            switch (c) {
                case 0:
                    return "Service";
                case 1:
                    return "Project";
                default:
                    return "Unknown Column";
            }
        }
    }
}
