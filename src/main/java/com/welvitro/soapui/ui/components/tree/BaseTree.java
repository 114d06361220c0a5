package com.welvitro.soapui.ui.components.tree;

import com.welvitro.ready.ui.style.GlobalStyles;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.JTree;
import javax.swing.tree.TreeModel;

/**
 * JTree with the program's tree colours, whose rows can be painted across the whole width.
 */
public class BaseTree extends JTree {

    public BaseTree(TreeModel model) {
        super(model);
        setBackground(GlobalStyles.TreeStyle.BACKGROUND_COLOR);
        setForeground(GlobalStyles.TreeNodeStyle.FOREGROUND_COLOR);
    }

    /**
     * Fills the background of the row across the full width of the tree; does nothing for a row that is not shown.
     */
    protected void fillRowBackground(Graphics graphics, int row, Color color) {
        Rectangle rowBounds = getRowBounds(row);
        if (rowBounds == null) {
            return;
        }
        graphics.setColor(color);
        graphics.fillRect(0, rowBounds.y, getWidth(), rowBounds.height);
    }
}
