package com.eviware.soapui.ui;

import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.tree.SoapUITreeModel;
import com.eviware.soapui.model.tree.SoapUITreeNode;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;
import javax.swing.tree.TreePath;

/**
 * The tree model seen through a {@link NavigatorModelItemFilter}: a node that the filter does not accept is left out,
 * and its shown descendants take its place, unless the filter may exclude its class with all it holds.
 */
public class FilteredModelItemTreeModel extends SoapUITreeModel {

    private final NavigatorModelItemFilter filter;
    private NavigatorTree navigatorTree;

    public FilteredModelItemTreeModel(ModelItem rootItem, NavigatorModelItemFilter filter) {
        super(rootItem);
        this.filter = filter;
    }

    public void withNavigatorTree(NavigatorTree navigatorTree) {
        this.navigatorTree = navigatorTree;
    }

    protected boolean shouldDisplayNode(SoapUITreeNode node) {
        // the base constructor builds the nodes, and nodes that add children while built ask, before the filter is set
        return filter == null || filter.accepts(node.getModelItem());
    }

    private boolean isShown(SoapUITreeNode node) {
        return node == rootNode || shouldDisplayNode(node);
    }

    /**
     * The children shown under the node.
     */
    protected List<SoapUITreeNode> getChildren(SoapUITreeNode node) {
        List<SoapUITreeNode> children = new ArrayList<>();
        for (int i = 0; i < node.getChildCount(); i++) {
            SoapUITreeNode child = node.getChildNode(i);
            if (shouldDisplayNode(child)) {
                children.add(child);
            } else if (!filter.canExclude(child.getModelItem().getClass())) {
                children.addAll(getChildren(child));
            }
        }
        return children;
    }

    @Override
    public Object getChild(Object parent, int index) {
        return getChildren((SoapUITreeNode) parent).get(index);
    }

    @Override
    public int getChildCount(Object parent) {
        return getChildren((SoapUITreeNode) parent).size();
    }

    @Override
    public int getIndexOfChild(Object parent, Object child) {
        return getChildren((SoapUITreeNode) parent).indexOf(child);
    }

    @Nullable
    @Override
    public TreePath getPath(SoapUITreeNode treeNode) {
        if (!isShown(treeNode)) {
            return null;
        }
        List<Object> nodes = new ArrayList<>();
        SoapUITreeNode node = treeNode;
        while (node != null) {
            if (isShown(node)) {
                nodes.add(0, node);
            } else if (filter.canExclude(node.getModelItem().getClass())) {
                return null;
            }
            node = node.getParentTreeNode();
        }
        if (nodes.get(0) != rootNode) {
            return null;
        }
        return new TreePath(nodes.toArray());
    }

    @Override
    public void notifyNodeInserted(SoapUITreeNode treeNode) {
        super.notifyNodeInserted(treeNode);
        if (navigatorTree != null && getPath(treeNode) != null) {
            navigatorTree.expandLowerTreeNode(treeNode);
        }
    }
}
