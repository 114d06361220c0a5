package com.eviware.soapui.ui;

import com.eviware.soapui.model.ModelItem;

public interface ModelItemFilter {

    boolean accepts(ModelItem modelItem);
}
