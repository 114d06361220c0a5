package com.eviware.soapui.ui.navigator;

import com.eviware.soapui.support.action.NavigatorActionDescription;
import com.eviware.soapui.support.action.NavigatorActionProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JTree;
import javax.swing.tree.TreePath;

/**
 * Storage for model item hover action descriptors
 * Loads action descriptor from the specified tree view to itself
 *
 */
public class NodeActionsStorage {
    /**
     * Replaced on every load, not refilled, so it may be the shared empty list from
     * Collections.emptyList() and must not be added to.
     */
    private List<NavigatorActionDescription> actions = new ArrayList<>();

    public void clear() {
        actions.clear();
    }

    /**
     * Check if the storage contains any action
     */
    public boolean containsAction() {
        if (actions.size() > 0) {
            return true;
        }
        return false;
    }

    /**
     * Get icon of the action button displayed in the tree view:
     * the first action icon is used
     */
    public Icon getActionIcon() {
        if (actions == null || actions.isEmpty()) {
            return null;
        }
        return actions.get(0).getIcon();
    }

    /**
     * Like getActionIcon, only the first action counts; null when nothing is loaded.
     */
    public Icon getActionHoverIcon() {
        if (actions == null || actions.isEmpty()) {
            return null;
        }
        return actions.get(0).getHoverIcon();
    }

    /**
     * Obtain actions associated with the specified tree path
     */
    private List<NavigatorActionDescription> getNodeActions(TreePath treePath) {
        if (treePath == null) {
            return Collections.emptyList();
        }

        // Only the last path component is asked for actions; its ancestors' actions are never
        // merged in.
        Object treeNode = treePath.getLastPathComponent();

        if (!(treeNode instanceof NavigatorActionProvider)) {
            return Collections.emptyList();
        }

        NavigatorActionProvider actionProvider = (NavigatorActionProvider) treeNode;

        List<NavigatorActionDescription> result = new ArrayList<>();
        // Null descriptions are skipped, so an index in the result need not match the provider's
        // index.
        for (int i = 0; i < actionProvider.getNodeHoverActionCount(); i++) {
            NavigatorActionDescription actionDescription = actionProvider.getNodeHoverActionDescription(i);
            if (actionDescription != null) {
                result.add(actionDescription);
            }
        }

        return result;
    }

    /**
     * Obtain actions associated with the tree node specified by row index in the tree view
     *
     * @param tree   the tree view
     * @param rowIdx row index of the tree node
     */
    private List<NavigatorActionDescription> getNodeActions(JTree tree, int rowIdx) {
        // JTree reports -1 when a point hits no row; any negative index gives no actions.
        if (rowIdx < 0) {
            return Collections.emptyList();
        }

        // JTree returns null for a row past the last one, and the path overload turns that into an
        // empty list.
        TreePath pathForRow = tree.getPathForRow(rowIdx);
        return getNodeActions(pathForRow);
    }

    public void loadActions(JTree tree, int rowIdx) {
        actions.clear();
        actions = getNodeActions(tree, rowIdx);
    }

    public void loadActions(TreePath treePath) {
        actions.clear();
        actions = getNodeActions(treePath);
    }

}
