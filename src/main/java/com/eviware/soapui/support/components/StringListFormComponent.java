package com.eviware.soapui.support.components;

import com.eviware.soapui.support.CommonJScrollPane;
import com.eviware.soapui.support.StringUtils;
import com.eviware.soapui.support.UISupport;
import com.welvitro.soapui.ui.components.ButtonFactory;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;

import net.miginfocom.swing.MigLayout;

/**
 * A list of strings with Add, Edit and Remove buttons; its value is the strings, one per line.
 */
public class StringListFormComponent extends JPanel implements JFormComponent {

    private static final String SEPARATOR = "\n";

    private final DefaultListModel<String> listModel = new DefaultListModel<>();
    private final JList<String> list = new JList<>(listModel);
    private final String description;
    private final AbstractAction editAction = new EditAction();
    private final AbstractAction removeAction = new RemoveAction();

    public StringListFormComponent(String description) {
        super(new MigLayout("wrap 2, insets 0", "0[grow,fill]8[]0", "0[]4[]4[]push"));
        this.description = description;
        setOpaque(false);
        list.setToolTipText(description);
        list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        list.addListSelectionListener(e -> updateActions());
        add(new CommonJScrollPane(list), "spany 3, hmin 80");
        add(ButtonFactory.createPreferenceButton().withAction(new AddAction()));
        add(ButtonFactory.createPreferenceButton().withAction(editAction));
        add(ButtonFactory.createPreferenceButton().withAction(removeAction));
        updateActions();
    }

    private void updateActions() {
        boolean selected = list.getSelectedIndex() != -1;
        editAction.setEnabled(selected && isEnabled());
        removeAction.setEnabled(selected && isEnabled());
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        list.setEnabled(enabled);
        for (int i = 0; i < getComponentCount(); i++) {
            getComponent(i).setEnabled(enabled);
        }
        updateActions();
    }

    @Override
    public void setValue(String value) {
        listModel.clear();
        if (StringUtils.hasContent(value)) {
            for (String item : value.split(SEPARATOR)) {
                if (item.length() > 0) {
                    listModel.addElement(item);
                }
            }
        }
        updateActions();
    }

    @Override
    public String getValue() {
        StringBuilder value = new StringBuilder();
        for (int i = 0; i < listModel.size(); i++) {
            if (i > 0) {
                value.append(SEPARATOR);
            }
            value.append(listModel.get(i));
        }
        return value.toString();
    }

    private class AddAction extends AbstractAction {
        AddAction() {
            super("Add...");
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            String value = UISupport.prompt("Add value", description, "");
            if (StringUtils.hasContent(value)) {
                listModel.addElement(value.trim());
                list.setSelectedIndex(listModel.size() - 1);
            }
        }
    }

    private class EditAction extends AbstractAction {
        EditAction() {
            super("Edit...");
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            int index = list.getSelectedIndex();
            if (index == -1) {
                return;
            }
            String value = UISupport.prompt("Edit value", description, listModel.get(index));
            if (StringUtils.hasContent(value)) {
                listModel.set(index, value.trim());
            }
        }
    }

    private class RemoveAction extends AbstractAction {
        RemoveAction() {
            super("Remove");
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            int index = list.getSelectedIndex();
            if (index != -1 && UISupport.confirm("Remove [" + listModel.get(index) + "]?", description)) {
                listModel.remove(index);
            }
        }
    }
}
