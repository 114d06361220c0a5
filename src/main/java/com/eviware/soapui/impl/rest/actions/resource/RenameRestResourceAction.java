/*
 * Action bound to F2 that prompts for a new name that is unique among the resource's siblings and
 * then applies it.
 */
package com.eviware.soapui.impl.rest.actions.resource;

import com.eviware.soapui.impl.rest.RestResource;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.plugins.ActionConfiguration;
import com.eviware.soapui.support.ModelItemNamer;
import com.eviware.soapui.support.action.support.AbstractSoapUIAction;

@ActionConfiguration(targetType = RestResource.class, keyStroke = "F2")
public class RenameRestResourceAction extends AbstractSoapUIAction<RestResource> {

    public RenameRestResourceAction() {
        super("Rename", "Renames this Resource");
    }

    public void perform(RestResource resource, Object param) {

        String currentName = resource.getName();
        // Uniqueness is checked under the parent resource for a nested resource, or under the
        // general parent for a top-level one.
        ModelItem parent = resource.getParentResource() == null ? resource.getParent() : resource.getParentResource();
        String newName = ModelItemNamer.promptForUniqueName("Rename Resource", "Resource", parent, currentName,
                ModelItemNamer.NamingStrategy.DEFAULT_NAME_ACCEPTED);

        // A null answer or an unchanged name leaves the resource as it is, so setName runs only on
        // a real change.
        if (newName == null || newName.equals(currentName)) {
            return;
        }

        resource.setName(newName);
    }
}
