package com.eviware.soapui.impl.wsdl.panels.assertions;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;

public class CategoriesListTable extends JTable {

    public CategoriesListTable(AssertionCategoriesTableModel model, CategoryListRenderer renderer) {
        super(model);
        setTableHeader(null);
        setShowGrid(false);
        setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        setDefaultRenderer(Object.class, renderer);
    }
}
