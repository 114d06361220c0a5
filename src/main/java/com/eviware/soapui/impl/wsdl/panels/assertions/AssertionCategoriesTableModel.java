package com.eviware.soapui.impl.wsdl.panels.assertions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.table.AbstractTableModel;

// one row per assertion category; the value is the category with its number of search hits
public class AssertionCategoriesTableModel extends AbstractTableModel {

    final Map<String, Integer> listEntriesSet = new LinkedHashMap<>();

    public AssertionCategoriesTableModel(Collection<String> categories) {
        for (String category : categories) {
            listEntriesSet.put(category, 0);
        }
    }

    @Override
    public int getRowCount() {
        return listEntriesSet.size();
    }

    @Override
    public int getColumnCount() {
        return 1;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        List<Map.Entry<String, Integer>> entries = new ArrayList<>(listEntriesSet.entrySet());
        return entries.get(rowIndex);
    }
}
