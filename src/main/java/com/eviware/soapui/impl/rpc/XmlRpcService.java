/*
 * Models an XML-RPC service inside a project. It keeps an in-memory list of method objects that
 * mirrors the method entries of its XmlRpcServiceConfig. The constructor builds one method per
 * stored entry, registers the definition URL as an endpoint and then creates the auth profile
 * holder. AddMethod appends to both the config and the list, so their indexes stay aligned, and
 * resetConfigOnMove relies on that. The definition context is built lazily from the definition
 * URL.
 */
package com.eviware.soapui.impl.rpc;

import com.eviware.soapui.config.AuthProfileHolderEnvironmentSpecConfig;
import com.eviware.soapui.config.ModelItemConfig;
import com.eviware.soapui.config.XmlRpcMethodConfig;
import com.eviware.soapui.config.XmlRpcServiceConfig;
import com.eviware.soapui.environmentspec.AuthProfileHolderContainer;
import com.eviware.soapui.environmentspec.DefaultAuthProfileHolder;
import com.eviware.soapui.environmentspec.DefaultAuthProfileHolderConfigAdapter;
import com.eviware.soapui.impl.AuthRepository.AuthProfileHolder;
import com.eviware.soapui.impl.support.AbstractInterface;
import com.eviware.soapui.impl.support.definition.support.AbstractDefinitionCache;
import com.eviware.soapui.impl.support.definition.support.AbstractDefinitionContext;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.impl.wsdl.teststeps.BeanPathPropertySupport;
import com.eviware.soapui.support.StringUtils;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class XmlRpcService
	extends AbstractInterface<XmlRpcServiceConfig, XmlRpcMethod> implements AuthProfileHolderContainer
{
	/**
	 * Lets the shared auth-profile holder read, create and remove the environment spec stored on
	 * the service config.
	 */
	private class XmlRpcServiceAuthProfileHolderConfigAdapter extends DefaultAuthProfileHolderConfigAdapter<XmlRpcServiceConfig>
	{
		public XmlRpcServiceAuthProfileHolderConfigAdapter( XmlRpcServiceConfig config )
		{
			super( config );
		}

		@Override
		@Nullable
		protected AuthProfileHolderEnvironmentSpecConfig getEnvironmentSpec()
		{
			return getConfig().getEnvironmentSpec();
		}

		@Override
		@Nonnull
		protected AuthProfileHolderEnvironmentSpecConfig addNewEnvironmentSpec()
		{
			return getConfig().addNewEnvironmentSpec();
		}

		@Override
		protected void removeEnvironmentSpec()
		{
			getConfig().unsetEnvironmentSpec();
		}
	}


	/**
	 * Kept in the same order as the config's method entries; resetConfigOnMove pairs the two by
	 * index.
	 */
	private List<XmlRpcMethod> methods = new ArrayList<XmlRpcMethod>();
	private XmlRpcDefinitionContext xmlRpcContext;
	private final BeanPathPropertySupport definitionProperty;
	private AuthProfileHolder authProfileHolder;
	/**
	 * Runs last in the constructor and wraps the service config in the adapter, so auth settings
	 * are kept in that config.
	 */
	private void createAuthProfileHolder()
	{
		authProfileHolder = new DefaultAuthProfileHolder<>( this,
				new XmlRpcServiceAuthProfileHolderConfigAdapter( getConfig() ) );
	}

	@Override
	public AuthProfileHolder getAuthProfileHolder()
	{
		return authProfileHolder;
	}

	public final static String ICON_NAME = "/XmlRpcService.png";

	public XmlRpcService( WsdlProject project, XmlRpcServiceConfig serviceConfig )
	{
		super( serviceConfig, project, ICON_NAME );

		// Must be set before addDefinitionURLEndpoint, because getDefinition reads the definition
		// URL through this property.
		definitionProperty = new BeanPathPropertySupport( this, "definitionUrl" );
		addDefinitionURLEndpoint();

		for( XmlRpcMethodConfig methodConfig : serviceConfig.getMethodList() )
		{
			methods.add( new XmlRpcMethod( this, methodConfig ) );
		}
		createAuthProfileHolder();
	}
	
	/**
	 * Adds the definition URL to the endpoints unless an existing endpoint already matches it by
	 * StringUtils.sameString, so it is not added a second time.
	 */
	private void addDefinitionURLEndpoint()
	{
		String definition = getDefinition();
		for( String endpoint : getEndpoints() )
		{
			if( StringUtils.sameString( endpoint, definition ) )
				return;
		}
		addEndpoint( definition );
	}
	
	// maps the "integer" type name to "int", other names pass through unchanged
	private String CheckParameterTypeOut(String param){
	   if(param.equals("integer")){
	    	return "int";
	    }
	    
	    return param;
	}
	
	/**
	 * The config entry is added first, then wrapped and announced through fireOperationAdded.
	 * paramsStr[0] is the result type and the rest are parameter types, each passed through
	 * CheckParameterTypeOut. For example, {"integer","string","integer"} gives result "int" and
	 * parameters ["string","int"]. A null or empty array leaves both unset.
	 */
	public XmlRpcMethod AddMethod(String name, String help, String[] paramsStr)
	{
		XmlRpcMethodConfig config = getConfig().addNewMethod();
		
		config.setName(name);
		config.setHelp(help);
		if(paramsStr != null && paramsStr.length > 0){
			
			config.setResultParameter(CheckParameterTypeOut(paramsStr[0]));
		
		int i = 1;
		while(i < paramsStr.length){
			config.getParameterList().add(CheckParameterTypeOut(paramsStr[i]));
			i++;
		}
		}
		
		XmlRpcMethod method = new XmlRpcMethod(this, config);
		methods.add(method);
		fireOperationAdded( method );
		return method;
	}

	@Override
	public XmlRpcMethod getOperationAt( int index )
	{
		return methods.get( index );
	}

	@Override
	public int getOperationCount()
	{
		return methods.size();
	}

	@Override
	public XmlRpcMethod getOperationByName( String name )
	{
		return getWsdlModelItemByName( methods, name );
	}
	@Override
	public String getTechnicalId()
	{
		return getName();
	}

	@Override
	public List<XmlRpcMethod> getOperationList()
	{
		// Returns a copy, so callers that change the list do not alter the service's methods.
		return new ArrayList<XmlRpcMethod>( methods );
	}

	@Override
	public String getInterfaceType()
	{
		return "xmlrpc";
	}
	@Override
	public AbstractDefinitionContext getDefinitionContext()
	{
		return getXmlRpcContext();
	}

	@Override
	public String getDefinition()
	{
		return definitionProperty.get();
	}

	@Override
	public String getType()
	{
		return "xmlrpc";
	}

	@Override
	public boolean isDefinitionShareble()
	{
		return false;
	}
	/**
	 * Rebinds this service to the config in its new location. The config and the definition
	 * property are swapped first. The definition cache is then reinitialized from the new config
	 * when the context reports a cache, and any exception there is ignored. Each method then gets
	 * the method config at the same index, which assumes both lists share order and length.
	 */
	@Override
	public void resetConfigOnMove( ModelItemConfig config )
	{
		XmlRpcServiceConfig xmlRpcConfig = (XmlRpcServiceConfig) config;
		setConfig( xmlRpcConfig );
		definitionProperty.setConfig( config );

		try
		{
			XmlRpcDefinitionContext xmlRpcContext = getXmlRpcContext();
			if( xmlRpcContext.isCached() )
			{
				( (AbstractDefinitionCache) xmlRpcContext.getInterfaceDefinition().getDefinitionCache() ).reinitParts( xmlRpcConfig
						.getDefinitionCache() );
			}
		}
		catch( Exception e )
		{
			// no cache, don't refresh
		}

		for( int i = 0; i < methods.size(); i++ )
		{
			XmlRpcMethod method = methods.get( i );
			method.resetConfigOnMove( getConfig().getMethodArray( i ) );
		}
	}

	/**
	 * Created on the first call from the definition URL at that moment and reused afterwards, so
	 * later definition changes do not rebuild it.
	 */
	public XmlRpcDefinitionContext getXmlRpcContext()
	{
		if( xmlRpcContext == null )
		{
			xmlRpcContext = new XmlRpcDefinitionContext( getDefinition(), this );
		}
		return xmlRpcContext;
	}

}
