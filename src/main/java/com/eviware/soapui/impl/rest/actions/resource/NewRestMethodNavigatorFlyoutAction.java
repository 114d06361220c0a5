package com.eviware.soapui.impl.rest.actions.resource;

import com.eviware.soapui.impl.rest.RestMethod;
import com.eviware.soapui.impl.rest.RestRequestInterface;
import com.eviware.soapui.impl.rest.RestResource;
import com.eviware.soapui.support.ModelItemNamer;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.support.action.support.AbstractSoapUIAction;

/**
 * The navigator flyout's "add method" of a REST resource: asks for the HTTP method and adds a method with a first request.
 */
public class NewRestMethodNavigatorFlyoutAction extends AbstractSoapUIAction<RestResource> {

    private static final String NAME = "New Method";
    private static final String DESCRIPTION = "Adds a new method to this REST resource";
    private static final String HTTP_METHOD_QUESTION = "HTTP method";
    private static final String DEFAULT_REQUEST_NAME = "Request 1";

    public NewRestMethodNavigatorFlyoutAction() {
        super(NAME, DESCRIPTION);
    }

    @Override
    public void perform(RestResource resource, Object param) {
        Object httpMethod = UISupport.prompt(HTTP_METHOD_QUESTION, NAME, RestRequestInterface.HttpMethod.values());
        if (httpMethod == null) {
            return;
        }
        String name = ModelItemNamer.createName(resource.getName() + " " + httpMethod, resource.getRestMethodList(),
                ModelItemNamer.NumberSuffixStrategy.SUFFIX_WHEN_CONFLICT_FOUND);
        RestMethod method = resource.addNewMethod(name);
        method.setMethod((RestRequestInterface.HttpMethod) httpMethod);
        UISupport.selectAndShow(method.addNewRequest(DEFAULT_REQUEST_NAME));
    }
}
