/*
 * Picks, builds and caches the definition context for a REST service, based on a stored definition
 * type and a definition URL. Swagger 2 and OpenAPI 3 get their own context classes, and every
 * other type falls back to WADL. The URL is the configured one, or for a generated service the
 * service name plus ".json". The context is built lazily on first request, rebuilt when the type
 * changes while a context exists, and dropped on release so the next request builds it again.
 * Resolving adds a missing-file prompt for Swagger 2 only, and view updates go to a registered
 * listener only for OpenAPI 3.
 */
package com.eviware.soapui.impl.rest;

import com.eviware.soapui.config.RestServiceConfig;
import com.eviware.soapui.impl.rest.actions.support.specification.SpecificationListener;
import com.eviware.soapui.impl.support.definition.support.AbstractDefinitionContext;
import com.eviware.soapui.impl.swagger.OpenAPIv3DefinitionContext;
import com.eviware.soapui.impl.swagger.SwaggerDefinitionContext;
import com.eviware.soapui.impl.wadl.WadlDefinitionContext;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.support.MessageSupport;
import com.eviware.soapui.support.StringUtils;
import com.eviware.soapui.support.resolver.ResolveContext;

import java.util.Objects;

public class RestServiceEx extends AbstractRestService
{
	private static final MessageSupport messages = MessageSupport.getMessages( RestServiceEx.class );
	private static final String JSON_EXTENSION = ".json";
	/**
	 * Read once from the config's WADL version. Field initializers run after the super
	 * constructor, so the config is already set here, and setDefinitionType keeps both values in
	 * step afterwards.
	 */
	private String definitionType = getConfig().getWadlVersion();
	private AbstractDefinitionContext definitionContext;
	private SpecificationListener specificationListener;

	public RestServiceEx( WsdlProject project, RestServiceConfig apiServiceConfig )
	{
		super( project, apiServiceConfig );
	}

	@Override
	public AbstractDefinitionContext getDefinitionContext()
	{
		// Lazy creation: the context is built on the first call and again after release has set it
		// back to null.
		if( definitionContext == null )
		{
			String definitionUrl = getDefinitionUrl();
			definitionContext = createDefinitionContext( definitionType, definitionUrl, this );
		}
		return definitionContext;
	}

	public String getDefinitionUrl()
	{
		// For example, a generated service named "Pets" gets "Pets.json".
		return isGenerated() ? generateDefinitionUrl() : getDefinition();
	}

	private String generateDefinitionUrl()
	{
		// String.valueOf turns a null name into "null", so this never throws on a missing name.
		return new StringBuilder( String.valueOf( getName() ) ).append( JSON_EXTENSION ).toString();
	}

	private AbstractDefinitionContext createDefinitionContext( String type, String url, RestServiceEx iface )
	{
		// A null or empty type skips both exact, case-sensitive matches and ends up with the WADL
		// context.
		if( StringUtils.hasContent( type ) )
		{
			if( type.equals( "https://swagger.io/swagger2/specification" ) )
			{
				return new SwaggerDefinitionContext( url, iface );
			}
			else if ( type.equals( "https://swagger.io/openapiv3/specification" ) )
			{
				return new OpenAPIv3DefinitionContext( url, iface );
			}
		}
		// Any type string not matched above lands here, and unlike the other two branches the WADL
		// context is not given this service.
		return new WadlDefinitionContext( url );
	}

	@Override
	public void setDefinitionContext( AbstractDefinitionContext definitionContext )
	{
		this.definitionContext = definitionContext;
		// Binds the supplied context back to this service, so a null argument throws here.
		this.definitionContext.setInterface( this );
	}

	public void setDefinitionType( String definitionType )
	{
		String oldDefinitionType = this.definitionType;
		this.definitionType = definitionType;
		// The new type is written into the config as well, so the stored WADL version always
		// matches the field.
		getConfig().setWadlVersion( this.definitionType );
		// Only an existing context is rebuilt, and only when the type really changed;
		// Objects.equals handles a null old type. If no context exists yet, the lazy getter picks
		// up the new type later.
		if( definitionContext != null && ! Objects.equals( oldDefinitionType, definitionType ) )
		{
			definitionContext = createDefinitionContext( this.definitionType, getDefinitionUrl(), this );
		}
	}

	public String getDefinitionType()
	{
		return definitionType;
	}

	@Override
	protected boolean isCached()
	{
		// Counts as cached if the current context reports so, otherwise the superclass decides.
		if( definitionContext != null && definitionContext.isCached() )
		{
			return true;
		}
		return super.isCached();
	}

	@Override
	public String getInterfaceType()
	{
		return "rest_ex";
	}

	@Override
	public String getDefinition()
	{
		return getConfig().getDefinitionUrl();
	}

	@Override
	public void setDefinition( String url, boolean updateCache ) throws Exception
	{
		// This is a no-op until a context has been built or set; it does not create one itself.
		if( definitionContext != null )
		{
			definitionContext.setDefinition( url, updateCache );
		}
	}

	@Override
	public String getType()
	{
		return "rest_ex";
	}

	@Override
	public void setDefinitionUrl( String url )
	{
		// The change event carries the old and new URLs and fires only after the config holds the
		// new value.
		String old = getDefinition();
		getConfig().setDefinitionUrl( url );
		notifyPropertyChanged( "definitionUrl", old, url );
	}

	@Override
	public void resolve( ResolveContext<?> context )
	{
		super.resolve( context );

		// Matched ignoring case, and only Swagger 2 services get the extra prompt for a missing
		// JSON file.
		if( "https://swagger.io/swagger2/specification".equalsIgnoreCase( definitionType ) )
		{
			String description = messages.get( "RestServiceEx.Resolve.Missing.Swagger.File.Description" );
			String selectFileTitle = messages.get( "RestServiceEx.Resolve.Select.Swagger.File.Title" );
			String filter = messages.get( "RestServiceEx.Resolve.Select.Swagger.File.Filter" );
			resolve( context, description, selectFileTitle, filter, "json" );
		}
	}

	@Override
	public void release()
	{
		// The context is released and cleared so that a later getDefinitionContext builds a fresh
		// one.
		if( definitionContext != null )
		{
			definitionContext.release();
			definitionContext = null;
		}
		super.release();
	}

	@Override
	public String getTechnicalId()
	{
		return getName();
	}

	public void updateDefinitionView()
	{
		// Returns quietly when no listener is registered or the type is not OpenAPI 3.
		if( specificationListener == null )
		{
			return;
		}
		if( !"https://swagger.io/openapiv3/specification".equals( getDefinitionType() ) )
		{
			return;
		}
		specificationListener.updateView();
	}

	public void setSpecificationListener( SpecificationListener specificationListener )
	{
		this.specificationListener = specificationListener;
	}
}
