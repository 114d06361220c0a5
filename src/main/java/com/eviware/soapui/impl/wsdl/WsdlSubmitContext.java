package com.eviware.soapui.impl.wsdl;

import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.iface.SubmitContext;
import com.eviware.soapui.model.propertyexpansion.DefaultPropertyExpansionContext;
import com.eviware.soapui.model.propertyexpansion.PropertyExpander;

/**
 * The context of a submit made outside a test run, e.g. from an editor: its own properties, and the properties of
 * the model item it is made for (and that item's test case, suite and project) in expansions.
 */
public class WsdlSubmitContext extends DefaultPropertyExpansionContext implements SubmitContext {

    public WsdlSubmitContext(ModelItem modelItem) {
        super(modelItem);
    }

    @Override
    public String expand(String content) {
        return PropertyExpander.expandProperties(this, getModelItem(), content);
    }
}
