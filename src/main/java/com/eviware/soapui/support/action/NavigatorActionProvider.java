package com.eviware.soapui.support.action;

import javax.annotation.Nullable;

/**
 * A navigator node with quick actions on its row: their buttons, and what a click on one does.
 */
public interface NavigatorActionProvider {

    int getNodeHoverActionCount();

    @Nullable
    NavigatorActionDescription getNodeHoverActionDescription(int actionIdx);

    /**
     * @param x screen position for a flyout menu
     * @param y screen position for a flyout menu
     * @return whether the click was handled
     */
    boolean performHoverAction(int actionIdx, int x, int y);
}
