/*
 * Moves REST resources by reusing the copy dialog's destination panel and duplicate check. Each
 * resource is cloned to the destination under its original name and then deleted from where it
 * was. There is no settings panel, so every move is a full clone. All paths are checked first, and
 * nothing is moved if any one already exists at the destination.
 */
package com.eviware.soapui.impl.rest.actions.resource;

import com.eviware.soapui.analytics.Analytics;
import com.eviware.soapui.analytics.ReadyApiActions;
import com.eviware.soapui.impl.WorkspaceImpl;
import com.eviware.soapui.impl.rest.AbstractRestService;
import com.eviware.soapui.impl.rest.RestResource;
import com.eviware.soapui.impl.rest.actions.resource.multi.MultiRestDestinationPanel;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.ui.common.dialog.additem.ChannelCurator;

import java.util.List;
import java.util.stream.Collectors;

import javax.swing.JPanel;

public class MoveResourceDialog extends CopyResourceDialog {

    public MoveResourceDialog(List<RestResource> sourceResources) {
        super(UISupport.getMainFrame(), "Move REST Resources", sourceResources);
    }

    @Override
    protected JPanel buildSettingPanel() {
        // Returning null means no settings panel; okClick here never reads settingsPanel, so the
        // inherited deep-copy flag is not needed.
        return null;
    }

    @Override
    protected void okClick() {
        final WorkspaceImpl workspace = sourceResources.get(0).getProject()
                .getWorkspace();
        if (!destinationHelper.generateNewNodeNames(MultiRestDestinationPanel.GENERATE_NAME_LEVEL.REST_RESOURCE_LEVEL,
                workspace, "Move REST Resources")) {
            return;
        }

        boolean cloneToService;
        RestResource destinationResource;
        AbstractRestService destinationService;

        cloneToService = destinationHelper.getSelectedResourceType() == MultiRestDestinationPanel.REST_RESOURCE_SPECIAL_NODE_TYPE.TARGET_SERVICE;
        destinationResource = cloneToService ? null : destinationHelper.getRealTargetResource(workspace);
        destinationService = cloneToService ? destinationHelper.getRealTargetService(workspace) : null;

        ChannelCurator channelCurator = cloneToService ? destinationService : destinationResource;
        List<RestResource> existedResources = sourceResources.stream()
                .filter(resource -> channelCurator.containsChannel(resource.getPath()))
                .collect(Collectors.toList());
        if (!existedResources.isEmpty()) {
            showDuplicateResourcesErrorMessage(existedResources);
            return;
        }

        for (RestResource curResource : sourceResources) {
            String newName = curResource.getName();
            if (!cloneToService) {
                // The clone is made before the delete, so the source still exists while its
                // content is being copied.
                destinationResource.cloneResource(curResource, newName);
            } else {
                destinationService.cloneResource(curResource, newName);
            }

            // A resource nested under another is removed from that parent resource; a top-level
            // resource has none and is removed from its service instead.
            RestResource parentResource = curResource.getParentResource();
            if (parentResource != null) {
                parentResource.deleteResource(curResource);
            } else {
                AbstractRestService parentService = curResource.getService();
                parentService.deleteResource(curResource);
            }
        }
        // Reached only after every resource has been both cloned and removed from its old place.
        Analytics.trackAction(ReadyApiActions.MULTI_REST_RESOURCE_MOVE);
        setVisible(false);
    }

    @Override
    protected String getHelpUrl() {
        return "/projects/organize/rest.html";
    }

}
