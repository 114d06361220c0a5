/*
 * Keeps the navigator's empty-state display in step with the workspace by calling updateEmptyState
 * whenever a project is added or removed or the workspace is switched; other workspace events keep
 * the adapter's behavior.
 */
package com.eviware.soapui.ui;

import com.eviware.soapui.model.project.Project;
import com.eviware.soapui.model.support.WorkspaceListenerAdapter;
import com.eviware.soapui.model.workspace.Workspace;

public class SwitchStateNavigatorListener extends WorkspaceListenerAdapter
{
	private final Navigator navigator;

	public SwitchStateNavigatorListener( Navigator navigator )
	{
		this.navigator = navigator;
	}

	@Override
	public void projectAdded( Project project )
	{
		navigator.updateEmptyState();
	}

	@Override
	public void projectRemoved( Project project )
	{
		navigator.updateEmptyState();
	}

	@Override
	public void workspaceSwitched( Workspace workspace )
	{
		navigator.updateEmptyState();
	}
}
