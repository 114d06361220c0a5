package com.eviware.soapui.impl.rest.panels.service;

/**
 * A node of a definition's inspection tree: where in which part (tab) of the definition the item starts.
 */
public class BaseInspectItem {
    private final String name;
    private final String title;
    private final int tabIndex;
    private final int lineIndex;

    public BaseInspectItem(String name, String title, int tabIndex, int lineIndex) {
        this.name = name;
        this.title = title;
        this.tabIndex = tabIndex;
        this.lineIndex = lineIndex;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public int getTabIndex() {
        return tabIndex;
    }

    public int getLineIndex() {
        return lineIndex;
    }

    @Override
    public String toString() {
        return title == null || title.isEmpty() ? name : name + " - " + title;
    }
}
