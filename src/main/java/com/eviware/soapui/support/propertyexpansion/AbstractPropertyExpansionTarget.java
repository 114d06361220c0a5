package com.eviware.soapui.support.propertyexpansion;

import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.propertyexpansion.PropertyExpansion;

import java.awt.Point;

/**
 * A component that a property expansion can be dropped or inserted into, with the model item whose properties are
 * in scope; it also offers the name and value for a property created from its content.
 */
public abstract class AbstractPropertyExpansionTarget {

    private final ModelItem modelItem;

    protected AbstractPropertyExpansionTarget(ModelItem modelItem) {
        this.modelItem = modelItem;
    }

    public ModelItem getModelItem() {
        return modelItem;
    }

    public abstract void insertPropertyExpansion(PropertyExpansion expansion, Point pt);

    public abstract String getValueForCreation();

    public abstract String getNameForCreation();
}
