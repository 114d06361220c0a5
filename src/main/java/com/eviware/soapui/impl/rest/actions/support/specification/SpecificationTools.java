/*
 * Regenerates a REST service's definition and refreshes its definition view. This only happens for
 * a RestServiceEx whose definition type equals the OpenAPI 3 specification URI. Null input, other
 * service classes and other definition types return without doing anything.
 */
package com.eviware.soapui.impl.rest.actions.support.specification;

import com.eviware.soapui.impl.rest.AbstractRestService;
import com.eviware.soapui.impl.rest.RestServiceEx;
import com.eviware.soapui.impl.support.definition.support.AbstractDefinitionContext;

public class SpecificationTools {
    public static void updateSpecification(AbstractRestService restService) {
        if (restService == null) {
            return;
        }
        if (!(restService instanceof RestServiceEx)) {
            return;
        }
        RestServiceEx restServiceEx = (RestServiceEx) restService;

        // The literal is the receiver, so a null definition type just fails the match.
        if (!"https://swagger.io/openapiv3/specification".equals(restServiceEx.getDefinitionType())) {
            return;
        }

        AbstractDefinitionContext context = restServiceEx.getDefinitionContext();
        // Without a context, regeneration is skipped but the view is still updated.
        if (context != null) {
            context.regenerate();
        }
        restServiceEx.updateDefinitionView();
    }
}
