/*
 * An update message type with no behaviour of its own; the constructor passes all six arguments
 * unchanged to ModelItemUpdateMessage.
 */
package com.welvitro.ready.core.event;

import com.eviware.soapui.model.ModelItem;

public class DebuggableTestStepUpdateMessage extends ModelItemUpdateMessage {

    public DebuggableTestStepUpdateMessage(String property, Object oldValue, Object newValue, String projectId, ModelItemType modelItemType, ModelItem modelItem) {
        super(property, oldValue, newValue, projectId, modelItemType, modelItem);
    }

}
