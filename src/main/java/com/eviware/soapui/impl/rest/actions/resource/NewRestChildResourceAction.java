package com.eviware.soapui.impl.rest.actions.resource;

import com.eviware.soapui.impl.rest.RestResource;
import com.eviware.soapui.plugins.ActionConfiguration;
import com.eviware.soapui.support.ModelItemNamer;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.support.action.support.AbstractSoapUIAction;

import java.util.List;

@ActionConfiguration(targetType = RestResource.class)
public class NewRestChildResourceAction extends AbstractSoapUIAction<RestResource> {

    public static final String SOAPUI_ACTION_ID = "NewRestChildResourceAction";
    private static final String NAME = "New Child Resource";
    private static final String DESCRIPTION = "Adds a child resource to this REST resource";
    private static final String PATH_QUESTION = "Resource path";
    private static final String DEFAULT_RESOURCE_NAME = "Resource";

    public NewRestChildResourceAction() {
        super(NAME, DESCRIPTION);
    }

    @Override
    public void perform(RestResource parent, Object param) {
        String path = askForResourcePath(NAME);
        if (path == null) {
            return;
        }
        RestResource resource = parent.addNewChildResource(createResourceName(path, parent.getChildResourceList()), path);
        resource.addTemplateParameters();
        UISupport.select(resource);
    }

    // the path the user enters, trimmed; null when the user cancels or enters none
    public static String askForResourcePath(String title) {
        String path = UISupport.prompt(PATH_QUESTION, title, "");
        if (path == null || path.trim().isEmpty()) {
            return null;
        }
        return path.trim();
    }

    // the last segment of the path ("/pet/{petId}" -> "PetId"), unique among the siblings
    public static String createResourceName(String path, List<RestResource> siblings) {
        String name = DEFAULT_RESOURCE_NAME;
        String[] segments = path.replaceAll("[{}]", "").split("/");
        for (int i = segments.length - 1; i >= 0; i--) {
            String segment = segments[i].trim();
            if (!segment.isEmpty()) {
                name = Character.toUpperCase(segment.charAt(0)) + segment.substring(1);
                break;
            }
        }
        return ModelItemNamer.createName(name, siblings, ModelItemNamer.NumberSuffixStrategy.SUFFIX_WHEN_CONFLICT_FOUND);
    }
}
