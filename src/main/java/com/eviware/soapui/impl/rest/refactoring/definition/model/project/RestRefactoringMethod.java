/*
 * Holds one HTTP method of a resource in the refactoring model: its name, verb, description,
 * parameters, representation elements and requests, plus links up to its parent resource and
 * service. It is filled either from a name followed by add calls, or directly from a RestMethod.
 * Each child copies the parent resource reference at the moment it is added. So setParentResource
 * must be called before adding children if they are to point at that resource. add also merges
 * parameters into each request it accepts, and scopeInfo renders the method with its parameters
 * and representations as text.
 */
package com.eviware.soapui.impl.rest.refactoring.definition.model.project;

import com.eviware.soapui.impl.rest.RestMethod;
import com.eviware.soapui.impl.rest.RestRepresentation;
import com.eviware.soapui.impl.rest.RestRequestInterface;
import com.eviware.soapui.impl.rest.support.RestParamProperty;
import com.eviware.soapui.model.testsuite.TestProperty;
import com.eviware.soapui.support.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class RestRefactoringMethod implements RestRefactoringData {
    private Logger log = LogManager.getLogger(RestRefactoringMethod.class);
    private List<RestRefactoringRequest> requests;
    private List<RestRefactoringParameter> parameters;
    private List<RestRefactoringRepresentationElement> representationElements;
    private String name;
    private RestRequestInterface.HttpMethod method;
    private String description;
    private RestRefactoringService service;

    public RestRefactoringResource parentResource = null;

    public RestRefactoringResource getParentResource() {
        return parentResource;
    }

    public void setParentResource(RestRefactoringResource parent) {
        this.parentResource = parent;
    }

    /**
     * Only requests are accepted; any other data returns false and nothing is added. A request is
     * linked to this method and to the parent resource. It then receives the parent resource's
     * parameters followed by this method's own, so both levels appear in its parameter list.
     * parentResource must already be set, because its parameter list is read here.
     */
    @Override
    public boolean add(RestRefactoringData res) {

        if (res instanceof RestRefactoringRequest) {
            res.setParentResource(parentResource);
            ((RestRefactoringRequest)res).setParentMethod(this);

            for(RestRefactoringParameter p:parentResource.getParameterList()) {
                ((RestRefactoringRequest) res).addParameter(p);
            }
            for(RestRefactoringParameter p:getParameterList()) {
                ((RestRefactoringRequest) res).addParameter(p);
            }

            return requests.add((RestRefactoringRequest)res);
        } else {
            return false;
        }
    }

    /**
     * Unlike add, this only stamps the parent resource on the request: no parameters are copied
     * and no parent method is set.
     */
    public void addRestRefactoringRequest(RestRefactoringRequest restRefactoringRequest) {
        restRefactoringRequest.setParentResource(parentResource);
        requests.add(restRefactoringRequest);
    }

    /**
     * Starts with empty child lists. Children added before setParentResource keep a null parent
     * resource, because the reference is copied only at the time each one is added.
     */
    public RestRefactoringMethod(String name) {
        requests = new ArrayList<>();
        parameters = new ArrayList<>();
        representationElements = new ArrayList<>();
        setName(name);
    }

    public void addParameter(RestRefactoringParameter param) {
        param.setParentResource(parentResource);
        parameters.add(param);
    }

    public void addRepresentationElement(RestRefactoringRepresentationElement elem) {
        elem.setParentResource(parentResource);
        representationElements.add(elem);
    }

    /**
     * Copies the name, description and verb, then converts the RestMethod's properties and
     * representations. Each property is cast to RestParamProperty, so a property of any other type
     * stops construction with a ClassCastException. This constructor does not copy requests.
     */
    public RestRefactoringMethod(RestMethod restMethod) {
        requests = new ArrayList<>();
        parameters = new ArrayList<>();
        representationElements = new ArrayList<>();

        setName(restMethod.getName());
        setDescription(restMethod.getDescription());
        setMethod(restMethod.getMethod());

        for (TestProperty prop : restMethod.getPropertyList()) {
            RestParamProperty restParam = (RestParamProperty) prop;
            addParameter(new RestRefactoringParameter(restParam));
        }

        for (RestRepresentation representation : restMethod.getRepresentations()) {
            addRepresentationElement(new RestRefactoringRepresentationElement(representation));
        }

    }

    /**
     * A null name is reported as an empty string, and toString returns the same value.
     */
    @Override
    public String getName() {
        return StringUtils.emptyIfNull(name);
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    public RestRequestInterface.HttpMethod getMethod() {
        return method;
    }

    public void setMethod(RestRequestInterface.HttpMethod method) {
        this.method = method;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<RestRefactoringRequest> getRequestList() {
        return requests;
    }

    public List<RestRefactoringParameter> getParameterList() {
        return parameters;
    }

    public List<RestRefactoringRepresentationElement> getRepresentations() {
        return representationElements;
    }

    /**
     * Returns the live list for requests or parameters. Any other class, representation elements
     * included, yields null.
     */
    public List getChildList(Class type) {
        if (type == RestRefactoringRequest.class) {
            return requests;
        } else if (type == RestRefactoringParameter.class) {
            return parameters;
        } else return null;
    }

    @Override
    public String toString() {
        return getName();
    }

    /**
     * Equal only to itself or to a RestMethod whose name matches this method's name. Another
     * RestRefactoringMethod instance is never equal, even when the names match.
     */
    @Override
    public boolean equals(Object o) {
        if(o == this) {
            return true;
        }
        if(o instanceof RestMethod) {
            if(((RestMethod)o).getName().equals(getName())) {
                return true;
            }
            else return false;
        }
        else return false;
    }

    /**
     * For example, a method named getUser with verb GET starts with Method.name: getUser, a
     * newline, Method.type: GET and a blank line. Then comes each parameter's scopeInfo, followed
     * by each representation's, and the text ends with two more newlines.
     */
    public String scopeInfo() {
        StringBuffer sb = new StringBuffer("Method.name: " + getName());
        sb.append("\n");

        sb.append("Method.type: " + getMethod().name());
        sb.append("\n\n");

        for(RestRefactoringParameter p:getParameterList()) {
            sb.append(p.scopeInfo());
        }

        for(RestRefactoringRepresentationElement el:representationElements) {
            sb.append(el.scopeInfo());
        }
        sb.append("\n\n");
        return sb.toString();
    }

    /**
     * Stores the owning service; within this class it is read only by getInterface.
     */
    public void setInterface(RestRefactoringService iface) {
        service = iface;
    }
    public RestRefactoringService getInterface() {
        return service;
    }
}
