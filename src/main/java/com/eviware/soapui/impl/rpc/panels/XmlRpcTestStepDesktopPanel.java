/*
 * Shows an XML-RPC test step: the inherited request and response editors sit inside an inspector
 * panel that adds an Assertions tab, and a toolbar button adds assertions. The status icon on that
 * tab is refreshed when the panel is built, after each submit while the panel is open, and when
 * the test request's status property changes. Submits not started from the toolbar are recorded as
 * a run of an XML-RPC test step before sending. buildContent and buildToolbar fill the fields that
 * setEnabled, setContent and removeContent use, so those must run first.
 */
package com.eviware.soapui.impl.rpc.panels;

import com.eviware.soapui.analytics.Analytics;
import com.eviware.soapui.analytics.ReadyApiActions;
import com.eviware.soapui.impl.rpc.XmlRpcRequest;
import com.eviware.soapui.impl.rpc.XmlRpcTestRequest;
import com.eviware.soapui.impl.rpc.XmlRpcTestStepRequest;
import com.eviware.soapui.impl.wsdl.panels.teststeps.AssertionsPanel;
import com.eviware.soapui.impl.wsdl.teststeps.WsdlTestRequest;
import com.eviware.soapui.impl.wsdl.teststeps.actions.AddAssertionAction;
import com.eviware.soapui.model.iface.Request;
import com.eviware.soapui.model.iface.Submit;
import com.eviware.soapui.model.iface.SubmitContext;
import com.eviware.soapui.model.testsuite.Assertable;
import com.eviware.soapui.support.IncorrectEndpointException;
import com.eviware.soapui.support.MissedEndpointException;
import com.eviware.soapui.support.components.JComponentInspector;
import com.eviware.soapui.support.components.JInspectorPanel;
import com.eviware.soapui.support.components.JInspectorPanelFactory;
import com.eviware.soapui.support.walkthrough.WalkthroughUtils;
import com.welvitro.ready.ui.style.GlobalStyles;

import java.awt.Component;
import java.beans.PropertyChangeEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.border.Border;

import net.miginfocom.swing.MigLayout;

public class XmlRpcTestStepDesktopPanel extends XmlRpcAbstractRequestDesktopPanel<XmlRpcTestStepRequest, XmlRpcRequest>
{
	private JInspectorPanel inspectorPanel;
	private AssertionsPanel assertionsPanel;
	private JComponentInspector<?> assertionInspector;
	private JButton addAssertionButton;

	public XmlRpcTestStepDesktopPanel( XmlRpcTestStepRequest modelItem )
	{
		// The step's test request is cast to XmlRpcTestRequest and used as the panel's request.
		super( modelItem, ( XmlRpcTestRequest )modelItem.getTestRequest() );
	}

	@Override
	protected JComponent buildFooter()
	{
		return null;
	}

	@Override
	protected Border createHeaderPanelBorder()
	{
		// A one-pixel line on the left side only, around ten pixels of top and bottom padding with
		// Gap.NONE at the sides.
		Border outsideBorder = BorderFactory.createMatteBorder(0, 1, 0, 0, GlobalStyles.Borders.DEFAULT_COLOR);
		Border insideBorder = BorderFactory.createEmptyBorder(10, GlobalStyles.Gap.NONE, 10, GlobalStyles.Gap.NONE);
		return BorderFactory.createCompoundBorder(outsideBorder,insideBorder);
	}

	@Override
	protected MigLayout desktopPanelLayout()
	{
		// One column fills the width with zero gaps; of the four rows only the last grows, so the
		// last component takes the spare height.
		return new MigLayout("wrap", "0[grow, fill]0", "0[]0[]0[]0[grow, fill]0");
	}

	@Override
	protected JComponent buildContent()
	{
		JComponent component = super.buildContent();
		
		// The content built by the base class is wrapped by the inspector panel, which then gains
		// the assertions inspector.
		inspectorPanel = JInspectorPanelFactory.buildRequestInspectorPanel( component, getModelItemSimpleName() );

		assertionsPanel = buildAssertionsPanel( getModelItem() );
		assertionInspector = new JComponentInspector<JComponent>( assertionsPanel, "Assertions",
				"Assertions for this Request", true )
		{
			@Override
			public void showInspectorCallOut( JComponent parent )
			{
				WalkthroughUtils.showAssertionsCallOut( parent );
			}

			@Override
			public boolean shouldShowInspectorCallOut()
			{
				return WalkthroughUtils.shouldShowAssertionsCallOut();
			}
		};
		inspectorPanel.addInspector( assertionInspector );
		// Selected by title, which must match the "Assertions" name given to the inspector above.
		inspectorPanel.setCurrentInspector( "Assertions" );

		updateStatusIcon( getModelItem().getTestRequest().getAssertionStatus(), assertionInspector, inspectorPanel );

		return inspectorPanel.getComponent();
	}

	@Override
	protected Component buildToolbar()
	{
		// Built before the base toolbar because createButtonsPanel adds this field and setEnabled
		// uses it; either would hit null otherwise.
		addAssertionButton = new JButton( new AddAssertionAction( ( Assertable )getRequest(), null, false ) );
		return (super.buildToolbar());
	}

	@Override
	public void setEnabled( boolean enabled )
	{
		super.setEnabled( enabled );
		addAssertionButton.setEnabled( enabled );
		assertionsPanel.setEnabled( enabled );
	}

	@Override
	protected String getHelpUrl()
	{
		return "/soapui/steps/xml-rpc-request.html";
	}

	@Override
	protected Submit doSubmit(boolean runFromToolbar ) throws Request.SubmitException, MissedEndpointException, IncorrectEndpointException
	{

		if( !runFromToolbar )
		{
			// Only submits not started from the toolbar are tracked here.
			Analytics.trackAction(
					ReadyApiActions.RUN_TEST_STEP,
					"Type", "XML-RPC",
					"RunTestStepType", "XML-RPC"
			);

		}
		return super.doSubmit( runFromToolbar );
	}

	@Override
	public void afterSubmit( Submit submit, SubmitContext context )
	{
		super.afterSubmit( submit, context );
		// Skips the icon update once the panel has been closed.
		if( !isHasClosed() )
		{
			updateStatusIcon( getModelItem().getTestRequest().getAssertionStatus(), assertionInspector, inspectorPanel );
		}
	}

	@Override
	protected JPanel createButtonsPanel()
	{
		JPanel buttonsPanel = super.createButtonsPanel();
		buttonsPanel.add( addAssertionButton );
		return buttonsPanel;
	}


	@Override
	public void propertyChange( PropertyChangeEvent evt )
	{
		super.propertyChange( evt );
		// Only the test request's status property triggers a refresh of the assertions icon.
		if( evt.getPropertyName().equals( WsdlTestRequest.STATUS_PROPERTY ) )
		{
			updateStatusIcon( getModelItem().getTestRequest().getAssertionStatus(), assertionInspector, inspectorPanel );
		}
	}

	@Override
	public void setContent( JComponent content )
	{
		// Content goes into the inspector panel instead of the default container; removeContent
		// ignores its argument and clears whatever is shown.
		inspectorPanel.setContentComponent( content );
	}

	@Override
	public void removeContent( JComponent contentComponent )
	{
		inspectorPanel.setContentComponent( null );
	}
}
