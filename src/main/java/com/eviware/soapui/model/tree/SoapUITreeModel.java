package com.eviware.soapui.model.tree;

import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.Releasable;
import com.eviware.soapui.model.project.Project;
import com.eviware.soapui.model.tree.nodes.ProjectTreeNodeFactoryRegistry;
import com.eviware.soapui.model.tree.nodes.WorkspaceTreeNode;
import com.eviware.soapui.model.workspace.Workspace;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

/**
 * TreeModel over the workspace (or a single project): each node is a {@link SoapUITreeNode} that wraps a model item.
 * The nodes listen to their model items and report their changes through the notify methods, which fire the tree
 * events.
 */
public class SoapUITreeModel implements TreeModel, Releasable {

    protected SoapUITreeNode rootNode;
    private final List<TreeModelListener> listeners = new ArrayList<>();
    private final Map<ModelItem, SoapUITreeNode> modelItemMap = new HashMap<>();
    private boolean showProperties;

    public SoapUITreeModel(ModelItem rootItem) {
        if (rootItem instanceof Workspace) {
            rootNode = new WorkspaceTreeNode((Workspace) rootItem, this);
        } else {
            rootNode = ProjectTreeNodeFactoryRegistry.getFactory().createProjectTreeNode((Project) rootItem, this);
        }
        mapModelItem(rootNode);
    }

    @Override
    public Object getRoot() {
        return rootNode;
    }

    @Override
    public Object getChild(Object parent, int index) {
        return ((SoapUITreeNode) parent).getChildNode(index);
    }

    @Override
    public int getChildCount(Object parent) {
        return ((SoapUITreeNode) parent).getChildCount();
    }

    @Override
    public boolean isLeaf(Object node) {
        return getChildCount(node) == 0;
    }

    @Override
    public void valueForPathChanged(TreePath path, Object newValue) {
    }

    @Override
    public int getIndexOfChild(Object parent, Object child) {
        return ((SoapUITreeNode) parent).getIndexOfChild(child);
    }

    @Override
    public synchronized void addTreeModelListener(TreeModelListener listener) {
        listeners.add(listener);
    }

    @Override
    public synchronized void removeTreeModelListener(TreeModelListener listener) {
        listeners.remove(listener);
    }

    private synchronized TreeModelListener[] getListeners() {
        return listeners.toArray(new TreeModelListener[0]);
    }

    public void mapModelItem(SoapUITreeNode treeNode) {
        modelItemMap.put(treeNode.getModelItem(), treeNode);
    }

    public void mapModelItems(List<? extends SoapUITreeNode> treeNodes) {
        for (SoapUITreeNode treeNode : treeNodes) {
            mapModelItem(treeNode);
        }
    }

    public void unmapModelItem(ModelItem modelItem) {
        modelItemMap.remove(modelItem);
    }

    @Nullable
    public SoapUITreeNode getTreeNode(ModelItem modelItem) {
        return modelItemMap.get(modelItem);
    }

    @Nullable
    public TreePath getPath(ModelItem modelItem) {
        SoapUITreeNode treeNode = getTreeNode(modelItem);
        return treeNode == null ? null : getPath(treeNode);
    }

    /**
     * The path from the root to the node, or null if the node is not in this tree.
     */
    @Nullable
    public TreePath getPath(SoapUITreeNode treeNode) {
        List<Object> nodes = new ArrayList<>();
        SoapUITreeNode node = treeNode;
        while (node != null) {
            nodes.add(0, node);
            node = node.getParentTreeNode();
        }
        if (nodes.get(0) != rootNode) {
            return null;
        }
        return new TreePath(nodes.toArray());
    }

    public boolean isVisible(ModelItem modelItem) {
        return getPath(modelItem) != null;
    }

    /**
     * An event for the node: the path of its parent with the node's index in it, or the root's path for the root;
     * null if the node is not shown in this tree.
     */
    @Nullable
    protected TreeModelEvent createTreeModelEvent(SoapUITreeNode treeNode) {
        TreePath path = getPath(treeNode);
        if (path == null) {
            return null;
        }
        TreePath parentPath = path.getParentPath();
        if (parentPath == null) {
            return new TreeModelEvent(this, path);
        }
        int index = getIndexOfChild(parentPath.getLastPathComponent(), treeNode);
        if (index < 0) {
            return null;
        }
        return new TreeModelEvent(this, parentPath, new int[]{index}, new Object[]{treeNode});
    }

    public void notifyNodeInserted(SoapUITreeNode treeNode) {
        mapModelItem(treeNode);
        notifyNodesInserted(createTreeModelEvent(treeNode));
    }

    public void notifyNodeRemoved(SoapUITreeNode treeNode) {
        notifyNodeRemoved(treeNode, true);
    }

    public void notifyNodeRemoved(SoapUITreeNode treeNode, boolean release) {
        notifyNodesRemoved(createTreeModelEvent(treeNode));
        if (release) {
            unmapModelItem(treeNode.getModelItem());
            treeNode.release();
        }
    }

    public void notifyNodeChanged(SoapUITreeNode treeNode) {
        notifyNodesChanged(createTreeModelEvent(treeNode));
    }

    public void notifyNodesInserted(TreeModelEvent e) {
        if (e == null) {
            return;
        }
        for (TreeModelListener listener : getListeners()) {
            listener.treeNodesInserted(e);
        }
    }

    public void notifyNodesRemoved(TreeModelEvent e) {
        if (e == null) {
            return;
        }
        for (TreeModelListener listener : getListeners()) {
            listener.treeNodesRemoved(e);
        }
    }

    public void notifyNodesChanged(TreeModelEvent e) {
        if (e == null) {
            return;
        }
        for (TreeModelListener listener : getListeners()) {
            listener.treeNodesChanged(e);
        }
    }

    public void notifyStructureChanged(TreeModelEvent e) {
        if (e == null) {
            return;
        }
        for (TreeModelListener listener : getListeners()) {
            listener.treeStructureChanged(e);
        }
    }

    public boolean isShowProperties() {
        return showProperties;
    }

    public void setShowProperties(boolean showProperties) {
        if (this.showProperties != showProperties) {
            this.showProperties = showProperties;
            notifyStructureChanged(new TreeModelEvent(this, new TreePath(rootNode)));
        }
    }

    @Override
    public void release() {
        rootNode.release();
        modelItemMap.clear();
        synchronized (this) {
            listeners.clear();
        }
    }
}
