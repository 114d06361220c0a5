/*
 * JXTreeTable subclass that carries a fixed component name and treats an in-range column as
 * hierarchical only when it is the table's hierarchical column.
 */
package com.eviware.soapui.impl.wsdl.monitor.swingxfixes;

import org.jdesktop.swingx.JXTreeTable;
import org.jdesktop.swingx.treetable.AbstractTreeTableModel;
import org.jdesktop.swingx.treetable.TreeTableModel;

public class ReadyAPIJXTreeTable extends JXTreeTable {
    private String compName = "smartbearTree";

    public ReadyAPIJXTreeTable() {
        super();
    }

    public ReadyAPIJXTreeTable(TreeTableModel treeModel) {
        super(treeModel);
    }

    public String getCompName() {
        return compName;
    }

    public boolean isHierarchical(int column) {
        // Out-of-range columns fall back to comparing the column class with the tree-table
        // hierarchical column class.
        if (column < 0 || column >= getColumnCount()) {
            return AbstractTreeTableModel.hierarchicalColumnClass.isAssignableFrom(getColumnClass(column));
        }
        if (getHierarchicalColumn() == column) {
            return true;
        } else {
            return false;
        }
    }
}
