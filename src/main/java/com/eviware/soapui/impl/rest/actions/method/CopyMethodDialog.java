/*
 * Clones the selected REST methods into a destination resource chosen in the destination panel. On
 * OK, the panel first generates any new node names at resource level, and the dialog stays open if
 * that fails. The real target resource is then resolved, and the whole operation is refused if any
 * source method's HTTP verb already exists there. Otherwise each method is either deep-cloned or
 * recreated with copied parameters, depending on the settings panel, then an analytics action is
 * recorded and the dialog is hidden.
 */
package com.eviware.soapui.impl.rest.actions.method;

import com.eviware.soapui.analytics.Analytics;
import com.eviware.soapui.analytics.ReadyApiActions;
import com.eviware.soapui.impl.WorkspaceImpl;
import com.eviware.soapui.impl.rest.RestMethod;
import com.eviware.soapui.impl.rest.RestResource;
import com.eviware.soapui.impl.rest.actions.resource.multi.MultiCopyMoveRestInterfaceSettingsPanel;
import com.eviware.soapui.impl.rest.actions.resource.multi.MultiRestDestinationPanel;
import com.eviware.soapui.impl.rest.support.RestParamProperty;
import com.eviware.soapui.support.ModelItemNamer;
import com.eviware.soapui.support.UISupport;

import java.awt.Frame;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.JPanel;

public class CopyMethodDialog extends BaseMethodDialog
{
	private static final String METHOD_EXISTS_ERROR_MESSAGE = "The target resource already contains the %s method.";
	private static final String METHODS_EXIST_ERROR_MESSAGE = "The target resource already contains the following methods:%n%s";
	private MultiCopyMoveRestInterfaceSettingsPanel settingsPanel;

	public CopyMethodDialog( List<RestMethod> sourceMethods )
	{
		this( UISupport.getMainFrame(), "Clone REST Methods", sourceMethods );
	}

	public CopyMethodDialog( Frame parent, String caption, List<RestMethod> sourceMethods )
	{
		super( parent, caption, sourceMethods );
	}

	@Override
	protected JPanel buildDestinationContent()
	{
		// Assigns the inherited field that setDestinationObject forwards to.
		destinationHelper = new MultiRestDestinationPanel( false, false );
		return destinationHelper.createHelperDestinationPanel( getSelectedItemsList() );
	}

	@Override
	protected JPanel buildSettingPanel()
	{
		// Built once and reused, so the settings state survives repeated calls.
		if( settingsPanel == null )
		{
			settingsPanel = new MultiCopyMoveRestInterfaceSettingsPanel( true );
		}
		return settingsPanel.getSettingsPanel();
	}

	@Override
	protected void okClick()
	{
		// The workspace comes from the first source method, so an empty list throws here.
		WorkspaceImpl workspace = sourceMethods.get( 0 ).getProject().getWorkspace();
		if( !destinationHelper.generateNewNodeNames( MultiRestDestinationPanel.GENERATE_NAME_LEVEL.REST_RESOURCE_LEVEL, workspace,
				"Clone REST Methods" ) )
		{
			return;
		}

		RestResource destinationResource = destinationHelper.getRealTargetResource( workspace );
		// Clashes are checked by HTTP verb before anything is copied. For example, cloning a GET
		// into a resource that already has a GET aborts with no partial clone.
		List<RestMethod> existedMethods = sourceMethods.stream()
              .filter( restMethod -> destinationResource.containsMethod( restMethod.getMethod().toString() ) )
              .collect( Collectors.toList() );

		if( !existedMethods.isEmpty() )
		{
			showDuplicateMethodsErrorMessage( existedMethods );
			return;
		}

		// Read once, so every method in the batch uses the same mode.
		boolean doNotUseDeepCopy = settingsPanel.isDoNotUseDeepCopyValue();
		for( RestMethod curMethod : sourceMethods )
		{
			if( !doNotUseDeepCopy )
			{
				// Deep clone under the original name.
				destinationResource.cloneMethod( curMethod, curMethod.getName() );
			}
			else
			{
				// In the shallow path, the name is made unique against the resource's child
				// resources, with a number appended only when it clashes.
				String uniqueName = ModelItemNamer.createName( curMethod.getName(), destinationResource
						.getChildResourceList(), ModelItemNamer.NumberSuffixStrategy.SUFFIX_WHEN_CONFLICT_FOUND );

				RestMethod newRestMethod = destinationResource.addNewMethod( uniqueName );

				// Only each parameter's value, style and type are copied onto the new method.
				int properyCount = curMethod.getPropertyCount();
				for( int i = 0; i < properyCount; i++ )
				{
					RestParamProperty curParam = curMethod.getPropertyAt( i );
					RestParamProperty newParam = newRestMethod.addProperty( curParam.getName() );

					newParam.setValue( curParam.getValue() );
					newParam.setStyle( curParam.getStyle() );
					newParam.setType( curParam.getType() );
				}
			}
		}
		Analytics.trackAction( ReadyApiActions.MULTI_REST_METHOD_COPY );
		// Hidden only on success; both error paths return earlier and leave the dialog open.
		setVisible( false );
	}

	protected void showDuplicateMethodsErrorMessage( List<RestMethod> existedMethods )
	{
		String errorMessage;
		// One clash uses the singular message. Several are joined with the platform line separator
		// under the plural header, for example GET and POST on separate lines.
		if( existedMethods.size() == 1 )
		{
			errorMessage = String.format( METHOD_EXISTS_ERROR_MESSAGE, existedMethods.get( 0 ).getMethod().getName() );
		}
		else
		{
			List<String> httpMethods = existedMethods.stream()
              .map( restMethod -> restMethod.getMethod().getName() )
              .collect( Collectors.toList() );

			String methodsList = String.join( System.lineSeparator(), httpMethods );

			errorMessage = String.format( METHODS_EXIST_ERROR_MESSAGE, methodsList );
		}

		UISupport.showErrorMessage( errorMessage );
	}

	@Override
	protected String getHelpUrl()
	{
		return "/projects/organize/rest.html";
	}

	@Override
	protected String getHelpLinkText()
	{
		return "Learn about REST APIs";
	}

}
