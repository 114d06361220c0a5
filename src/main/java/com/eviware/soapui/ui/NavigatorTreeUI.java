package com.eviware.soapui.ui;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicTreeUI;

/**
 * Tree UI of the navigator: the row positions are open to the cell renderer, and the row sizes can be recomputed
 * when the viewport changes.
 */
public class NavigatorTreeUI extends BasicTreeUI {

    public static ComponentUI createUI(JComponent component) {
        return new NavigatorTreeUI();
    }

    @Override
    public int getRowX(int row, int depth) {
        return super.getRowX(row, depth);
    }

    public void updateUISizes() {
        if (treeState != null) {
            treeState.invalidateSizes();
        }
        updateSize();
    }
}
