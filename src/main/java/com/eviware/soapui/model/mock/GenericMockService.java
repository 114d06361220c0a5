package com.eviware.soapui.model.mock;

import com.eviware.soapui.model.ModelItem;

public interface GenericMockService extends ModelItem {
}
