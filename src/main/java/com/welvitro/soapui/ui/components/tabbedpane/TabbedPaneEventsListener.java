package com.welvitro.soapui.ui.components.tabbedpane;

public interface TabbedPaneEventsListener {
    /**
     * Clicking on target tabbed pane item
     *
     * @param tabbedPane The tabbed pane containing the source component
     * @param itemIndex  Index of the item in the tabbed pane
     */
    void onTabItemClick(Object tabbedPane, int itemIndex);
}
