package com.eviware.soapui.impl.wsdl.panels.teststeps.support;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

// moves the selected property of a DefaultPropertyHolderTableModel table one row down
public class MovePropertyDownAction extends AbstractAction implements ListSelectionListener {

    private final JTable table;

    public MovePropertyDownAction(JTable table, String downDescription) {
        super("Move Down");
        this.table = table;
        putValue(Action.SHORT_DESCRIPTION, downDescription);
        table.getSelectionModel().addListSelectionListener(this);
        updateEnabled();
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        int row = table.getSelectedRow();
        if (row < 0 || row >= table.getRowCount() - 1) {
            return;
        }
        ((DefaultPropertyHolderTableModel) table.getModel()).moveProperty(row, row + 1);
        table.getSelectionModel().setSelectionInterval(row + 1, row + 1);
    }

    @Override
    public void valueChanged(ListSelectionEvent e) {
        updateEnabled();
    }

    private void updateEnabled() {
        int row = table.getSelectedRow();
        setEnabled(row >= 0 && row < table.getRowCount() - 1);
    }
}
