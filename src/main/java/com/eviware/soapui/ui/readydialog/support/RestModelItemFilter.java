/*
 * Widens the REST method filter so REST requests also pass; every other item is judged by the
 * parent rules.
 */
package com.eviware.soapui.ui.readydialog.support;

import com.eviware.soapui.impl.rest.RestRequest;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.model.ModelItem;

class RestModelItemFilter extends MCRestTestMethodFilter {

    public RestModelItemFilter(WsdlProject project) {
        super(project);
    }

    @Override
    protected boolean checkModelItem(ModelItem modelItem) {
        if (modelItem instanceof RestRequest) {
            return true;
        }
        return super.checkModelItem(modelItem);
    }

}
