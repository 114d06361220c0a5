/*
 * Carries out gRPC calls for a request. sendRequest resolves the proto method and call type from
 * the service definition, builds a client for the property-expanded endpoint (with TLS when the
 * service uses secure transport), runs the registered filters, makes the call, and wraps the
 * response messages and timing in a GrpcResponse. The submit context acts as shared state: request
 * messages and call credentials are read back from it after the filters run, so filters can
 * replace them. The client is published there so abortRequest can shut it down from another
 * thread. Call timing passes from doCall to the response through instance fields.
 */
package com.eviware.soapui.impl.grpc.submit;

import com.eviware.soapui.impl.grpc.GrpcMethod;
import com.eviware.soapui.impl.grpc.GrpcOperationType;
import com.eviware.soapui.impl.grpc.GrpcService;
import com.eviware.soapui.impl.grpc.support.GrpcInterfaceDefinition;
import com.eviware.soapui.impl.grpc.support.client.ReadyApiGrpcClient;
import com.eviware.soapui.impl.multiconfiguration.grpc.GrpcRequest;
import com.eviware.soapui.impl.multiconfiguration.grpc.GrpcRequestInterface;
import com.eviware.soapui.impl.multiconfiguration.grpc.GrpcResponse;
import com.eviware.soapui.impl.support.SSLUtils;
import com.eviware.soapui.impl.support.definition.InterfaceDefinition;
import com.eviware.soapui.impl.wsdl.submit.RequestFilter;
import com.eviware.soapui.impl.wsdl.submit.RequestTransport;
import com.eviware.soapui.model.iface.Request;
import com.eviware.soapui.model.iface.Response;
import com.eviware.soapui.model.iface.SubmitContext;
import com.eviware.soapui.model.propertyexpansion.PropertyExpander;
import com.eviware.soapui.support.protobuf.ProtoServiceDescriptor;
import com.google.protobuf.Descriptors;
import com.welvitro.ready.core.Logging;

import io.grpc.CallCredentials;
import io.grpc.ChannelCredentials;
import io.grpc.MethodDescriptor;
import io.grpc.TlsChannelCredentials;

import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;

public class GrpcClientRequestTransport implements RequestTransport
{
	/**
	 * Keys for submit context properties that this class shares with filters and with
	 * abortRequest.
	 */
	public static final String GRPC_CLIENT = "grpcClient";
	public static final String GRPC_REQUEST = "grpcRequest";
	public static final String GRPC_REQUEST_MESSAGES = "requestMessages";
	public static final String GRPC_CALL_CREDENTIAL = "callCredential";

	public static final String FILTERING_ERROR = "An error occurred while filtering gRPC request %s";

	private final List<RequestFilter> filters = new ArrayList<>();
	/**
	 * Wall-clock millisecond values written by doCall and then copied onto the response.
	 */
	private long timestamp = 0L;
	private long timeTaken = 0L;

	@Override
	public void addRequestFilter( RequestFilter filter )
	{
		filters.add( filter );
	}

	@Override
	public void removeRequestFilter( RequestFilter filter )
	{
		filters.remove( filter );
	}

	@Override
	public void abortRequest( SubmitContext submitContext )
	{
		// Finds a client only while sendRequest is inside its try block, because the finally block
		// removes it.
		ReadyApiGrpcClient grpcClient = (ReadyApiGrpcClient) submitContext.getProperty( GRPC_CLIENT );
		if( grpcClient == null )
		{
			return;
		}
		grpcClient.shutdown();
	}

	@Override
	public Response sendRequest( SubmitContext submitContext, Request request ) throws Exception
	{
		final GrpcRequest grpcRequest = (GrpcRequest) request;
		final ProtoServiceDescriptor serviceDescriptor = getServiceDescriptor( grpcRequest );
		final GrpcMethod grpcMethod = grpcRequest.getOperation();
		final String methodName = grpcMethod.getName();
		final Descriptors.MethodDescriptor protoMethod = serviceDescriptor.getMethodDescriptor( methodName );
		// Only the first operation of the method decides the call type.
		final MethodDescriptor.MethodType methodType = getMethodType( grpcMethod.getOperationAt( 0 ).getType() );
		final String expandedEndpoint = PropertyExpander.expandProperties( submitContext, grpcRequest.getEndpoint() );
		final GrpcService grpcService = (GrpcService) grpcRequest.getInterface();
		// Stays null when the service does not use secure transport.
		ChannelCredentials channelCredentials = null;
		if( grpcService.isSecureTransport() )
		{
			channelCredentials = createTlsChannelCredentials();
		}

		final ReadyApiGrpcClient grpcClient = new ReadyApiGrpcClient( expandedEndpoint, serviceDescriptor.getTypeRegistry(), channelCredentials, grpcRequest.isAddDefaultValuesToResponse() );
		// Stored before the filters run, because doCall reads the messages from the context rather
		// than from the request, so a filter can rewrite them.
		submitContext.setProperty( GRPC_REQUEST_MESSAGES, grpcRequest.getRequestMessages() );

		// Each filter's errors are caught and logged, so a failing filter does not stop the call.
		filterRequest( submitContext, grpcRequest );

		try
		{
			submitContext.setProperty( GRPC_CLIENT, grpcClient );
			final List<String> responseContents = doCall( submitContext, grpcClient, protoMethod, methodType );

			final GrpcResponse grpcResponse = new GrpcResponse( grpcRequest );
			grpcResponse.addResponseMessages( responseContents );
			grpcResponse.setTimestamp( timestamp );
			grpcResponse.setTimeTaken( timeTaken );
			return grpcResponse;

		}
		catch( Throwable throwable )
		{
			// Errors that are not Exceptions are logged and wrapped, because the method declares
			// only Exception.
			if( throwable instanceof Exception )
			{
				throw (Exception) throwable;
			}
			else
			{
				Logging.logError( throwable );
				throw new Exception( throwable );
			}
		}
		finally
		{
			// Clearing these keys makes a later abortRequest a no-op, and any call credential a
			// filter set applies to this call only.
			submitContext.removeProperty( GRPC_CLIENT );
			submitContext.removeProperty( GRPC_CALL_CREDENTIAL );
			grpcClient.shutdown();
			afterRequest( submitContext, grpcRequest );
		}
	}

	private void filterRequest( SubmitContext submitContext, GrpcRequestInterface grpcRequest )
	{
		for( RequestFilter filter : filters )
		{
			try
			{
				filter.filterRequest( submitContext, grpcRequest );
			}
			catch( Throwable e )
			{
				Logging.logError( e, String.format( FILTERING_ERROR, grpcRequest ) );
			}
		}
	}

	private void afterRequest( SubmitContext submitContext, GrpcRequest grpcRequest )
	{
		// Filters are undone in reverse order; unlike filterRequest, exceptions are not caught
		// here, so one leaves sendRequest from its finally block and skips the remaining filters.
		for( int c = filters.size() - 1; c >= 0; c-- )
		{
			RequestFilter filter = filters.get( c );
			filter.afterRequest( submitContext, grpcRequest );
		}
	}

	private List<String> doCall( final SubmitContext submitContext, final ReadyApiGrpcClient grpcClient, final Descriptors.MethodDescriptor protoMethod,
			final MethodDescriptor.MethodType methodType ) throws Exception
	{
		@SuppressWarnings( "unchecked" )
		final List<String> requestMessages = (List<String>) submitContext.getProperty( GRPC_REQUEST_MESSAGES );
		final CallCredentials callCredentials = (CallCredentials) submitContext.getProperty( GRPC_CALL_CREDENTIAL );

		// The timing brackets only the client call: a start at 1000 and an end at 1250 give a
		// timeTaken of 250.
		timestamp = System.currentTimeMillis();
		final List<String> responseMessages = grpcClient.call( protoMethod, methodType, requestMessages, callCredentials );
		timeTaken = System.currentTimeMillis() - timestamp;
		return responseMessages;
	}

	private ProtoServiceDescriptor getServiceDescriptor( GrpcRequestInterface grpcRequest ) throws Exception
	{
		GrpcService iface = (GrpcService) grpcRequest.getInterface();
		InterfaceDefinition<?> interfaceDefinition = iface.getDefinitionContext().getInterfaceDefinition();
		GrpcInterfaceDefinition grpcInterfaceDefinition = (GrpcInterfaceDefinition) interfaceDefinition;
		return grpcInterfaceDefinition.getServiceDescriptor();
	}

	private MethodDescriptor.MethodType getMethodType( GrpcOperationType operationType )
	{
		// Any operation type without a mapping gives UNKNOWN.
		MethodDescriptor.MethodType methodType = MethodDescriptor.MethodType.UNKNOWN;
		switch( operationType )
		{
		case UNARY:
			methodType = MethodDescriptor.MethodType.UNARY;
			break;
		case CLIENT_STREAM:
			methodType = MethodDescriptor.MethodType.CLIENT_STREAMING;
			break;
		case SERVER_STREAM:
			methodType = MethodDescriptor.MethodType.SERVER_STREAMING;
			break;
		case BI_DIRECTIONAL_STREAM:
			methodType = MethodDescriptor.MethodType.BIDI_STREAMING;
			break;
		default:
			break;
		}
		return methodType;
	}

	@Override
	public void insertRequestFilter( RequestFilter filter, RequestFilter refFilter )
	{
		// Inserts before refFilter, or appends when refFilter is absent: inserting X before B in
		// [A, B] gives [A, X, B].
		int ix = filters.indexOf( refFilter );
		if( ix == -1 )
		{
			filters.add( filter );
		}
		else
		{
			filters.add( ix, filter );
		}
	}

	private ChannelCredentials createTlsChannelCredentials()
	{
		// A keystore failure is logged and the credentials are built without client key managers.
		KeyManager[] keyManagers = null;
		try
		{
			keyManagers = getKeyManagers();
		}
		catch( Exception e )
		{
			Logging.logError( e );
		}

		TlsChannelCredentials.Builder builder = TlsChannelCredentials.newBuilder();
		if( keyManagers != null )
		{
			builder.keyManager( keyManagers );
		}
		return builder.build();
	}

	private KeyManager[] getKeyManagers ()
			throws KeyStoreException, CertificateException, IOException, NoSuchAlgorithmException, UnrecoverableKeyException {
		KeyStore keyStore = SSLUtils.getReadyApiKeystore();
		String password = SSLUtils.getKeyStorePassword();

		// With no keystore the method returns null, and no key manager is set on the TLS builder.
		if (keyStore != null) {
			KeyManagerFactory kmfactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
			kmfactory.init(keyStore, password.toCharArray());
			return kmfactory.getKeyManagers();
		}

		return null;
	}
}
