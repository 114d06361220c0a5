package com.eviware.soapui.model.load;

import com.eviware.soapui.model.ModelItem;

import java.beans.PropertyChangeListener;

public interface LoadTestModelItem extends ModelItem, PropertyChangeListener {
}
