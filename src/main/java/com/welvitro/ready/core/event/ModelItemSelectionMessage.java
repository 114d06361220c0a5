package com.welvitro.ready.core.event;

import com.eviware.soapui.model.ModelItem;

/**
 * Tells that a model item was selected, so that the navigators and panels can follow.
 */
public class ModelItemSelectionMessage implements ReadyApiMessage {

    private final ModelItem itemSelected;
    private final Object source;
    private final boolean forceSelect;
    private final boolean propagateToNavigators;

    public ModelItemSelectionMessage(ModelItem itemSelected, Object source) {
        this(itemSelected, source, false, true);
    }

    public ModelItemSelectionMessage(ModelItem itemSelected, Object source, boolean forceSelect,
                                     boolean propagateToNavigators) {
        this.itemSelected = itemSelected;
        this.source = source;
        this.forceSelect = forceSelect;
        this.propagateToNavigators = propagateToNavigators;
    }

    public ModelItem getItemSelected() {
        return itemSelected;
    }

    public Object getSource() {
        return source;
    }

    public boolean shouldForceSelect() {
        return forceSelect;
    }

    public boolean shouldPropagateToNavigators() {
        return propagateToNavigators;
    }
}
