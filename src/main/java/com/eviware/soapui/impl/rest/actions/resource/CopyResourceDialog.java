/*
 * On confirm, copies each source resource either under a chosen target resource or straight into a
 * target service, after the destination panel has generated node names. Every source path is
 * checked against the destination first, and nothing is copied if any path already exists there. A
 * flag from the settings panel chooses between a full clone and a light copy. The light copy
 * creates a new resource with the same path and carries over only parameter name, value, style and
 * type.
 */
package com.eviware.soapui.impl.rest.actions.resource;

import com.eviware.soapui.analytics.Analytics;
import com.eviware.soapui.analytics.ReadyApiActions;
import com.eviware.soapui.impl.WorkspaceImpl;
import com.eviware.soapui.impl.rest.AbstractRestService;
import com.eviware.soapui.impl.rest.RestResource;
import com.eviware.soapui.impl.rest.actions.resource.multi.MultiCopyMoveRestInterfaceSettingsPanel;
import com.eviware.soapui.impl.rest.actions.resource.multi.MultiRestDestinationPanel;
import com.eviware.soapui.impl.rest.support.RestParamProperty;
import com.eviware.soapui.support.ModelItemNamer;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.ui.common.dialog.additem.ChannelCurator;

import java.awt.Frame;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.JPanel;

public class CopyResourceDialog extends BaseResourceDialog {

    private static final String RESOURCE_EXISTS_ERROR_MESSAGE = "The \"%s\" resource already exists.";
    private static final String RESOURCES_EXIST_ERROR_MESSAGE = "The following resources already exist:%n%s";
    private MultiCopyMoveRestInterfaceSettingsPanel settingsPanel;

    public CopyResourceDialog(List<RestResource> sourceResources) {
        this(UISupport.getMainFrame(), "Clone REST Resources", sourceResources);
    }

    public CopyResourceDialog(Frame parent, String caption, List<RestResource> sourceResources) {
        super(parent, caption, sourceResources);
    }

    @Override
    protected JPanel buildDestinationContent() {
        // Each source id is registered with the helper before its panel is created from the same
        // list.
        destinationHelper = new MultiRestDestinationPanel(false, true);
        for (RestResource resource : sourceResources) {
            destinationHelper.addSourceResourceId(resource.getId());
        }
        return destinationHelper.createHelperDestinationPanel(getSelectedItemsList());
    }

    @Override
    protected JPanel buildSettingPanel() {
        // Created once and reused, so repeated builds return the same panel. okClick reads its
        // flag, so this must have run before the user confirms.
        if (settingsPanel == null) {
            settingsPanel = new MultiCopyMoveRestInterfaceSettingsPanel(true);
        }
        return settingsPanel.getSettingsPanel();
    }

    @Override
    protected void okClick() {

        // Needs at least one source resource, because the first one's workspace is used to resolve
        // the destination for all of them.
        final WorkspaceImpl workspace = sourceResources.get(0).getProject().getWorkspace();
        // If name generation returns false, the method leaves early with the dialog still open and
        // nothing copied.
        if (!destinationHelper.generateNewNodeNames(MultiRestDestinationPanel.GENERATE_NAME_LEVEL.REST_RESOURCE_LEVEL,
                workspace, "Clone REST Resources")) {
            return;
        }

        boolean doNotUseDeepCopy = settingsPanel.isDoNotUseDeepCopyValue();
        boolean cloneToService;
        RestResource destinationResource;
        AbstractRestService destinationService;

        cloneToService = destinationHelper.getSelectedResourceType() == MultiRestDestinationPanel.REST_RESOURCE_SPECIAL_NODE_TYPE.TARGET_SERVICE;
        // Exactly one of destinationResource and destinationService is non-null, depending on
        // whether the selected node is a service, and the branches below rely on that pairing.
        destinationResource = cloneToService ? null : destinationHelper.getRealTargetResource(workspace);
        destinationService = cloneToService ? destinationHelper.getRealTargetService(workspace) : null;

        // Both destination types are ChannelCurator, so one check covers either case, and it
        // compares each source's own path. For example, cloning a resource with path /users into a
        // service that already holds /users reports it and stops before anything is copied.
        ChannelCurator channelCurator = cloneToService ? destinationService : destinationResource;
        List<RestResource> existedResources = sourceResources.stream()
                .filter(resource1 -> channelCurator.containsChannel(resource1.getPath()))
                .collect(Collectors.toList());
        if (!existedResources.isEmpty()) {
            showDuplicateResourcesErrorMessage(existedResources);
            return;
        }

        for (RestResource curResource : sourceResources) {
            if (!cloneToService) {
                if (!doNotUseDeepCopy) {
                    destinationResource.cloneResource(curResource, curResource.getName());
                } else {
                    // Light copy: the name gets a number suffix only when a sibling under the
                    // destination already uses it, while the path is copied unchanged.
                    String uniqueName = ModelItemNamer.createName(curResource.getName(),
                            destinationResource.getChildResourceList(), ModelItemNamer.NumberSuffixStrategy.SUFFIX_WHEN_CONFLICT_FOUND);
                    RestResource newResource = destinationResource.addNewChildResource(uniqueName, curResource.getPath());
                    int propertyCount = curResource.getPropertyCount();
                    // Each parameter is created by name on the new resource and then given the
                    // source's value, style and type, in that order.
                    for (int i = 0; i < propertyCount; i++) {
                        RestParamProperty curParam = curResource.getPropertyAt(i);
                        final RestParamProperty newParam = newResource.addProperty(curParam.getName());
                        newParam.setValue(curParam.getValue());
                        newParam.setStyle(curParam.getStyle());
                        newParam.setType(curParam.getType());
                    }
                }
            } else {
                if (!doNotUseDeepCopy) {
                    destinationService.cloneResource(curResource, curResource.getName());
                } else {
                    // Same light copy as above, except that the siblings are the service's
                    // top-level resources and the new resource is added at service level.
                    String uniqueName = ModelItemNamer.createName(curResource.getName(),
                            destinationService.getResourceList(), ModelItemNamer.NumberSuffixStrategy.SUFFIX_WHEN_CONFLICT_FOUND);
                    RestResource newResource = destinationService.addNewResource(uniqueName, curResource.getPath());
                    int propertyCount = curResource.getPropertyCount();
                    for (int i = 0; i < propertyCount; i++) {
                        RestParamProperty curParam = curResource.getPropertyAt(i);
                        final RestParamProperty newParam = newResource.addProperty(curParam.getName());
                        newParam.setValue(curParam.getValue());
                        newParam.setStyle(curParam.getStyle());
                        newParam.setType(curParam.getType());
                    }
                }
            }
        }
        // Reached only after every resource has been copied, because the duplicate and
        // name-generation paths return before this.
        Analytics.trackAction(ReadyApiActions.MULTI_REST_RESOURCE_COPY);
        setVisible(false);
    }

    protected void showDuplicateResourcesErrorMessage(List<RestResource> existedResources) {
        String errorMessage;
        // One duplicate gives a sentence naming its path. Several are listed one per line under
        // the heading: paths /a and /b give the heading, a line break from %n, then /a, the
        // platform line separator, and /b.
        if (existedResources.size() == 1) {
            errorMessage = String.format(RESOURCE_EXISTS_ERROR_MESSAGE, existedResources.get(0).getFullPath(false));
        } else {
            List<String> paths = existedResources.stream()
                    .map(resource -> resource.getFullPath(false))
                    .collect(Collectors.toList());
            errorMessage = String.format(RESOURCES_EXIST_ERROR_MESSAGE, String.join(System.lineSeparator(), paths));
        }
        UISupport.showErrorMessage(errorMessage);
    }

    @Override
    protected String getHelpUrl() {
        return "/projects/organize/rest.html";
    }

    @Override
    protected String getHelpLinkText() {
        return "Learn about REST APIs";
    }
}
