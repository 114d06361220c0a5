/*
 * A menu action on a WsdlTestCase that records analytics for toolbar launches. It hands the test
 * case and an origin marker to a SecurityTestCreator, which it takes from the injected Provider
 * each time perform runs.
 */
package com.welvitro.ready.functional;

import com.eviware.soapui.analytics.Analytics;
import com.eviware.soapui.analytics.ReadyApiActions;
import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCase;
import com.eviware.soapui.plugins.ActionConfiguration;
import com.eviware.soapui.security.SecurityTestCreator;
import com.eviware.soapui.support.action.support.AbstractSoapUIAction;
import com.google.inject.Inject;
import com.google.inject.Provider;

@ActionConfiguration(targetType = WsdlTestCase.class, actionGroup = "WsdlTestCaseActions")
public class AddNewSecurityTestAction extends AbstractSoapUIAction<WsdlTestCase>
{

	public static final String SOAPUI_ACTION_ID = "AddNewSecurityTestAction";
	private Provider<SecurityTestCreator> creatorProvider;

	@Inject
	public AddNewSecurityTestAction(Provider<SecurityTestCreator> creatorProvider )
	{
		super( "Create Security Test", "Creates a new Security Test for this Test Case" );
		this.creatorProvider = creatorProvider;
	}

	@Override
	public void perform( WsdlTestCase testCase, Object param )
	{
		// Only a toolbar launch is tracked; any other param passes through untracked.
		if( ReadyApiActions.CREATE_SECURITY_TEST_FROM_TEST_TOOLBAR.equals( param ) )
		{
			Analytics.trackAction( ReadyApiActions.OPEN_NEW_SECURITY_TEST_DIALOG );
		}
		// A null param is treated as a context-menu launch, so the creator never receives null.
		if( param == null )
		{
			param = ReadyApiActions.CREATE_SECURITY_TEST_FROM_CONTEXT_MENU;
		}
		creatorProvider.get().createSecurityTest( testCase, param );
	}

}
