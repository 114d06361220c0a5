package com.eviware.soapui.impl.rest.refactoring.definition.model.project;

/**
 * An item of the model that a REST definition refactoring compares: a service, resource, method, request,
 * parameter or representation.
 */
public interface RestRefactoringData {
    String getName();

    void setName(String name);

    RestRefactoringResource getParentResource();

    void setParentResource(RestRefactoringResource parent);

    // adds a child item; false when this item does not hold items of that kind
    boolean add(RestRefactoringData child);
}
