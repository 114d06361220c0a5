package com.welvitro.ready.core.event;

import com.eviware.soapui.model.ModelItem;

/**
 * Tells that a model item was deleted.
 */
public class ModelItemDeletionMessage implements ReadyApiMessage {

    private final ModelItem itemDeleted;

    public ModelItemDeletionMessage(ModelItem itemDeleted) {
        this.itemDeleted = itemDeleted;
    }

    public ModelItem getItemDeleted() {
        return itemDeleted;
    }
}
