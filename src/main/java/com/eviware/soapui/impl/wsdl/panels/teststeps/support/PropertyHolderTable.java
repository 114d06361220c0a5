package com.eviware.soapui.impl.wsdl.panels.teststeps.support;

import com.eviware.soapui.impl.support.actions.ShowOnlineHelpAction;
import com.eviware.soapui.impl.wsdl.MutableTestPropertyHolder;
import com.eviware.soapui.model.Releasable;
import com.eviware.soapui.model.TestPropertyHolder;
import com.eviware.soapui.support.StringUtils;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.support.components.JXToolBar;
import com.eviware.soapui.support.svg.SVGCollectionManager;
import com.eviware.soapui.support.svg.SVGIconState;
import com.welvitro.soapui.ui.components.PropertiesScrollPane;
import com.welvitro.soapui.ui.components.PropertiesTable;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

// a toolbar (add, remove, move up/down, help) over a Name/Value table of a property holder
public class PropertyHolderTable extends JPanel implements Releasable {

    protected final TestPropertyHolder holder;
    protected final DefaultPropertyHolderTableModel propertiesModel;
    protected final AbstractAction addPropertyAction;
    protected final AbstractAction removePropertyAction;
    private final String helpUrl;
    private JTable propertiesTable;
    private JXToolBar toolbar;

    public PropertyHolderTable(TestPropertyHolder holder, DefaultPropertyHolderTableModel model, String helpUrl) {
        this(holder, model, helpUrl, null);
    }

    public PropertyHolderTable(TestPropertyHolder holder, DefaultPropertyHolderTableModel model, String helpUrl,
                               Color backgroundColor) {
        super(new BorderLayout());
        this.holder = holder;
        this.propertiesModel = model == null ? new DefaultPropertyHolderTableModel(holder) : model;
        this.helpUrl = helpUrl;
        this.addPropertyAction = new AddPropertyAction();
        this.removePropertyAction = new RemovePropertyAction();
        if (backgroundColor != null) {
            setBackground(backgroundColor);
        }
        buildUI();
    }

    private void buildUI() {
        propertiesTable = new PropertiesTable(propertiesModel);
        propertiesTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        propertiesTable.getSelectionModel().addListSelectionListener((ListSelectionListener) removePropertyAction);

        toolbar = buildToolbar();
        add(toolbar, BorderLayout.NORTH);
        add(buildPropertiesComponent(new PropertiesScrollPane(propertiesTable)), BorderLayout.CENTER);
    }

    protected JXToolBar buildToolbar() {
        JXToolBar toolbar = UISupport.createToolbar();
        if (holder instanceof MutableTestPropertyHolder) {
            toolbar.addFixed(UISupport.createToolbarButton(addPropertyAction));
            toolbar.addFixed(UISupport.createToolbarButton(removePropertyAction));
            toolbar.addFixed(UISupport.createToolbarButton(createMoveUpAction(propertiesTable)));
            toolbar.addFixed(UISupport.createToolbarButton(createMoveDownAction(propertiesTable)));
        }
        if (StringUtils.hasContent(helpUrl)) {
            toolbar.addGlue();
            toolbar.addFixed(UISupport.createToolbarButton(new ShowOnlineHelpAction(helpUrl)));
        }
        return toolbar;
    }

    protected Action createMoveUpAction(JTable table) {
        return new MovePropertyUpActionCustomPropertiesPanel(table, "Moves the selected property up one row");
    }

    protected Action createMoveDownAction(JTable table) {
        return new MovePropertyDownActionCustomPropertiesPanel(table, "Moves the selected property down one row");
    }

    protected JComponent buildPropertiesComponent(PropertiesScrollPane propertiesScrollPane) {
        return propertiesScrollPane;
    }

    public JXToolBar getToolbar() {
        return toolbar;
    }

    public JTable getPropertiesTable() {
        return propertiesTable;
    }

    public void updateModel() {
        propertiesModel.fireTableDataChanged();
    }

    @Override
    public void release() {
        propertiesModel.release();
    }

    private class AddPropertyAction extends AbstractAction {

        AddPropertyAction() {
            putValue(Action.SHORT_DESCRIPTION, "Adds a property");
            putValue(Action.SMALL_ICON, SVGCollectionManager.getOrCreateImage("/add_item.svg", SVGIconState.DEFAULT));
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            String name = UISupport.prompt("Specify a unique property name", "Add Property", "");
            if (StringUtils.isNullOrEmpty(name)) {
                return;
            }
            MutableTestPropertyHolder mutableHolder = (MutableTestPropertyHolder) holder;
            if (mutableHolder.getPropertyValue(name) != null) {
                UISupport.showErrorMessage("Property name [" + name + "] already exists");
                return;
            }
            mutableHolder.addProperty(name);
            int row = propertiesModel.getRowCount() - 1;
            propertiesTable.getSelectionModel().setSelectionInterval(row, row);
        }
    }

    private class RemovePropertyAction extends AbstractAction implements ListSelectionListener {

        RemovePropertyAction() {
            putValue(Action.SHORT_DESCRIPTION, "Removes the selected property");
            putValue(Action.SMALL_ICON, SVGCollectionManager.getOrCreateImage("/delete.svg", SVGIconState.DEFAULT));
            setEnabled(false);
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            int row = propertiesTable.getSelectedRow();
            if (row < 0) {
                return;
            }
            String name = propertiesModel.getPropertyAtRow(row).getName();
            if (UISupport.confirm("Remove property [" + name + "]?", "Remove Property")) {
                ((MutableTestPropertyHolder) holder).removeProperty(name);
            }
        }

        @Override
        public void valueChanged(ListSelectionEvent e) {
            setEnabled(propertiesTable.getSelectedRow() >= 0);
        }
    }
}
