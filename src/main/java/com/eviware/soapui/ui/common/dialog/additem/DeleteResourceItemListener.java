package com.eviware.soapui.ui.common.dialog.additem;

/**
 * Interface intended for events of deleting panels that display resource items.
 */
interface DeleteResourceItemListener {

    /**
     * Called when user press button to delete resource item.
     *
     * @param resourceObjectPanel the resource panel item that the user wants to delete
     */
    void onDeleteResourceItem(ResourceObjectPanel resourceObjectPanel);
}
