/*
 * Shows a read-only summary of an XML-RPC method as a scroll pane with two metric sections. One
 * section holds the name and description, the other the parameter list and result type. Errors
 * raised while building or filling the panel are shown to the user instead of being thrown.
 */
package com.eviware.soapui.impl.rpc.panels;

import com.eviware.soapui.impl.rpc.XmlRpcMethod;
import com.eviware.soapui.support.CommonJScrollPane;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.support.components.MetricsPanel;
import com.eviware.soapui.ui.support.ModelItemHeaderDesktopPanel;
import com.welvitro.ready.ui.style.GlobalStyles;

import java.awt.Component;
import java.util.List;

@SuppressWarnings( "serial" )
public class XmlRpcMethodNodeDesktopPanel extends ModelItemHeaderDesktopPanel<XmlRpcMethod>
{
	private MetricsPanel metrics;

	public XmlRpcMethodNodeDesktopPanel( XmlRpcMethod model )
	{
		super( model );
		setBorder(createLeftMatteBorder());
		// Construction still completes if building the UI fails; the error is only displayed.
		try
		{
			buildDesktopPanelUI();
		}
		catch( Exception e )
		{
			UISupport.showErrorMessage( e );
		}
	}

	@Override
	protected Component buildViewContainer()
	{
		metrics = new MetricsPanel();
		MetricsPanel.MetricsSection section = metrics.addSection( "Common info" );
		try
		{
			section.addMetric( "Name:", MetricsPanel.MetricType.STRING ).set( getModelItem().getName() );
			section.addMetric( "Description:", MetricsPanel.MetricType.STRING ).set( getModelItem().getDescription() );
		}
		catch( Exception e )
		{
			UISupport.showErrorMessage( e );
		}
		section.finish();

		section = metrics.addSection( "Extended info" );
		List<String> paramList = getModelItem().getParametersList();
		String param = "";
		// Each parameter is followed by a semicolon, so ["a", "b"] becomes "a;b;", and an empty
		// list leaves param empty.
		for( String curParam : paramList )
		{
			param += curParam + ";";
		}

		try
		{
			// The Parameters row is added only when at least one parameter exists, and the Result
			// row only when a result type is set.
			if( param.length() > 0 )
			{
				section.addMetric( "Parameters:", MetricsPanel.MetricType.STRING ).set( param );
			}
			
			if( getModelItem().getResultType() != null )
			{
				section.addMetric( "Result:", MetricsPanel.MetricType.STRING ).set( getModelItem().getResultType() );
			}
		}
		catch( Exception e )
		{
			UISupport.showErrorMessage( e );
		}
		section.finish();

		CommonJScrollPane scrollPane = new CommonJScrollPane( metrics );
		scrollPane.setBorder(createViewContainerBorder());
		scrollPane.setBackgroundColor(GlobalStyles.Common.BACKGROUND_COLOR);
		return scrollPane;
	}

	@Override
	protected Component buildToolbar()
	{
		return null;
	}

}
