package com.eviware.soapui.ui;

import com.eviware.soapui.model.tree.SoapUITreeNode;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

/**
 * "Expand All" of the root node's popup menu: expands every node under the root.
 */
class ExpandAllListener implements ActionListener {

    private final TreeMouseListener.RootNodePopUp popUp;
    private final NavigatorTree tree;
    private final SoapUITreeNode node;

    ExpandAllListener(TreeMouseListener.RootNodePopUp popUp, NavigatorTree tree, SoapUITreeNode node) {
        this.popUp = popUp;
        this.tree = tree;
        this.node = node;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        expandAll(new TreePath(node));
        popUp.setVisible(false);
    }

    private void expandAll(TreePath path) {
        Object lastNode = path.getLastPathComponent();
        TreeModel model = tree.getModel();
        if (model.isLeaf(lastNode)) {
            return;
        }
        tree.expandPath(path);
        for (int i = 0; i < model.getChildCount(lastNode); i++) {
            expandAll(path.pathByAddingChild(model.getChild(lastNode, i)));
        }
    }
}
