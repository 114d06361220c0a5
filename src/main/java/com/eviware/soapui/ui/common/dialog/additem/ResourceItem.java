package com.eviware.soapui.ui.common.dialog.additem;

import java.util.Set;

/**
 * Main entity that contains the path name and the set of selected methods/operations that user specified for it.
 */
public class ResourceItem {
    private String path;
    private Set<String> selectedItems;

    /**
     * Keeps the given set as passed. The dialog passes an empty path instead of null.
     */
    public ResourceItem(String path, Set<String> selectedItems) {
        this.path = path;
        this.selectedItems = selectedItems;
    }

    public String getPath() {
        return path;
    }

    public Set<String> getSelectedItems() {
        return selectedItems;
    }
}
