package com.eviware.soapui.ui;

import com.eviware.soapui.model.tree.SoapUITreeNode;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

/**
 * "Collapse All" of the root node's popup menu: collapses every node under the root, the root stays expanded.
 */
class CollapseAllListener implements ActionListener {

    private final TreeMouseListener.RootNodePopUp popUp;
    private final NavigatorTree tree;
    private final SoapUITreeNode node;

    CollapseAllListener(TreeMouseListener.RootNodePopUp popUp, NavigatorTree tree, SoapUITreeNode node) {
        this.popUp = popUp;
        this.tree = tree;
        this.node = node;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        TreePath rootPath = new TreePath(node);
        TreeModel model = tree.getModel();
        for (int i = 0; i < model.getChildCount(node); i++) {
            collapseAll(rootPath.pathByAddingChild(model.getChild(node, i)));
        }
        popUp.setVisible(false);
    }

    private void collapseAll(TreePath path) {
        Object lastNode = path.getLastPathComponent();
        TreeModel model = tree.getModel();
        if (model.isLeaf(lastNode)) {
            return;
        }
        for (int i = 0; i < model.getChildCount(lastNode); i++) {
            collapseAll(path.pathByAddingChild(model.getChild(lastNode, i)));
        }
        tree.collapsePath(path);
    }
}
