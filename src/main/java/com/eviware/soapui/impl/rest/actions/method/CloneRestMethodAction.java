/*
 * Registers an F9-bound action on a single REST method. It opens the copy dialog with just that
 * method, passes param through as the preselected destination, and relabels the caption and OK
 * button for cloning.
 */
package com.eviware.soapui.impl.rest.actions.method;

import com.eviware.soapui.impl.rest.RestMethod;
import com.eviware.soapui.plugins.ActionConfiguration;
import com.eviware.soapui.support.action.support.AbstractSoapUIAction;

import java.util.Arrays;

@ActionConfiguration(targetType = RestMethod.class, keyStroke = "F9")
public class CloneRestMethodAction extends AbstractSoapUIAction<RestMethod>
{

	public CloneRestMethodAction()
	{
		super( CloneRestMethodAction.class.toString(), "Clone REST Methods", "Clone the selected REST methods" );
	}

	@Override
	public void perform( RestMethod method, Object param )
	{
		// Arrays.asList yields a fixed-size, one-element source list.
		CopyMethodDialog copyMethodDialog = new CopyMethodDialog( Arrays.asList( new RestMethod[] { method } ) );
		copyMethodDialog.setDestinationObject( param );
		copyMethodDialog.setSourceManagerCaption( "A list of methods to be cloned" );
		copyMethodDialog.setOkActionName( "Clone" );
		copyMethodDialog.setVisible( true );
	}
}
