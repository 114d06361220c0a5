package com.eviware.soapui.impl.wsdl.panels.teststeps.support;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

// moves the selected property of a DefaultPropertyHolderTableModel table one row up
public class MovePropertyUpAction extends AbstractAction implements ListSelectionListener {

    private final JTable table;

    public MovePropertyUpAction(JTable table, String upDescription) {
        super("Move Up");
        this.table = table;
        putValue(Action.SHORT_DESCRIPTION, upDescription);
        table.getSelectionModel().addListSelectionListener(this);
        updateEnabled();
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        int row = table.getSelectedRow();
        if (row <= 0) {
            return;
        }
        ((DefaultPropertyHolderTableModel) table.getModel()).moveProperty(row, row - 1);
        table.getSelectionModel().setSelectionInterval(row - 1, row - 1);
    }

    @Override
    public void valueChanged(ListSelectionEvent e) {
        updateEnabled();
    }

    private void updateEnabled() {
        setEnabled(table.getSelectedRow() > 0);
    }
}
