/*
 * Keeps a project's named authorization profiles in memory, keyed by id, and mirrors every change
 * into the repository config and, for OAuth 1.0 and 2.0, into two legacy profile containers.
 * Construction loads each typed list from the repository config, imports legacy OAuth profiles
 * whose names are still free, and copies repository OAuth configs back into the legacy containers.
 * A shared property change listener on OAuth entries repeats that copy on later edits. Create,
 * delete and rename update the map and config, then notify listeners; the query methods filter
 * names or creatable types by service or model item.
 */
package com.eviware.soapui.impl.AuthRepository.Impl;

import com.eviware.soapui.config.AuthEntryTypeConfig;
import com.eviware.soapui.config.AuthRepositoryConfig;
import com.eviware.soapui.config.AwsSignatureAuthEntryConfig;
import com.eviware.soapui.config.BaseAuthEntryConfig;
import com.eviware.soapui.config.BasicAuthEntryConfig;
import com.eviware.soapui.config.CredentialsConfig;
import com.eviware.soapui.config.DigestAuthEntryConfig;
import com.eviware.soapui.config.KerberosAuthEntryConfig;
import com.eviware.soapui.config.NTLMAuthEntryConfig;
import com.eviware.soapui.config.OAuth10AuthEntryConfig;
import com.eviware.soapui.config.OAuth1ProfileContainerConfig;
import com.eviware.soapui.config.OAuth20AuthEntryConfig;
import com.eviware.soapui.config.OAuth20AzureAuthEntryConfig;
import com.eviware.soapui.config.OAuth2FlowConfig;
import com.eviware.soapui.config.OAuth2ProfileContainerConfig;
import com.eviware.soapui.config.ServiceConfig;
import com.eviware.soapui.impl.AuthRepository.AuthEntries.*;
import com.eviware.soapui.impl.AuthRepository.AuthProfileHolder;
import com.eviware.soapui.impl.AuthRepository.AuthRepository;
import com.eviware.soapui.impl.AuthRepository.AuthRepositoryListener;
import com.eviware.soapui.impl.AuthRepository.DataEntry.ConfigUtils;
import com.eviware.soapui.impl.grpc.GrpcMethod;
import com.eviware.soapui.impl.grpc.GrpcOperation;
import com.eviware.soapui.impl.grpc.GrpcService;
import com.eviware.soapui.impl.messagedrivenservice.BaseMessageDrivenOperation;
import com.eviware.soapui.impl.messagedrivenservice.MessageDrivenChannel;
import com.eviware.soapui.impl.messagedrivenservice.MessageDrivenService;
import com.eviware.soapui.impl.multiconfiguration.MCProtocolType;
import com.eviware.soapui.impl.multiconfiguration.MultiConfigurationTestStep;
import com.eviware.soapui.impl.rest.OAuth2AzureProfile;
import com.eviware.soapui.impl.rest.OAuth2Profile;
import com.eviware.soapui.impl.rpc.XmlRpcRequest;
import com.eviware.soapui.impl.wsdl.WsdlRequest;
import com.eviware.soapui.impl.wsdl.teststeps.HttpTestRequestInterface;
import com.eviware.soapui.impl.wsdl.teststeps.HttpTestRequestStepInterface;
import com.eviware.soapui.impl.wsdl.teststeps.TestRequest;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.Releasable;
import com.eviware.soapui.model.project.Project;
import com.eviware.soapui.model.propertyexpansion.PropertyExpansion;
import com.eviware.soapui.model.propertyexpansion.PropertyExpansionContainer;
import com.eviware.soapui.model.propertyexpansion.PropertyExpansionsResult;
import com.eviware.soapui.model.testsuite.TestStep;
import com.eviware.soapui.support.MessageSupport;
import com.eviware.soapui.support.StringUtils;
import com.eviware.soapui.support.UISupport;

import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AuthRepositoryImpl implements AuthRepository, AuthRepository.Internal,
	AuthRepository.Test, Releasable
{
	/**
	 * Sentinel from getAuthEntryConfigIndex for "no config element with that name"; each caller
	 * compares against it before using the result as a list index, so it must stay outside the
	 * 0-based range.
	 */
	private static int ENTRY_NOT_FOUND = -1;
	private final static MessageSupport messages = MessageSupport.getMessages( AuthRepositoryImpl.class );
	private final Project project;
	private final AuthRepositoryConfig configuration;
	private final OAuth2ProfileContainerConfig oAuth20Configuration;
	private final OAuth1ProfileContainerConfig oAuth10Configuration;
	@SuppressWarnings( "FieldMayBeFinal" )
	private Map<String, BaseAuthEntry> entries = new HashMap<>();
	@SuppressWarnings( "FieldMayBeFinal" )
	private CopyOnWriteArrayList<AuthRepositoryListener> listeners = new
		CopyOnWriteArrayList<>();
	/**
	 * One instance is shared by all OAuth 1.0 and 2.0 entries; any property change on any of them
	 * re-copies all repository OAuth configs into the legacy containers.
	 */
	private final PropertyChangeListener propertyChangeListener;

	public AuthRepositoryImpl( Project project, AuthRepositoryConfig configuration,
		OAuth2ProfileContainerConfig oAuth20Configuration,
		OAuth1ProfileContainerConfig oAuth10Configuration )
	{
		this.project = project;
		this.configuration = configuration;
		this.oAuth20Configuration = oAuth20Configuration;
		this.oAuth10Configuration = oAuth10Configuration;
		// Assigned before initFromConfiguration runs, because the legacy import attaches this
		// listener to entries; in the other order the final field would still be null when
		// attached.
		propertyChangeListener = ( evt ) -> updateLegacyAuthProfileSupport();
		initFromConfiguration();
	}

	private void initFromConfiguration()
	{
		assert ( configuration != null );
		// Each element of each typed list becomes one entry registered under its id; if two
		// elements yield the same id, the later put replaces the earlier entry in the map.
		for( BasicAuthEntryConfig config : configuration.getBasicAuthEntryList() )
		{
			BasicAuthEntry entry = new BasicAuthEntryImpl( config, this.project );
			entries.put( entry.getId(), entry );
		}
		for( DigestAuthEntryConfig config : configuration.getDigestAuthEntryList() )
		{
			DigestAuthEntry entry = new DigestAuthEntryImpl( config, project );
			entries.put( entry.getId(), entry );
		}
		for( KerberosAuthEntryConfig config : configuration.getKerberosAuthEntryList() )
		{
			KerberosAuthEntry entry = new KerberosAuthEntryImpl( config, project );
			entries.put( entry.getId(), entry );
		}
		for( NTLMAuthEntryConfig config : configuration.getNtlmAuthEntryList() )
		{
			NTLMAuthEntry entry = new NTLMAuthEntryImpl( config, project );
			entries.put( entry.getId(), entry );
		}
		for( OAuth10AuthEntryConfig config : configuration.getOAuth10AuthEntryList() )
		{
			OAuth10AuthEntry entry = new OAuth1Profile( config, project );
			entries.put( entry.getId(), entry );
		}
		for( OAuth20AuthEntryConfig config : configuration.getOAuth20AuthEntryList() )
		{
			OAuth20AuthEntry entry = new OAuth2Profile( config, project );
			entries.put( entry.getId(), entry );
		}
		for( OAuth20AzureAuthEntryConfig config : configuration.getOAuth20AzureAuthEntryList() )
		{
			OAuth20AzureAuthEntry entry = new OAuth2AzureProfile( config, project );
			entries.put( entry.getId(), entry );
		}
		for( AwsSignatureAuthEntryConfig config : configuration.getAwsSignatureAuthEntryList() )
		{
			AwsSignatureAuthEntryImpl entry = new AwsSignatureAuthEntryImpl( config, project );
			entries.put( entry.getId(), entry );
		}
		// Must run after all repository lists are loaded, because a legacy profile is skipped when
		// an entry with its name already exists.
		loadFromLegacyAuthProfileSupport();
	}

	@SuppressWarnings( "Duplicates" )
	private void fillAuthProfileHolderList( ModelItem item, List<AuthProfileHolder> list, String entryName )
	{
		// A null item ends the walk, so a null project or null child adds nothing.
		if( item == null )
			return;

		assert ( list != null );
		// Pre-order depth-first walk: the item is checked before its children, and a holder
		// matches only when its profile name equals entryName exactly (case-sensitive); a null
		// profile name never matches.
		if( item instanceof AuthProfileHolder )
		{
			AuthProfileHolder authProfileHolder = ( AuthProfileHolder ) item;
			String profileName = authProfileHolder.getAuthProfile();
			if( profileName != null && profileName.equals( entryName ) )
				list.add( authProfileHolder );
		}

		List<? extends ModelItem> children = item.getChildren();
		for( ModelItem child : children )
			fillAuthProfileHolderList( child, list, entryName );
	}

	/**
	 * Listeners are called synchronously in registration order, after the map and config have
	 * already been changed.
	 */
	private void fireEntryAdded( BaseAuthEntry entry )
	{
		for( AuthRepositoryListener listener : listeners )
			listener.entryAdded( entry );
	}

	private void fireEntryRenamed( String oldName, String newName )
	{
		for( AuthRepositoryListener listener : listeners )
			listener.entryRenamed( oldName, newName );
	}

	private void fireEntryRemoved( String entryName )
	{
		for( AuthRepositoryListener listener : listeners )
			listener.entryRemoved( entryName );
	}

	/**
	 * Imports profiles from the legacy OAuth containers and keeps those containers in sync afterwards.
	 */
	private void loadFromLegacyAuthProfileSupport()
	{
		// A legacy profile is added only if no entry has its name, so the repository entry wins on
		// a clash: with "token" in both the repository and the legacy container, only the
		// repository's "token" is kept.
		for( OAuth20AuthEntryConfig config : oAuth20Configuration.getOAuth2ProfileList() )
		{
			OAuth20AuthEntry entry = new OAuth2Profile( config, project );
			assert ( !StringUtils.isNullOrEmpty( entry.getName() ) );
			if( getEntry( entry.getName() ) == null )
				entries.put( entry.getId(), entry );
		}
		for( OAuth10AuthEntryConfig config : oAuth10Configuration.getOAuth1ProfileList() )
		{
			OAuth10AuthEntry entry = new OAuth1Profile( config, project );
			assert ( !StringUtils.isNullOrEmpty( entry.getName() ) );
			if( getEntry( entry.getName() ) == null )
				entries.put( entry.getId(), entry );
		}
		// Run right after the import so the legacy containers hold a copy of every named
		// repository OAuth profile before any listener is attached.
		updateLegacyAuthProfileSupport();

		// Attached to plain OAuth 1.0 and 2.0 entries from both sources; other types, including
		// Azure, never trigger the legacy sync.
		for( BaseAuthEntry entry : entries.values() )
		{
			if( entry.getType() == AuthEntryTypeConfig.O_AUTH_2_0 || entry.getType() == AuthEntryTypeConfig.O_AUTH_1_0 )
				entry.addPropertyChangeListener( propertyChangeListener );
		}
	}

	@SuppressWarnings ( "Duplicates" )
	private void updateLegacyAuthProfileSupport()
	{
		// Matches by name: unnamed repository configs are skipped, the first legacy profile with
		// the same name is overwritten via set, and otherwise a new legacy element is appended.
		// With repository "a","b" and legacy "b", legacy "b" is overwritten and "a" appended.
		// Nothing is removed here; removeEntryFromConfig handles removal.
		for( OAuth10AuthEntryConfig config : configuration.getOAuth10AuthEntryList() )
		{
			String name = config.getName();
			if( StringUtils.isNullOrEmpty( name ) )
				continue;

			int index = getAuthEntryConfigIndex( oAuth10Configuration.getOAuth1ProfileList(), name );
			if( index == ENTRY_NOT_FOUND )
				oAuth10Configuration.addNewOAuth1Profile().set( config );
			else
				oAuth10Configuration.getOAuth1ProfileArray( index ).set( config );
		}

		// Covers the whole OAuth 2.0 config list, which also holds the JWT bearer configs that
		// createEntry adds there.
		for( OAuth20AuthEntryConfig config : configuration.getOAuth20AuthEntryList() )
		{
			String name = config.getName();
			if( StringUtils.isNullOrEmpty( name ) )
				continue;

			int index = getAuthEntryConfigIndex( oAuth20Configuration.getOAuth2ProfileList(), name );
			if( index == ENTRY_NOT_FOUND )
				oAuth20Configuration.addNewOAuth2Profile().set( config );
			else
				oAuth20Configuration.getOAuth2ProfileArray( index ).set( config );
		}
	}

	/**
	 * Holds nothing to free here; listener registrations and the shared property change listener
	 * stay attached.
	 */
	@Override
	public void release()
	{
	}

	@Override
	public PropertyExpansion[] getPropertyExpansions()
	{
		// The assertion expects every entry to expose property expansions; with assertions
		// disabled, a non-conforming entry fails at the cast with ClassCastException instead.
		PropertyExpansionsResult result = new PropertyExpansionsResult( project, this );
		for( BaseAuthEntry entry : entries.values() )
		{
			assert ( entry instanceof PropertyExpansionContainer );
			result.addAll( ( ( PropertyExpansionContainer ) entry ).getPropertyExpansions() );
		}
		return result.toArray();
	}

	@Override
	public List<BaseAuthEntry> getEntryList()
	{
		// A fresh copy, so callers may change it without touching the map; its order follows
		// unspecified HashMap iteration.
		return new ArrayList<>( entries.values() );
	}

	@Nullable
	@Override
	public BaseAuthEntry getEntry( String name )
	{
		// Exact, case-sensitive name match by linear scan; a null name returns null at once, and
		// entries with null names never match.
		if( name == null )
			return null;

		for( BaseAuthEntry entry : entries.values() )
		{
			if( name.equals( entry.getName() ) )
				return entry;
		}
		return null;
	}

	@Override
	@SuppressWarnings ( "Duplicates" )
	public BaseAuthEntry createEntry( AuthEntryTypeConfig.Enum entryType, @Nonnull String entryName )
	{
		// NO_AUTHORIZATION is a selection value, not a stored profile, so nothing is created and
		// null is returned. For the other types, a config element is first appended to that type's
		// list, then the entry is built on it, named, registered and announced.
		if( entryType == AuthEntryTypeConfig.NO_AUTHORIZATION )
			return null;

		BaseAuthEntry result = null;
		if( entryType.equals( AuthEntryTypeConfig.BASIC ) )
		{
			BasicAuthEntryConfig config = configuration.addNewBasicAuthEntry();
			result = new BasicAuthEntryImpl( config, project );
		}
		else if( entryType.equals( AuthEntryTypeConfig.DIGEST ) )
		{
			DigestAuthEntryConfig config = configuration.addNewDigestAuthEntry();
			result = new DigestAuthEntryImpl( config, project );
		}
		else if( entryType.equals( AuthEntryTypeConfig.NTLM ) )
		{
			NTLMAuthEntryConfig config = configuration.addNewNtlmAuthEntry();
			result = new NTLMAuthEntryImpl( config, project );
		}
		else if( entryType.equals( AuthEntryTypeConfig.SPNEGO_KERBEROS ) )
		{
			KerberosAuthEntryConfig config = configuration.addNewKerberosAuthEntry();
			result = new KerberosAuthEntryImpl( config, project );
		}
		else if( entryType.equals( AuthEntryTypeConfig.O_AUTH_2_0_AZURE ) )
		{
			OAuth20AzureAuthEntryConfig config = configuration.addNewOAuth20AzureAuthEntry();
			result = new OAuth2AzureProfile( config, project );
		}
		else if( entryType.equals( AuthEntryTypeConfig.O_AUTH_2_0_JWT_BEARER ) )
		{
			// JWT bearer uses the same config list and profile class as plain OAuth 2.0; only the
			// flow set here, before construction, tells them apart.
			OAuth20AuthEntryConfig config = configuration.addNewOAuth20AuthEntry();
			config.setOAuth2Flow( OAuth2FlowConfig.JWT_GRANT );
			result = new OAuth2Profile( config, project );
		}
		else if( entryType.equals( AuthEntryTypeConfig.O_AUTH_2_0 ) )
		{
			OAuth20AuthEntryConfig config = configuration.addNewOAuth20AuthEntry();
			config.getOAuth2Flow();
			result = new OAuth2Profile( config, project );
			// Only plain OAuth 2.0 and 1.0 entries get the sync listener, the same two types the
			// legacy import attaches it to.
			result.addPropertyChangeListener( propertyChangeListener );
		}
		else if( entryType.equals( AuthEntryTypeConfig.O_AUTH_1_0 ) )
		{
			OAuth10AuthEntryConfig config = configuration.addNewOAuth10AuthEntry();
			result = new OAuth1Profile( config, project );
			result.addPropertyChangeListener( propertyChangeListener );
		}
		else if( entryType.equals( AuthEntryTypeConfig.AWS_SIGNATURE ) )
		{
			AwsSignatureAuthEntryConfig config = configuration.addNewAwsSignatureAuthEntry();
			result = new AwsSignatureAuthEntryImpl( config, project );
		}
		else
		{
			assert ( false );
		}
		// No uniqueness or reserved-name check happens here; isValidProfileName is the separate
		// check for empty, reserved and duplicate names.
		result.setName( entryName );
		entries.put( result.getId(), result );
		fireEntryAdded( result );
		return result;
	}

	@SuppressWarnings ( "Duplicates" )
	private void removeEntryFromConfig( AuthEntryTypeConfig.Enum entryType, @Nonnull String entryName )
	{
		// Removes only the first element of the entry's type whose name matches; a missing name is
		// silently ignored.
		int index;
		if( entryType.equals( AuthEntryTypeConfig.BASIC ) )
		{
			index = getAuthEntryConfigIndex( configuration.getBasicAuthEntryList(), entryName );
			if( index != ENTRY_NOT_FOUND )
				configuration.removeBasicAuthEntry( index );
		}
		else if( entryType.equals( AuthEntryTypeConfig.DIGEST ) )
		{
			index = getAuthEntryConfigIndex( configuration.getDigestAuthEntryList(), entryName );
			if( index != ENTRY_NOT_FOUND )
				configuration.removeDigestAuthEntry( index );
		}
		else if( entryType.equals( AuthEntryTypeConfig.NTLM ) )
		{
			index = getAuthEntryConfigIndex( configuration.getNtlmAuthEntryList(), entryName );
			if( index != ENTRY_NOT_FOUND )
				configuration.removeNtlmAuthEntry( index );
		}
		else if( entryType.equals( AuthEntryTypeConfig.SPNEGO_KERBEROS ) )
		{
			index = getAuthEntryConfigIndex( configuration.getKerberosAuthEntryList(), entryName );
			if( index != ENTRY_NOT_FOUND )
				configuration.removeKerberosAuthEntry( index );
		}
		else if( entryType.equals( AuthEntryTypeConfig.O_AUTH_2_0_AZURE ) )
		{
			index = getAuthEntryConfigIndex( configuration.getOAuth20AzureAuthEntryList(), entryName );
			if( index != ENTRY_NOT_FOUND )
				configuration.removeOAuth20AzureAuthEntry( index );
		}
		else if( entryType.equals( AuthEntryTypeConfig.O_AUTH_2_0 ) )
		{
			index = getAuthEntryConfigIndex( configuration.getOAuth20AuthEntryList(), entryName );
			if( index != ENTRY_NOT_FOUND )
				configuration.removeOAuth20AuthEntry( index );

			// The legacy copy must also go, or the next load would find no entry with that name
			// and import the deleted profile again from the legacy container.
			index = getAuthEntryConfigIndex( oAuth20Configuration.getOAuth2ProfileList(), entryName );
			if( index != ENTRY_NOT_FOUND )
				oAuth20Configuration.removeOAuth2Profile( index );
		}
		else if( entryType.equals( AuthEntryTypeConfig.O_AUTH_1_0 ) )
		{
			index = getAuthEntryConfigIndex( configuration.getOAuth10AuthEntryList(), entryName );
			if( index != ENTRY_NOT_FOUND )
				configuration.removeOAuth10AuthEntry( index );

			index = getAuthEntryConfigIndex( oAuth10Configuration.getOAuth1ProfileList(), entryName );
			if( index != ENTRY_NOT_FOUND )
				oAuth10Configuration.removeOAuth1Profile( index );

		}
		else if( entryType.equals( AuthEntryTypeConfig.AWS_SIGNATURE ) )
		{
			index = getAuthEntryConfigIndex( configuration.getAwsSignatureAuthEntryList(), entryName );
			if( index != ENTRY_NOT_FOUND )
				configuration.removeAwsSignatureAuthEntry( index );

		}
		else
		{
			assert ( false );
		}
	}

	/**
	 * Returns the 0-based position of the first element whose name equals entryName, so names
	 * ["x","y","y"] with "y" give 1; a null name returns the sentinel without scanning.
	 */
	private int getAuthEntryConfigIndex( List<? extends BaseAuthEntryConfig> authList, String entryName )
	{
		if( entryName == null )
			return ENTRY_NOT_FOUND;
		for( int i = 0; i < authList.size(); i++ )
		{
			if( entryName.equals( authList.get( i ).getName() ) )
				return i;
		}
		return ENTRY_NOT_FOUND;
	}

	@Override
	public List<String> getSupportedEntryNames( ServiceConfig.Type.Enum serviceType )
	{
		List<String> result = new ArrayList<>();
		// REST and GraphQL accept every named entry; any other unlisted service type keeps the
		// empty list created above.
		if( serviceType == ServiceConfig.Type.REST || serviceType == ServiceConfig.Type.GRAPH_QL )
		{
			result = getSupportedEntryNames();
		}
		else if( serviceType == ServiceConfig.Type.SOAP )
		{
			result = getSoapSupportedEntryNames();
		}
		else if( serviceType == ServiceConfig.Type.MESSAGE_DRIVEN )
		{
			result = getKafkaSupportedEntryNames();
		}
		else if( serviceType == ServiceConfig.Type.G_RPC )
		{
			result = getGrpcSupportedEntryNames();
		}
		return result;
	}

	private List<String> getSupportedEntryNames()
	{
		ArrayList<String> result = new ArrayList<>();
		for( BaseAuthEntry entry : entries.values() )
		{
			// Entries with null or empty names are never offered for selection.
			if( StringUtils.hasContent( entry.getName() ) )
				result.add( entry.getName() );
		}
		return result;
	}

	@Override
	@Deprecated
	public List<String> getRestSupportedEntryNames()
	{
		return getSupportedEntryNames();
	}

	@Override
	@Deprecated
	public List<String> getSoapSupportedEntryNames()
	{
		ArrayList<String> result = new ArrayList<>();
		for( BaseAuthEntry entry : entries.values() )
		{
			// SOAP excludes every OAuth variant; all other named entries are kept.
			if( entry.getType() == AuthEntryTypeConfig.O_AUTH_1_0 ||
				entry.getType() == AuthEntryTypeConfig.O_AUTH_2_0 ||
				entry.getType() == AuthEntryTypeConfig.O_AUTH_2_0_AZURE ||
				entry.getType() == AuthEntryTypeConfig.O_AUTH_2_0_JWT_BEARER )
				continue;

			if( StringUtils.hasContent( entry.getName() ) )
				result.add( entry.getName() );
		}
		return result;
	}

	@Override
	@Deprecated
	public List<String> getKafkaSupportedEntryNames()
	{
		ArrayList<String> result = new ArrayList<>();
		for( BaseAuthEntry entry : entries.values() )
		{
			// Only exact Basic or OAuth 2.0 types qualify, so Azure and JWT bearer types are left
			// out.
			if( StringUtils.hasContent( entry.getName() ) &&
				( entry.getType().equals( AuthEntryTypeConfig.BASIC ) || entry.getType().equals( AuthEntryTypeConfig.O_AUTH_2_0 ) ) )
				result.add( entry.getName() );
		}
		return result;
	}

	private List<String> getGrpcSupportedEntryNames()
	{
		ArrayList<String> result = new ArrayList<>();
		for( BaseAuthEntry entry : entries.values() )
		{
			// gRPC offers only entries whose type is exactly OAuth 2.0.
			if( StringUtils.hasContent( entry.getName() ) &&
				( entry.getType().equals( AuthEntryTypeConfig.O_AUTH_2_0 ) ) )
			{
				result.add( entry.getName() );
			}
		}
		return result;
	}

	@Override
	public List<String> getMultiConfigurationSupportedEntryNames( MultiConfigurationTestStep multiConfigurationTestStep )
	{
		// Matched against each protocol's displayable name; an unknown or null protocol name
		// yields Collections.emptyList(), which is immutable, so callers must not add to it.
		String protocolName = multiConfigurationTestStep.getProtocolName();
		if( MCProtocolType.KAFKA.getDisplayableName().equals( protocolName ) )
		{
			return getKafkaSupportedEntryNames();
		}
		if( MCProtocolType.REST.getDisplayableName().equals( protocolName ) )
		{
			return getRestSupportedEntryNames();
		}
		if( MCProtocolType.GRPC.getDisplayableName().equals( protocolName ) )
		{
			return getGrpcSupportedEntryNames();
		}
		return Collections.emptyList();
	}

	@Override
	public List<String> getProfileNamesForModelItem( ModelItem modelItem, Boolean includeSeparator )
	{
		ArrayList<String> items = new ArrayList<>();
		List<String> values;

		// The first matching instanceof branch picks the filter; model items that match none fall
		// back to every named entry.
		if( modelItem instanceof BaseMessageDrivenOperation || modelItem instanceof MessageDrivenChannel || modelItem instanceof MessageDrivenService )
		{
			values = this.getKafkaSupportedEntryNames();
		}
		else if( modelItem instanceof GrpcOperation || modelItem instanceof GrpcMethod || modelItem instanceof GrpcService )
		{
			values = this.getGrpcSupportedEntryNames();
		}
		else if( modelItem instanceof MultiConfigurationTestStep )
		{
			values = this.getMultiConfigurationSupportedEntryNames( ( MultiConfigurationTestStep ) modelItem );
		}
		else if( modelItem instanceof WsdlRequest || modelItem instanceof XmlRpcRequest )
		{
			values = this.getSoapSupportedEntryNames();
		}
		else
		{
			values = this.getSupportedEntryNames();
		}

		// The separator is added only after at least one real name; with no matching entries the
		// list starts directly with the no-authorization value.
		if( values.size() > 0 )
		{
			items.addAll( values );
			// includeSeparator is a boxed Boolean, so a null argument throws NullPointerException
			// on unboxing.
			if( includeSeparator )
				items.add( "------------------" );
		}
		items.add( AuthEntryTypeConfig.NO_AUTHORIZATION.toString() );

		// A project has no parent to inherit from, so only non-project items get this choice.
		if( !( modelItem instanceof Project ) )
			items.add( AuthEntryTypeConfig.INHERIT_FROM_PARENT.toString() );

		// Inheriting from the service is offered only to test steps or test requests still
		// attached to an interface; see isRequestWithoutService.
		if( ( modelItem instanceof TestStep || modelItem instanceof TestRequest ) && !isRequestWithoutService( modelItem ) )
		{
			items.add( AuthEntryTypeConfig.INHERIT_FROM_SERVICE.toString() );
		}
		return items;
	}

	@Override
	@Deprecated
	public List<String> getSupportedProfileNames()
	{
		return getSupportedProfileTypes();
	}

	@Override
	public List<String> getSupportedProfileTypes()
	{
		// Every enum string minus the three pseudo-types that cannot be created as profiles; the
		// SOAP variant removes more from this list, so it has to be modifiable and built new on
		// each call.
		List<String> profiles = ConfigUtils.getConfigEnumStringList( AuthEntryTypeConfig.Enum.table );
		profiles.remove( AuthEntryTypeConfig.NO_AUTHORIZATION.toString() );
		profiles.remove( AuthEntryTypeConfig.INHERIT_FROM_PARENT.toString() );
		profiles.remove( AuthEntryTypeConfig.INHERIT_FROM_SERVICE.toString() );
		return profiles;
	}

	private boolean isRequestWithoutService( ModelItem modelItem )
	{
		// A request or step counts as having no service when getInterface() returns null; other
		// model items never do.
		if( modelItem instanceof HttpTestRequestInterface && ( ( HttpTestRequestInterface ) modelItem ).getInterface() == null )
		{
			return true;
		}
		else if( modelItem instanceof HttpTestRequestStepInterface && ( ( HttpTestRequestStepInterface ) modelItem ).getInterface() == null )
		{
			return true;
		}
		return false;
	}

	@Override
	public List<String> getRequestBuiltInProfiles()
	{
		// A fixed list of three types, independent of the stored entries.
		ArrayList<String> addEditOptions = new ArrayList<>();
		addEditOptions.add( AuthEntryTypeConfig.BASIC.toString() );
		addEditOptions.add( AuthEntryTypeConfig.NTLM.toString() );
		addEditOptions.add( AuthEntryTypeConfig.SPNEGO_KERBEROS.toString() );
		return addEditOptions;
	}

	@Override
	@SuppressWarnings ( "Duplicates" )
	public List<AuthProfileHolder> getAuthProfileHolderListByEntryName( String entryName )
	{
		// A null project gives an empty list instead of a walk.
		List<AuthProfileHolder> result = new ArrayList<>();
		if( project != null )
			fillAuthProfileHolderList( project, result, entryName );

		return result;
	}

	@Override
	public void deleteEntry( String name )
	{
		// Found by name, removed from the map by id and from config by type and name, then
		// announced; an unknown name is a no-op with no event.
		BaseAuthEntry entry = getEntry( name );
		if( entry != null )
		{
			entries.remove( entry.getId() );
			removeEntryFromConfig( entry.getType(), name );
			fireEntryRemoved( name );
		}
	}

	@SuppressWarnings( "Duplicates" )
	@Override
	public void renameEntry( String oldName, String newName )
	{
		BaseAuthEntry entry = getEntry( oldName );
		if( entry != null )
		{
			// The legacy copy is renamed by the old name so it keeps matching the entry; otherwise
			// the next load would see the old name free and import the legacy copy as an extra
			// profile. newName is not validated here.
			if( entry.getType() == AuthEntryTypeConfig.O_AUTH_1_0 )
			{
				int index = getAuthEntryConfigIndex( oAuth10Configuration.getOAuth1ProfileList(), oldName );
				if( index != ENTRY_NOT_FOUND )
					oAuth10Configuration.getOAuth1ProfileArray( index ).setName( newName );
			}
			if( entry.getType() == AuthEntryTypeConfig.O_AUTH_2_0 )
			{
				int index = getAuthEntryConfigIndex( oAuth20Configuration.getOAuth2ProfileList(), oldName );
				if( index != ENTRY_NOT_FOUND )
					oAuth20Configuration.getOAuth2ProfileArray( index ).setName( newName );
			}

			entry.setName( newName );
			fireEntryRenamed( oldName, newName );
		}
	}

	@Override
	public void addListener( AuthRepositoryListener listener )
	{
		// The list does not deduplicate: a listener added twice is notified twice, and each
		// removeListener call removes one occurrence.
		listeners.add( listener );
	}

	@Override
	public void removeListener( AuthRepositoryListener listener )
	{
		listeners.remove( listener );
	}

	@Override
	public Project getProject()
	{
		return project;
	}

	@Override
	public AuthRepositoryConfig getConfig()
	{
		return configuration;
	}

	@Override
	public boolean isValidProfileName( String newName, boolean showError )
	{
		// Each rejecting path sets errorMessage before returning, and the finally block shows it
		// only when showError is true; this also covers the duplicate case, which falls through to
		// the last return false.
		String errorMessage = null;
		try
		{
			if( StringUtils.isNullOrEmpty( newName ) )
			{
				errorMessage = messages.get( "AuthRepository.error.ProfileName.CantBeEmpty" );
				return false;
			}

			// Reserved names are every AuthEntryTypeConfig string, two credential auth types and
			// the fixed labels below, all compared exactly and case-sensitively.
			List<String> values = ConfigUtils.getConfigEnumStringList( AuthEntryTypeConfig.Enum.table );
			values.add( CredentialsConfig.AuthType.PREEMPTIVE.toString() );
			values.add( CredentialsConfig.AuthType.GLOBAL_HTTP_SETTINGS.toString() );

			if( values.contains( newName ) ||
				newName.equals( "------------------" ) ||   // separator used in the profile list
				newName.equals( "----- Add Auth Profile ----" ) ||
				newName.equals( "Basic (Built-in)" ) ||
				newName.equals( "NTLM (Built-in)" ) ||
				newName.equals( "SPNEGO/Kerberos (Built-in)" ) )
			{
				errorMessage = String.format( messages.get( "AuthRepository.error.ProfileName.Reserved" ), newName );
				return false;
			}
			else if( getEntry( newName ) == null )
				return true;
			else
			{
				errorMessage = String.format( messages.get( "AuthRepository.error.ProfileName.AlreadyExists" ), newName );
			}
		}
		finally
		{
			if( StringUtils.hasContent( errorMessage ) && showError )
				UISupport.showErrorMessage( errorMessage );
		}
		return false;
	}

	@Override
	public OAuth20AuthEntry addNewOAuth2Profile( String name )
	{
		// The O_AUTH_2_0 branch of createEntry builds an OAuth2Profile, which is assignable to
		// OAuth20AuthEntry, so this cast matches it; the name is not validated.
		return ( OAuth20AuthEntry ) createEntry( AuthEntryTypeConfig.O_AUTH_2_0, name );
	}

	@Override
	public void insertOAuth2Profile( OAuth20AuthEntry profile )
	{
		// Replaces any entry with the same id in the map only: no config element is added, no
		// listener is notified and no sync listener is attached.
		entries.remove( profile.getId() );
		entries.put( profile.getId(), profile );
	}

	@Override
	public List<OAuth20AuthEntry> getOAuth2ProfileList()
	{
		// Only entries whose getType() is exactly O_AUTH_2_0 are returned.
		List<OAuth20AuthEntry> result = new ArrayList<>();
		for( BaseAuthEntry entry : entries.values() )
		{
			if( entry.getType() == AuthEntryTypeConfig.O_AUTH_2_0 )
				result.add( ( OAuth20AuthEntry ) entry );
		}
		return result;
	}

	private List<OAuth10AuthEntry> getOAuth1ProfileList()
	{
		List<OAuth10AuthEntry> result = new ArrayList<>();
		for( BaseAuthEntry entry : entries.values() )
		{
			if( entry.getType() == AuthEntryTypeConfig.O_AUTH_1_0 )
				result.add( ( OAuth10AuthEntry ) entry );
		}
		return result;
	}

	@Override
	@Deprecated
	public List<String> getRestSupportedProfileNames()
	{
		// These deprecated methods return creatable profile types, not the names of stored
		// entries.
		return getSupportedProfileTypes();
	}

	@Override
	@Deprecated
	public List<String> getSoapSupportedProfileNames()
	{
		return getSoapSupportedProfileTypes();
	}

	@Override
	@Deprecated
	public List<String> getKafkaSupportedProfileNames()
	{
		return getKafkaSupportedProfileTypes();
	}

	@Override
	public List<String> getSupportedProfileTypes( ServiceConfig.Type.Enum serviceType )
	{
		// Unknown service types get the empty list created here.
		List<String> supportedTypes = new ArrayList<>();
		if( serviceType == ServiceConfig.Type.REST || serviceType == ServiceConfig.Type.GRAPH_QL )
		{
			supportedTypes = getSupportedProfileTypes();
		}
		else if( serviceType == ServiceConfig.Type.SOAP )
		{
			supportedTypes = getSoapSupportedProfileTypes();
		}
		else if( serviceType == ServiceConfig.Type.MESSAGE_DRIVEN )
		{
			supportedTypes = getKafkaSupportedProfileTypes();
		}
		else if( serviceType == ServiceConfig.Type.G_RPC )
		{
			supportedTypes = getGrpcSupportedProfileTypes();
		}
		return supportedTypes;
	}

	private List<String> getSoapSupportedProfileTypes()
	{
		// Starts from a freshly built list of creatable types, so removing the OAuth variants here
		// never changes what other callers get.
		List<String> profiles = getSupportedProfileTypes();
		profiles.remove( AuthEntryTypeConfig.O_AUTH_1_0.toString() );
		profiles.remove( AuthEntryTypeConfig.O_AUTH_2_0.toString() );
		profiles.remove( AuthEntryTypeConfig.O_AUTH_2_0_AZURE.toString() );
		profiles.remove( AuthEntryTypeConfig.O_AUTH_2_0_JWT_BEARER.toString() );
		return profiles;
	}

	private List<String> getKafkaSupportedProfileTypes()
	{
		// Message-driven services may create only Basic profiles, although
		// getKafkaSupportedEntryNames also offers existing OAuth 2.0 entries.
		List<String> profiles = new ArrayList<>();
		profiles.add( AuthEntryTypeConfig.BASIC.toString() );
		return profiles;
	}

	private List<String> getGrpcSupportedProfileTypes()
	{
		List<String> profiles = new ArrayList<>();
		// gRPC may create only OAuth 2.0 profiles, the same type getGrpcSupportedEntryNames
		// filters on.
		profiles.add( AuthEntryTypeConfig.O_AUTH_2_0.toString() );
		return profiles;
	}

}
