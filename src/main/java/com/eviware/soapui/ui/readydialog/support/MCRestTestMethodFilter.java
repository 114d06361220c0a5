/*
 * Tree filter for the given project that accepts REST methods, plus the REST services and
 * resources that contain at least one method.
 */
package com.eviware.soapui.ui.readydialog.support;

import com.eviware.soapui.impl.rest.AbstractRestService;
import com.eviware.soapui.impl.rest.RestMethod;
import com.eviware.soapui.impl.rest.RestResource;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.ui.ApisNavigatorTree;

class MCRestTestMethodFilter extends ApisNavigatorTree.ProjectModelFilter {

    /**
     * Limits the filter to the given project through the inherited setter.
     */
    public MCRestTestMethodFilter(WsdlProject project) {
        setSelectedProject(project);
    }

    @Override
    protected boolean checkModelItem(ModelItem modelItem) {
        // A service passes when any of its resources has a method. For two resources holding 0 and
        // 3 methods, the loop returns true on the second. A service with no resources, or whose
        // resources all have no methods, is rejected.
        if (modelItem instanceof RestMethod) {
            return true;
        } else if (modelItem instanceof AbstractRestService) {
            AbstractRestService restService = (AbstractRestService) modelItem;
            if (restService.getResourceCount() > 0) {
                for (RestResource resource : restService.getResourceList()) {
                    if (checkResource(resource)) {
                        return true;
                    }
                }
            } else {
                return false;
            }
        } else if (modelItem instanceof RestResource) {
            RestResource resource = (RestResource) modelItem;
            return checkResource(resource);
        }
        return false;
    }

    /**
     * True when the resource reports at least one REST method.
     */
    boolean checkResource(RestResource resource) {
        if (resource.getRestMethodCount() > 0) {
            return true;
        }
        return false;
    }

}
