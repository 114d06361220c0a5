package com.welvitro.ready.core.event;

import com.eviware.soapui.model.ModelItem;

/**
 * Tells that a property of a model item changed, with the old and the new value and the project it belongs to.
 */
public class ModelItemUpdateMessage implements ReadyApiMessage {

    private final String property;
    private final Object oldValue;
    private final Object newValue;
    private final String projectId;
    private final ModelItemType modelItemType;
    private final ModelItem modelItem;

    public ModelItemUpdateMessage(String property, Object oldValue, Object newValue, String projectId,
                                  ModelItemType modelItemType, ModelItem modelItem) {
        this.property = property;
        this.oldValue = oldValue;
        this.newValue = newValue;
        this.projectId = projectId;
        this.modelItemType = modelItemType;
        this.modelItem = modelItem;
    }

    public String getProperty() {
        return property;
    }

    public Object getOldValue() {
        return oldValue;
    }

    public Object getNewValue() {
        return newValue;
    }

    public String getProjectId() {
        return projectId;
    }

    public ModelItemType getModelItemType() {
        return modelItemType;
    }

    public ModelItem getModelItem() {
        return modelItem;
    }
}
