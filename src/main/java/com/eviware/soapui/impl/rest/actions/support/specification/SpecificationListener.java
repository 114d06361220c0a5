/*
 * Callback whose single method asks an implementor to refresh its view.
 */
package com.eviware.soapui.impl.rest.actions.support.specification;

public interface SpecificationListener {
    void updateView();
}
