package com.eviware.soapui.support.action.swing;

import com.eviware.soapui.model.ModelItem;

/**
 * Gives the builder of the action lists for a model item.
 */
public interface ActionListBuilderProvider {

    ActionListBuilder getActionListBuilder(ModelItem modelItem);
}
