package com.eviware.soapui.ui;

import com.eviware.soapui.model.ModelItem;

/**
 * Chooses the items a navigator tree shows. The children of an item that is not accepted are shown in its place,
 * unless the filter says that items of its class can be left out with all they hold.
 */
public interface NavigatorModelItemFilter extends ModelItemFilter {

    boolean canExclude(Class<? extends ModelItem> itemClass);
}
