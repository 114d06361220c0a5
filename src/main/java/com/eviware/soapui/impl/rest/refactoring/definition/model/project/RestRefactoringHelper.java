/*
 * Converts a REST service definition into a separate tree of refactoring model objects. The public
 * entry loadRestRefactorServer copies the service's name, base path, description and endpoints,
 * then converts each top-level resource. generateRefactoringResource recurses through child
 * resources and converts each resource's methods. generateRefactoringMethod in turn copies each
 * method's parameters, representations and requests. No state is kept between calls: each call
 * builds a fresh tree, and children appear in the order of the source lists.
 */
package com.eviware.soapui.impl.rest.refactoring.definition.model.project;

import com.eviware.soapui.impl.rest.AbstractRestService;
import com.eviware.soapui.impl.rest.RestMethod;
import com.eviware.soapui.impl.rest.RestRepresentation;
import com.eviware.soapui.impl.rest.RestRequest;
import com.eviware.soapui.impl.rest.RestResource;
import com.eviware.soapui.impl.rest.support.RestParamProperty;
import com.eviware.soapui.impl.rest.support.RestParamsPropertyHolder;

import java.util.List;
import java.util.Objects;

import org.apache.commons.collections.CollectionUtils;

public class RestRefactoringHelper {
    /**
     * Copies one representation into a new element and uses the representation id as the element
     * name. The status code is set only when the status list is non-empty. In that case nulls are
     * removed, in place, from the list that getStatus returns, and the rest is rendered with
     * List.toString. For example, codes 200, null, 404 become the text [200, 404]. With a null or
     * empty list the status code stays unset.
     */
    private static RestRefactoringRepresentationElement generateRefactoringRepresentationElement(RestRepresentation restRepresentation) {
        RestRefactoringRepresentationElement representationElement = new RestRefactoringRepresentationElement();
        representationElement.setDescription(restRepresentation.getDescription());
        representationElement.setMediaType(restRepresentation.getMediaType());
        representationElement.setName(restRepresentation.getId());
        representationElement.setSampleContent(restRepresentation.getSampleContent());
        representationElement.setType(restRepresentation.getType());
        if (CollectionUtils.isNotEmpty(restRepresentation.getStatus())) {
            List codes = restRepresentation.getStatus();
            codes.removeIf(Objects::isNull);
            representationElement.setStatusCode(codes.toString());
        }
        return representationElement;
    }

    private static RestRefactoringParameter generateRefactoringParameter(RestParamProperty restParameter) {
        return new RestRefactoringParameter(restParameter);
    }

    /**
     * Parameters are read by index from 0 to getPropertyCount minus one, so their order matches
     * the source. Representations are skipped when the array is null. Every request is wrapped and
     * added through addRestRefactoringRequest, which does not copy parameters into the request.
     */
    private static RestRefactoringMethod generateRefactoringMethod(RestMethod restMethod) {
        RestRefactoringMethod refactoringMethod = new RestRefactoringMethod(restMethod.getName());
        refactoringMethod.setDescription(restMethod.getDescription());
        refactoringMethod.setMethod(restMethod.getMethod());
        int propertyCount = restMethod.getPropertyCount();
        for (int i = 0; i < propertyCount; i++) {
            RestParamProperty restParameter = restMethod.getPropertyAt(i);
            refactoringMethod.addParameter(generateRefactoringParameter(restParameter));
        }
        RestRepresentation[] restRepresentations = restMethod.getRepresentations();
        if (restRepresentations != null) {
            for (RestRepresentation restRepresentation : restRepresentations) {
                refactoringMethod.addRepresentationElement(generateRefactoringRepresentationElement(restRepresentation));
            }
        }

        List<RestRequest> requests = restMethod.getRequestList();
        for (RestRequest restRequest : requests) {
            refactoringMethod.addRestRefactoringRequest(new RestRefactoringRequest(restRequest));
        }
        return refactoringMethod;
    }

    /**
     * Nodes are filled in a fixed order: methods first, then the resource's own parameters by
     * index, then child resources. Each child is converted by a recursive call, so the depth of
     * recursion equals the nesting depth of the resource tree.
     */
    private static RestRefactoringResource generateRefactoringResource(RestResource restResource) {
        RestRefactoringResource refactoringResource = new RestRefactoringResource(restResource.getName());
        refactoringResource.setPath(restResource.getPath());
        refactoringResource.setDescription(restResource.getDescription());

        List<RestMethod> restMethodList = restResource.getRestMethodList();
        for (RestMethod restMethod : restMethodList) {
            refactoringResource.addMethod(generateRefactoringMethod(restMethod));
        }

        RestParamsPropertyHolder propertyHolder = restResource.getParams();
        int propertiesCount = propertyHolder.getPropertyCount();
        for (int i = 0; i < propertiesCount; i++) {
            RestParamProperty restParamProperty = propertyHolder.getPropertyAt(i);
            refactoringResource.addParameter(generateRefactoringParameter(restParamProperty));
        }

        List<RestResource> restResourceList = restResource.getChildResourceList();
        for (RestResource childRestResource : restResourceList) {
            refactoringResource.addResource(generateRefactoringResource(childRestResource));
        }

        return refactoringResource;
    }

    /**
     * Only top-level resources are visited here; nested ones are reached through the recursion in
     * generateRefactoringResource. The endpoints are handed over exactly as the service returns
     * them.
     */
    public static RestRefactoringService loadRestRefactorServer(AbstractRestService service) {
        RestRefactoringService refactoringService = new RestRefactoringService(service.getName());
        refactoringService.setBasePath(service.getBasePath());
        refactoringService.setDescription(service.getDescription());

        refactoringService.setEndpoints(service.getEndpoints());

        List<RestResource> restResourceList = service.getResourceList();
        for (RestResource resource : restResourceList) {
            refactoringService.addResource(generateRefactoringResource(resource));
        }

        return refactoringService;
    }
}
