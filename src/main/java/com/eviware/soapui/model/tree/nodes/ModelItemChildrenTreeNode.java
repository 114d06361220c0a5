package com.eviware.soapui.model.tree.nodes;

import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.tree.AbstractModelItemTreeNode;
import com.eviware.soapui.model.tree.SoapUITreeModel;
import com.eviware.soapui.model.tree.SoapUITreeNode;

import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * A node whose children are the child items of its model item. The model item tells of an added child by a
 * "child..." property change with the child as new value, and of a removed one with the child as old value.
 */
abstract class ModelItemChildrenTreeNode<T extends ModelItem> extends AbstractModelItemTreeNode<T> {

    private static final String CHILD_PROPERTY_PREFIX = "child";

    protected final List<SoapUITreeNode> childNodes = new ArrayList<>();
    private final SoapUITreeNode parentNode;

    protected ModelItemChildrenTreeNode(T modelItem, ModelItem parentItem, @Nullable SoapUITreeNode parentNode,
                                        SoapUITreeModel treeModel) {
        super(modelItem, parentItem, treeModel);
        this.parentNode = parentNode;
        for (ModelItem childItem : getChildItems()) {
            SoapUITreeNode childNode = createChildNode(childItem);
            if (childNode != null) {
                childNodes.add(childNode);
            }
        }
        treeModel.mapModelItems(childNodes);
    }

    protected abstract List<? extends ModelItem> getChildItems();

    @Nullable
    protected abstract SoapUITreeNode createChildNode(ModelItem childItem);

    @Override
    public SoapUITreeNode getParentTreeNode() {
        return parentNode != null ? parentNode : super.getParentTreeNode();
    }

    @Override
    public int getChildCount() {
        return childNodes.size();
    }

    @Override
    public SoapUITreeNode getChildNode(int index) {
        return childNodes.get(index);
    }

    @Override
    public int getIndexOfChild(Object child) {
        return childNodes.indexOf(child);
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        super.propertyChange(evt);
        if (evt.getPropertyName() != null && evt.getPropertyName().startsWith(CHILD_PROPERTY_PREFIX)) {
            if (evt.getNewValue() instanceof ModelItem) {
                childAdded((ModelItem) evt.getNewValue());
            } else if (evt.getOldValue() instanceof ModelItem) {
                childRemoved((ModelItem) evt.getOldValue());
            }
        }
    }

    protected void childAdded(ModelItem childItem) {
        if (getTreeModel().getTreeNode(childItem) != null) {
            return;
        }
        SoapUITreeNode childNode = createChildNode(childItem);
        if (childNode == null) {
            return;
        }
        int index = getChildItems().indexOf(childItem);
        if (index < 0 || index > childNodes.size()) {
            index = childNodes.size();
        }
        childNodes.add(index, childNode);
        getTreeModel().notifyNodeInserted(childNode);
    }

    protected void childRemoved(ModelItem childItem) {
        SoapUITreeNode childNode = getTreeModel().getTreeNode(childItem);
        if (childNodes.contains(childNode)) {
            getTreeModel().notifyNodeRemoved(childNode);
            childNodes.remove(childNode);
        }
    }

    @Override
    public void release() {
        for (SoapUITreeNode childNode : childNodes) {
            childNode.release();
        }
        childNodes.clear();
        super.release();
    }
}
