package com.eviware.soapui.impl.wsdl.panels.teststeps.support;

import com.eviware.soapui.impl.wsdl.MutableTestPropertyHolder;
import com.eviware.soapui.model.TestPropertyHolder;
import com.eviware.soapui.model.testsuite.TestProperty;
import com.eviware.soapui.model.testsuite.TestPropertyListener;

import javax.swing.table.AbstractTableModel;

// the properties of a holder as Name/Value rows; values are editable when the holder is mutable
public class DefaultPropertyHolderTableModel extends AbstractTableModel implements TestPropertyListener {

    private static final String[] COLUMN_NAMES = {"Name", "Value"};

    private final TestPropertyHolder holder;

    public DefaultPropertyHolderTableModel(TestPropertyHolder holder) {
        this.holder = holder;
        holder.addTestPropertyListener(this);
    }

    public TestPropertyHolder getHolder() {
        return holder;
    }

    public TestProperty getPropertyAtRow(int row) {
        return holder.getPropertyAt(row);
    }

    public boolean isMutable() {
        return holder instanceof MutableTestPropertyHolder;
    }

    public void moveProperty(int row, int targetRow) {
        ((MutableTestPropertyHolder) holder).moveProperty(getPropertyAtRow(row).getName(), targetRow);
    }

    @Override
    public int getRowCount() {
        return holder.getPropertyCount();
    }

    @Override
    public int getColumnCount() {
        return COLUMN_NAMES.length;
    }

    @Override
    public String getColumnName(int column) {
        return COLUMN_NAMES[column];
    }

    @Override
    public Class<?> getColumnClass(int columnIndex) {
        return String.class;
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return columnIndex == 1 && isMutable();
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        TestProperty property = getPropertyAtRow(rowIndex);
        return columnIndex == 0 ? property.getName() : property.getValue();
    }

    @Override
    public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
        if (isCellEditable(rowIndex, columnIndex)) {
            ((MutableTestPropertyHolder) holder).setPropertyValue(getPropertyAtRow(rowIndex).getName(),
                    aValue == null ? null : aValue.toString());
        }
    }

    @Override
    public void propertyAdded(String name) {
        fireTableDataChanged();
    }

    @Override
    public void propertyRemoved(String name) {
        fireTableDataChanged();
    }

    @Override
    public void propertyRenamed(String oldName, String newName) {
        fireTableDataChanged();
    }

    @Override
    public void propertyValueChanged(String name, String oldValue, String newValue) {
        fireTableDataChanged();
    }

    @Override
    public void propertyMoved(String name, int oldIndex, int newIndex) {
        fireTableDataChanged();
    }

    public void release() {
        holder.removeTestPropertyListener(this);
    }
}
