package com.eviware.soapui.support.swing;

import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import javax.swing.Icon;
import javax.swing.JTree;
import javax.swing.plaf.basic.BasicTreeUI;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

public class TreeUtils {

    private static final int DEFAULT_CONTROL_WIDTH = 8;

    /**
     * Expands (or collapses) the given path and everything below it.
     */
    public static void expandAll(JTree tree, TreePath parent, boolean expand) {
        TreeModel model = tree.getModel();
        Object node = parent.getLastPathComponent();
        for (int i = 0; i < model.getChildCount(node); i++) {
            expandAll(tree, parent.pathByAddingChild(model.getChild(node, i)), expand);
        }
        if (expand) {
            tree.expandPath(parent);
        } else {
            tree.collapsePath(parent);
        }
    }

    /**
     * Tells whether the mouse event hit the expand/collapse handle drawn left of a non-leaf row.
     */
    public static boolean isLocationInExpandControl(JTree tree, MouseEvent e) {
        TreePath path = tree.getClosestPathForLocation(e.getX(), e.getY());
        if (path == null || tree.getModel().isLeaf(path.getLastPathComponent())) {
            return false;
        }
        Rectangle bounds = tree.getPathBounds(path);
        if (bounds == null || e.getY() < bounds.y || e.getY() >= bounds.y + bounds.height) {
            return false;
        }
        int controlWidth = DEFAULT_CONTROL_WIDTH;
        int rightChildIndent = 0;
        if (tree.getUI() instanceof BasicTreeUI) {
            BasicTreeUI ui = (BasicTreeUI) tree.getUI();
            Icon icon = ui.getExpandedIcon();
            if (icon != null) {
                controlWidth = icon.getIconWidth();
            }
            rightChildIndent = ui.getRightChildIndent();
        }
        int controlLeft = bounds.x - rightChildIndent - controlWidth / 2;
        return e.getX() >= controlLeft && e.getX() < bounds.x;
    }
}
