/*
 * Shows the local variables of a debugged stack frame, given as JDI values, in a two-column tree
 * table of name and value. setStackInfo swaps the model's root for a StackFrameTreeNode, which
 * wraps each local in an ObjectTreeNode, sorted by name. Each ObjectTreeNode works out its
 * displayable entries in its constructor. For ArrayList or Vector those are the elements of the
 * backing array, for HashMap the entries from its bucket table and chains, and for other objects
 * the instance fields. Child nodes are built only on the first getChildAt, so the target VM is
 * read one level ahead as rows are expanded.
 */
package com.eviware.soapui.support.components;

import com.eviware.soapui.support.MessageSupport;
import com.eviware.soapui.support.UISupport;
import com.sun.jdi.ArrayReference;
import com.sun.jdi.Field;
import com.sun.jdi.ObjectReference;
import com.sun.jdi.PrimitiveValue;
import com.sun.jdi.StringReference;
import com.sun.jdi.Value;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import javax.swing.ListSelectionModel;
import javax.swing.SortOrder;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import org.jdesktop.swingx.JXTable;
import org.jdesktop.swingx.JXTreeTable;
import org.jdesktop.swingx.treetable.DefaultTreeTableModel;
import org.jdesktop.swingx.treetable.TreeTableNode;

public class StackVariablesTreeTable {
    private static final MessageSupport messages = MessageSupport.getMessages(StackVariablesTreeTable.class);
    /**
     * Instances of these classes, or of subclasses loadable in this JVM, are shown element by
     * element from their backing array rather than by their raw fields.
     */
    private final static List<String> ARRAY_TYPES = Arrays.asList("java.util.ArrayList", "java.util.Vector");
    /**
     * Instances matching this list are shown entry by entry, read from the bucket array and entry
     * chains instead of their raw fields.
     */
    private final static List<String> MAP_TYPES = Arrays.asList("java.util.HashMap");
    private JXTreeTable variablesTable;
    private final LocalVariablesTreeTableModel tableModel;

    /**
     * The root row is hidden so the locals appear as top-level rows, one row can be selected at a
     * time, and tree icons are removed so only the handles remain.
     */
    public StackVariablesTreeTable() {
        tableModel = new LocalVariablesTreeTableModel();

        variablesTable = new JXTreeTable(tableModel);
        variablesTable.setScrollsOnExpand(true);
        variablesTable.setRootVisible(false);
        variablesTable.setShowsRootHandles(true);
        variablesTable.setShowVerticalLines(true);
        variablesTable.setColumnMargin(1);
        variablesTable.setShowHorizontalLines(true);
        variablesTable.setHorizontalScrollEnabled(true);
        variablesTable.setRowMargin(1);
        variablesTable.setShowGrid(true);
        variablesTable.setIntercellSpacing(new Dimension(1, 1));
        variablesTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        variablesTable.setFont(UISupport.getTextFieldFont());
        variablesTable.setExpandsSelectedPaths(true);
        // A single click, rather than the default double click, expands or collapses a row.
        variablesTable.setToggleClickCount(1);
        variablesTable.setLeafIcon(null);
        variablesTable.setClosedIcon(null);
        variablesTable.setOpenIcon(null);
    }

    /**
     * Returns the order of the row sorter's first sort key, or UNSORTED when no column has a sort
     * key.
     */
    private SortOrder getSortOrder() {
        if (!variablesTable.getRowSorter().getSortKeys().isEmpty()) {
            return variablesTable.getRowSorter().getSortKeys().get(0).getSortOrder();
        } else {
            return SortOrder.UNSORTED;
        }
    }

    public JXTable getComponent() {
        return variablesTable;
    }

    /**
     * Rebuilds the whole tree from the given frame; a null frame yields an empty tree because
     * StackFrameTreeNode skips null input.
     */
    public void setStackInfo(AbstractStackInfoPanel.StackFrameInfo stackInfo) {
        tableModel.setStackFrame(stackInfo);
    }

    private class LocalVariablesTreeTableModel extends DefaultTreeTableModel {

        private String[] columnNames = {
                messages.get("StackVariablesTreeTable.Table.VariableNameColumn"),
                messages.get("StackVariablesTreeTable.Table.VariableValueColumn")
        };

        @Override
        public Class<?> getColumnClass(int columnNumber) {
            // Column 0 reports the hierarchical column class so the tree handles are drawn there;
            // column 1 reports the node class.
            return columnNumber == 0 ? hierarchicalColumnClass : ObjectTreeNode.class;
        }

        @Override
        public int getColumnCount() {
            return columnNames.length;
        }

        @Override
        public String getColumnName(int columnNumber) {
            return columnNames[columnNumber];
        }

        public void setStackFrame(AbstractStackInfoPanel.StackFrameInfo stackInfo) {
            // The root field is replaced directly, so listeners must be told, and firing a
            // structure change on the new root makes the table drop its old rows and read the new
            // tree.
            root = new StackFrameTreeNode(stackInfo);

            modelSupport.fireTreeStructureChanged(new TreePath(root));
        }
    }

    /**
     * Wraps one JDI Value with a fixed parent and position; its displayable entries are computed
     * once in the constructor and never refreshed.
     */
    private class ObjectTreeNode implements TreeTableNode {
        private final TreeTableNode parentNode;
        private final int childIndex;
        private final String name;
        private final Value value;
        /**
         * Decides the child count and leaf state before any child node exists, so the table can
         * draw expand handles without building children.
         */
        private final List<AbstractStackInfoPanel.VariableEntry> visibleFields = new ArrayList<>();
        private List<TreeTableNode> children = new ArrayList<>();
        private boolean childrenInitialized = false;
        /**
         * Names of internal fields of the JDK collection classes, read by reflection from objects
         * in the target VM.
         */
        private final String ARRAY_FIELD_NAME = "elementData";
        private final String MAP_FIELD_NAME = "table";
        private final String MAP_ENTRY_KEY_FIELD_NAME = "key";
        private final String MAP_ENTRY_NEXT_FIELD_NAME = "next";

        public ObjectTreeNode(final String name, final Value value, TreeTableNode parentNode, int childIndex) {
            this.parentNode = parentNode;
            this.childIndex = childIndex;
            this.name = name;
            this.value = value;

            // Only object references get entries; in JDI strings and arrays are object references
            // too, so they take the plain-field path, while primitives and null stay leaves.
            if (getAllowsChildren()) {
                ObjectReference objectReference = (ObjectReference) value;
                if (isObjectOfType(objectReference, ARRAY_TYPES)) {
                    List<Value> arrayElements = getCollectionElements(objectReference, ARRAY_FIELD_NAME);
                    populateFieldListWithArrayValues(arrayElements);
                } else if (isObjectOfType(objectReference, MAP_TYPES)) {
                    List<Value> mapEntries = getCollectionElements(objectReference, MAP_FIELD_NAME);
                    populateFieldListWithMapValues(mapEntries);
                } else {
                    populateFieldList(objectReference);
                }
            }
        }

        /**
         * Children are named by array index, and null slots are skipped without renumbering. For
         * example, a backing array [a, null, b, null] gives children "0" and "2", with unused
         * trailing capacity dropped.
         */
        private void populateFieldListWithArrayValues(List<Value> arrayElements) {
            for (int i = 0; i < arrayElements.size(); i++) {
                Value arrayElement = arrayElements.get(i);
                if (arrayElement != null) {
                    visibleFields.add(new AbstractStackInfoPanel.VariableEntry(String.valueOf(i), arrayElement.type().name(), arrayElement));
                }
            }
        }

        /**
         * Walks each bucket's chain through its next field, so colliding entries are all listed.
         * The counter runs across buckets, so names follow bucket order, not insertion order, e.g.
         * "0 foo", "1 42". An empty bucket is null, not an ObjectReference, so its loop is
         * skipped, and each child is the whole entry object, so expanding it shows its own fields.
         */
        private void populateFieldListWithMapValues(List<Value> mapEntries) {
            int i = 0;
            for (Value mapEntry : mapEntries) {
                Value node = mapEntry;
                while (node instanceof ObjectReference) {
                    ObjectReference entryObject = (ObjectReference) node;
                    Field keyField = entryObject.referenceType().fieldByName(MAP_ENTRY_KEY_FIELD_NAME);
                    Value key = entryObject.getValue(keyField);
                    // String keys show their text; any other key uses the JDI value's text form,
                    // and a null key gives "null".
                    String keyName = key instanceof StringReference ? ((StringReference) key).value() : String.valueOf(key);
                    String entryName = i++ + " " + keyName;
                    visibleFields.add(new AbstractStackInfoPanel.VariableEntry(entryName, node.type().name(), node));
                    Field nextField = entryObject.referenceType().fieldByName(MAP_ENTRY_NEXT_FIELD_NAME);
                    node = entryObject.getValue(nextField);
                }
            }
        }

        /**
         * Returns the array elements held in the named field. It returns an empty list when the
         * field does not exist or holds no array, for instance a map whose table is still null.
         */
        private List<Value> getCollectionElements(ObjectReference objectReference, String elementsFieldName) {
            Field arrayField = objectReference.referenceType().fieldByName(elementsFieldName);
            if (arrayField != null) {
                Value array = objectReference.getValue(arrayField);
                if (array instanceof ArrayReference) {
                    return ((ArrayReference) array).getValues();
                }
            }
            return Collections.emptyList();
        }

        /**
         * allFields includes inherited fields; the sort makes rows alphabetical by name instead of
         * declaration order.
         */
        private void populateFieldList(ObjectReference objectReference) {
            List<Field> fields = objectReference.referenceType().allFields();
            for (Field objectField : fields) {
                if (shouldBeVisible(objectField)) {
                    visibleFields.add(new AbstractStackInfoPanel.VariableEntry(objectField.name(), objectField.typeName(), objectReference.getValue(objectField)));
                }
            }
            visibleFields.sort(Comparator.comparing(AbstractStackInfoPanel.VariableEntry::getDisplayedName));
        }

        /**
         * Loads both class names in this JVM and tests assignability, so subclasses match. When
         * the object's class cannot be loaded here, or nothing is assignable, it falls back to an
         * exact name match.
         */
        private boolean isObjectOfType(ObjectReference objectReference, List<String> types) {
            String objectClassName = objectReference.referenceType().name();
            try {
                Class objectClass = Class.forName(objectClassName);
                for (String type : types) {
                    Class typeClass = Class.forName(type);
                    if (typeClass.isAssignableFrom(objectClass)) {
                        return true;
                    }
                }
            } catch (ClassNotFoundException e) {
                return types.contains(objectClassName);
            }
            // Fall back to a plain name match
            return types.contains(objectClassName);
        }

        public Value getValue() {
            return value;
        }

        @Override
        public Object getUserObject() {
            // The variable name serves as the user object; setUserObject ignores changes, so names
            // stay fixed.
            return getName();
        }

        @Override
        public void setUserObject(Object aObject) {
        }


        /**
         * Static fields and enum constants are hidden, leaving only per-instance state.
         */
        private boolean shouldBeVisible(Field field) {
            return !field.isStatic() && !field.isEnumConstant();
        }


        public String getName() {
            return name;
        }

        @Override
        public TreeTableNode getChildAt(int childIndex) {
            // All children are built together and cached. Building each child already reads that
            // child's fields from the target VM.
            if (!childrenInitialized) {
                this.children = IntStream.range(0, visibleFields.size())
                        .mapToObj(i -> new ObjectTreeNode(visibleFields.get(i).getDisplayedName(), visibleFields.get(i).getValue(), this, i))
                        .collect(Collectors.toList());
                childrenInitialized = true;
            }
            return this.children.get(childIndex);
        }

        @Override
        public int getColumnCount() {
            return 2;
        }

        @Override
        public int getChildCount() {
            // Counts entries rather than built children, which is safe because the cached children
            // are made from the same list.
            return visibleFields.size();
        }

        @Override
        public TreeTableNode getParent() {
            return parentNode;
        }

        @Override
        public boolean isEditable(int aColumn) {
            return false;
        }

        @Override
        public void setValueAt(Object aValue, int aColumn) {
        }

        @Override
        public int getIndex(TreeNode node) {
            return childIndex;
        }

        @Override
        public boolean getAllowsChildren() {
            return value instanceof ObjectReference;
        }

        /**
         * An object with no visible entries, such as an empty ArrayList, appears as a leaf without
         * an expand handle.
         */
        @Override
        public boolean isLeaf() {
            return visibleFields.isEmpty();
        }

        @Override
        public Enumeration children() {
            return Collections.enumeration(visibleFields);
        }

        @Override
        public Object getValueAt(int columnNumber) {
            switch (columnNumber) {
                case 0:
                    return getName();
                case 1:
                    return getStringValue();
                default:
                    return "";
            }
        }

        @Override
        public String toString() {
            return getName();
        }

        /**
         * StringReference and ArrayReference are tested before ObjectReference because both are
         * subtypes of it in JDI. Other objects show their field named value when their type has
         * one, e.g. an Integer holding 5 shows "5", and otherwise an empty cell. Primitives show
         * their text, and null shows "null".
         */
        public String getStringValue() {
            String stringValue = "";
            if (value instanceof StringReference) {
                stringValue = ((StringReference) value).value();
            } else if (value instanceof ArrayReference) {
                stringValue = String.valueOf(((ArrayReference) value).getValues());
            } else if (value instanceof ObjectReference) {
                ObjectReference objReference = (ObjectReference) value;
                Field valueField = objReference.referenceType().fieldByName("value");
                if (valueField != null) {
                    stringValue = String.valueOf(objReference.getValue(valueField));
                }
            } else if (value instanceof PrimitiveValue) {
                PrimitiveValue primitiveValue = (PrimitiveValue) value;
                stringValue = String.valueOf(primitiveValue);
            } else if (value == null) {
                stringValue = "null";
            }
            return stringValue;
        }


        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            ObjectTreeNode that = (ObjectTreeNode) o;
            // Nodes are equal only at the same position under the same parent object, with equal
            // name and value.
            return childIndex == that.childIndex &&
                    name.equals(that.name) &&
                    Objects.equals(value, that.value) && parentNode == that.parentNode;
        }

        @Override
        public int hashCode() {
            // Hashing the name alone stays consistent with equals, since equal nodes always have
            // equal names.
            return Objects.hash(name);
        }
    }

    /**
     * Invisible root of the tree; its children are the frame's local variables.
     */
    private class StackFrameTreeNode implements TreeTableNode {
        private final List<ObjectTreeNode> children = new ArrayList<>();

        public StackFrameTreeNode(AbstractStackInfoPanel.StackFrameInfo stackFrameInfo) {
            if (stackFrameInfo != null) {
                List<AbstractStackInfoPanel.VariableEntry> variables = stackFrameInfo.getLocalVariables();
                int childIndex = 0;
                for (AbstractStackInfoPanel.VariableEntry variable : variables) {
                    children.add(new ObjectTreeNode(variable.getDisplayedName(),
                            variable.getValue(), this, childIndex++));
                }
            }
            // Sorting by name lists the locals alphabetically; when the frame is null the list
            // stays empty and the sort does nothing.
            children.sort(Comparator.comparing(ObjectTreeNode::getName));
        }

        @Override
        public Object getUserObject() {
            return null;
        }

        @Override
        public void setUserObject(Object aObject) {
        }

        @Override
        public TreeTableNode getChildAt(int childIndex) {
            return children.get(childIndex);
        }

        @Override
        public int getColumnCount() {
            return 2;
        }

        @Override
        public int getChildCount() {
            return children.size();
        }

        @Override
        public TreeTableNode getParent() {
            return null;
        }

        @Override
        public int getIndex(TreeNode node) {
            return 0;
        }

        @Override
        public boolean getAllowsChildren() {
            return true;
        }

        @Override
        public boolean isLeaf() {
            return false;
        }

        @Override
        public Enumeration children() {
            return Collections.enumeration(children);
        }

        @Override
        public Object getValueAt(int column) {
            // Labels for the root row, which the table never shows because the root is hidden.
            switch (column) {
                case 0:
                    return "Stack";
                case 1:
                    return "";
                default:
                    return "";
            }
        }

        @Override
        public boolean isEditable(int column) {
            return false;
        }

        @Override
        public void setValueAt(Object aValue, int column) {
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            StackFrameTreeNode that = (StackFrameTreeNode) o;
            // Two roots are equal when their child lists are equal element by element under
            // ObjectTreeNode.equals.
            return Objects.equals(children, that.children);
        }

        @Override
        public int hashCode() {
            return Objects.hash(children);
        }
    }
}
