package com.eviware.soapui.support.components;

import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.support.UISupport;
import com.welvitro.ready.core.Logging;
import com.welvitro.soapui.ui.components.FontFactory;

import java.awt.BorderLayout;
import java.awt.Component;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyChangeListener;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * A two-column table (property, value) of named bean properties of an object; editable rows write through the
 * object's setters, and the table follows the object's property changes.
 */
public class JPropertiesTable<T> extends JPanel {
    private static final int TITLE_FONT_SIZE = 13;

    private final List<PropertyDescriptor> properties = new ArrayList<>();
    private final PropertiesTableModel tableModel = new PropertiesTableModel();
    private final JTable table;
    private final PropertyChangeListener propertyChangeListener = evt -> SwingUtilities.invokeLater(tableModel::fireTableDataChanged);
    private T propertyObject;

    public JPropertiesTable(String title) {
        this(title, null);
    }

    public JPropertiesTable(String title, T propertyObject) {
        super(new BorderLayout());
        table = new PropertiesJTable();
        table.getTableHeader().setReorderingAllowed(false);
        table.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);

        if (title != null) {
            JLabel titleLabel = new JLabel(title);
            titleLabel.setFont(FontFactory.createSemibold(TITLE_FONT_SIZE));
            titleLabel.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));
            add(titleLabel, BorderLayout.NORTH);
        }
        add(new JScrollPane(table), BorderLayout.CENTER);
        setPropertyObject(propertyObject);
    }

    public PropertyDescriptor addProperty(String caption, String name) {
        return addProperty(new PropertyDescriptor(caption, name, false, null));
    }

    public PropertyDescriptor addProperty(String caption, String name, boolean editable) {
        return addProperty(new PropertyDescriptor(caption, name, editable, null));
    }

    public PropertyDescriptor addProperty(String caption, String name, Object[] options) {
        return addProperty(new PropertyDescriptor(caption, name, true, options));
    }

    public PropertyDescriptor addProperty(PropertyDescriptor descriptor) {
        properties.add(descriptor);
        tableModel.fireTableDataChanged();
        return descriptor;
    }

    public T getPropertyObject() {
        return propertyObject;
    }

    public void setPropertyObject(T propertyObject) {
        if (this.propertyObject instanceof ModelItem) {
            ((ModelItem) this.propertyObject).removePropertyChangeListener(propertyChangeListener);
        }
        this.propertyObject = propertyObject;
        if (propertyObject instanceof ModelItem && isDisplayable()) {
            ((ModelItem) propertyObject).addPropertyChangeListener(propertyChangeListener);
        }
        tableModel.fireTableDataChanged();
    }

    @Override
    public void addNotify() {
        super.addNotify();
        if (propertyObject instanceof ModelItem) {
            ((ModelItem) propertyObject).addPropertyChangeListener(propertyChangeListener);
        }
    }

    @Override
    public void removeNotify() {
        super.removeNotify();
        if (propertyObject instanceof ModelItem) {
            ((ModelItem) propertyObject).removePropertyChangeListener(propertyChangeListener);
        }
    }

    public static class PropertyDescriptor {
        private final String caption;
        private final String name;
        private final boolean editable;
        private final Object[] options;

        public PropertyDescriptor(String caption, String name, boolean editable, Object[] options) {
            this.caption = caption;
            this.name = name;
            this.editable = editable;
            this.options = options;
        }

        public String getCaption() {
            return caption;
        }

        public String getName() {
            return name;
        }

        public boolean isEditable() {
            return editable;
        }

        public Object[] getOptions() {
            return options;
        }
    }

    private java.beans.PropertyDescriptor findBeanProperty(String name) {
        if (propertyObject == null) {
            return null;
        }
        try {
            for (java.beans.PropertyDescriptor descriptor : Introspector.getBeanInfo(propertyObject.getClass()).getPropertyDescriptors()) {
                if (descriptor.getName().equals(name)) {
                    return descriptor;
                }
            }
        } catch (IntrospectionException e) {
            Logging.logError(e);
        }
        return null;
    }

    private Object getValue(PropertyDescriptor property) {
        java.beans.PropertyDescriptor beanProperty = findBeanProperty(property.getName());
        if (beanProperty == null || beanProperty.getReadMethod() == null) {
            return null;
        }
        try {
            return beanProperty.getReadMethod().invoke(propertyObject);
        } catch (Exception e) {
            Logging.logError(e);
            return null;
        }
    }

    private boolean canWrite(PropertyDescriptor property) {
        java.beans.PropertyDescriptor beanProperty = findBeanProperty(property.getName());
        return property.isEditable() && beanProperty != null && beanProperty.getWriteMethod() != null;
    }

    private void setValue(PropertyDescriptor property, Object value) {
        java.beans.PropertyDescriptor beanProperty = findBeanProperty(property.getName());
        if (beanProperty == null || beanProperty.getWriteMethod() == null) {
            return;
        }
        Object oldValue = getValue(property);
        Object newValue = convert(value, beanProperty.getPropertyType());
        if (propertyObject instanceof JPropertyTableServant
                && !((JPropertyTableServant) propertyObject).isValidPropertyValue(propertyObject, property.getName(), oldValue, newValue)) {
            return;
        }
        try {
            Method writeMethod = beanProperty.getWriteMethod();
            writeMethod.invoke(propertyObject, newValue);
        } catch (Exception e) {
            UISupport.showErrorMessage(e);
        }
    }

    private static Object convert(Object value, Class<?> type) {
        if (value == null || type.isInstance(value)) {
            return value;
        }
        String text = value.toString();
        if (type == boolean.class || type == Boolean.class) {
            return Boolean.valueOf(text);
        }
        if (type == int.class || type == Integer.class) {
            return Integer.valueOf(text.trim());
        }
        if (type == long.class || type == Long.class) {
            return Long.valueOf(text.trim());
        }
        return text;
    }

    private class PropertiesTableModel extends AbstractTableModel {
        @Override
        public int getRowCount() {
            return properties.size();
        }

        @Override
        public int getColumnCount() {
            return 2;
        }

        @Override
        public String getColumnName(int column) {
            return column == 0 ? "Property" : "Value";
        }

        @Override
        public boolean isCellEditable(int rowIndex, int columnIndex) {
            return columnIndex == 1 && canWrite(properties.get(rowIndex));
        }

        @Override
        public Object getValueAt(int rowIndex, int columnIndex) {
            PropertyDescriptor property = properties.get(rowIndex);
            return columnIndex == 0 ? property.getCaption() : getValue(property);
        }

        @Override
        public void setValueAt(Object value, int rowIndex, int columnIndex) {
            if (columnIndex == 1) {
                setValue(properties.get(rowIndex), value);
                fireTableRowsUpdated(rowIndex, rowIndex);
            }
        }
    }

    private class PropertiesJTable extends JTable {
        PropertiesJTable() {
            super(tableModel);
        }

        @Override
        public TableCellEditor getCellEditor(int row, int column) {
            if (column == 1) {
                PropertyDescriptor property = properties.get(row);
                if (property.getOptions() != null) {
                    return new DefaultCellEditor(new JComboBox<>(property.getOptions()));
                }
                if (getValueAt(row, column) instanceof Boolean) {
                    return getDefaultEditor(Boolean.class);
                }
            }
            return super.getCellEditor(row, column);
        }

        @Override
        public TableCellRenderer getCellRenderer(int row, int column) {
            if (column == 1 && getValueAt(row, column) instanceof Boolean) {
                return getDefaultRenderer(Boolean.class);
            }
            return super.getCellRenderer(row, column);
        }

        @Override
        public Component prepareRenderer(TableCellRenderer renderer, int row, int column) {
            Component component = super.prepareRenderer(renderer, row, column);
            if (component instanceof JCheckBox) {
                component.setEnabled(isCellEditable(row, column));
            }
            return component;
        }
    }
}
