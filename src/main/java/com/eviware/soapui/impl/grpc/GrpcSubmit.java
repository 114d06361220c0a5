/*
 * Sends one gRPC request through a RequestTransport, either on a shared thread pool or on the
 * caller's thread, and tracks its progress as a Submit status. The constructor gathers listeners
 * from the request and from the global registry, then starts run. run puts the transport and
 * request into the submit context, lets each listener veto the send, calls the transport and
 * records the response or the exception. afterSubmit is sent either by cancel or by run when it
 * ends without a cancel.
 */
package com.eviware.soapui.impl.grpc;

import com.eviware.soapui.impl.multiconfiguration.grpc.GrpcRequest;
import com.eviware.soapui.impl.multiconfiguration.grpc.GrpcResponse;
import com.eviware.soapui.impl.wsdl.submit.RequestTransport;
import com.eviware.soapui.model.iface.Submit;
import com.eviware.soapui.model.iface.SubmitContext;
import com.eviware.soapui.model.iface.SubmitListener;
import com.welvitro.ready.core.Logging;
import com.welvitro.ready.core.Registries;
import com.welvitro.ready.core.ThreadPools;

import java.util.List;
import java.util.concurrent.Future;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class GrpcSubmit implements Runnable, Submit
{
	private static final Logger logger = LogManager.getLogger( GrpcSubmit.class );

	private static final String CANCELING_MESSAGE = "Canceling the request...";
	private static final String REQUEST_ERROR_MESSAGE = "An exception occurred while sending the request: %s";
	private static final String REQUEST_WARN_MESSAGE = "The request took 0 ms in thread %s.";
	private static final String RESPONSE_NOT_FOUND_MESSAGE = "No response was received for the request.";
	private static final String SUBMIT_LISTENER_ERROR = "Error in SubmitListener";
	private static final String NULL_FUTURE_ERROR = "Cannot wait on null future";

	private final GrpcRequest request;
	private GrpcResponse response;
	private Submit.Status status;
	private final SubmitListener[] listeners;
	private Exception error;
	private volatile Future<?> future;
	private final SubmitContext submitContext;
	private final RequestTransport transport;

	public GrpcSubmit( GrpcRequest request, SubmitContext submitContext, RequestTransport transport, boolean async )
	{
		this.request = request;
		this.submitContext = submitContext;
		this.transport = transport;

		List<SubmitListener> regListeners = Registries.getListenerRegistry().getListeners( SubmitListener.class );
		SubmitListener[] submitListeners = request.getSubmitListeners();
		// The request's own listeners come first, then the registry's, so they see beforeSubmit
		// earlier; with 2 request and 3 registry listeners, the registry ones fill indices 2 to 4.
		listeners = new SubmitListener[submitListeners.length + regListeners.size()];
		for( int i = 0; i < submitListeners.length; i++ )
		{
			listeners[i] = submitListeners[i];
		}
		for( int i = 0; i < regListeners.size(); i++ )
		{
			listeners[submitListeners.length + i] = regListeners.get( i );
		}
		error = null;
		status = Submit.Status.INITIALIZED;
		future = null;
		// In synchronous mode run finishes before the constructor returns and future stays null,
		// so waitUntilFinished then throws.
		if( async )
		{
			future = ThreadPools.getThreadPool().submit( this );
		}
		else
		{
			run();
		}
	}

	@Override
	public GrpcRequest getRequest()
	{
		return request;
	}

	@Override
	public GrpcResponse getResponse()
	{
		return response;
	}

	@Override
	public synchronized Status waitUntilFinished()
	{
		if( future != null )
		{
			if( !future.isDone() )
			{
				try
				{
					// Blocks until run ends; any failure is logged unless the context has a
					// LoadTestContext property, and the status is returned either way.
					future.get();
				}
				catch( Exception e )
				{
					if( !submitContext.hasProperty( "LoadTestContext" ) )
					{
						logger.error( e.getMessage(), e );
					}
				}
			}
			return getStatus();
		}
		else
		{
			throw new RuntimeException( NULL_FUTURE_ERROR );
		}
	}

	@Override
	public void cancel()
	{
		// Terminal states make cancel a no-op, so listeners are not told twice.
		if( status == Submit.Status.CANCELED || status == Submit.Status.FINISHED || status == Submit.Status.ERROR )
		{
			return;
		}
		logger.info( CANCELING_MESSAGE );
		// The transport is only aborted while the send is in flight.
		if( status == Submit.Status.RUNNING )
		{
			transport.abortRequest( submitContext );
		}
		status = Submit.Status.CANCELED;
		notifyListenersAfterSubmit();
	}

	@Override
	public Status getStatus()
	{
		return status;
	}

	@Override
	public Exception getError()
	{
		return error;
	}

	@Override
	public void run()
	{
		try
		{
			submitContext.setProperty( "requestTransport", transport );
			submitContext.setProperty( "grpcRequest", request );
			boolean shouldAbort = notifyListenersBeforeSubmit();
			if( shouldAbort )
			{
				return;
			}

			status = Submit.Status.RUNNING;
			response = (GrpcResponse) transport.sendRequest( submitContext, request );
			// A cancel that arrives during sendRequest has already set CANCELED, which must not be
			// overwritten with FINISHED.
			if( status != Submit.Status.CANCELED )
			{
				status = Submit.Status.FINISHED;
			}
			if( response != null )
			{
				// A reported time of zero is only warned about, naming the current thread's id.
				if( response.getTimeTaken() == 0L )
				{
					logger.warn( String.format( REQUEST_WARN_MESSAGE, Thread.currentThread().getId() ) );
				}
			}
			else
			{
				logger.warn( RESPONSE_NOT_FOUND_MESSAGE );
			}
		}
		catch( Exception e )
		{
			error = e;
			// After a cancel the exception is still stored in error, but the status stays CANCELED
			// and nothing is logged.
			if( status != Submit.Status.CANCELED )
			{
				status = Submit.Status.ERROR;
				logger.error( String.format( REQUEST_ERROR_MESSAGE, e ) );
				Logging.logError( e );
			}
		}
		finally
		{
			// Skipped when canceled because cancel has already notified listeners, and a vetoed
			// submit gets no afterSubmit at all.
			if( status != Submit.Status.CANCELED )
			{
				notifyListenersAfterSubmit();
			}
		}
	}

	private boolean notifyListenersBeforeSubmit()
	{
		for( SubmitListener listener : listeners )
		{
			try
			{
				// The first listener returning false ends the loop, so later listeners get no
				// beforeSubmit; a listener that throws is logged and does not veto.
				if( !listener.beforeSubmit( this, submitContext ) )
				{
					status = Submit.Status.CANCELED;
					return true;
				}
			}
			catch( Throwable e )
			{
				Logging.logError( e, SUBMIT_LISTENER_ERROR );
			}
		}
		return false;
	}

	private void notifyListenersAfterSubmit()
	{
		// A failing listener is logged and the remaining listeners are still called.
		for( SubmitListener listener : listeners )
		{
			try
			{
				listener.afterSubmit( this, submitContext );
			}
			catch( Throwable e )
			{
				Logging.logError( e );
			}
		}
	}
}
