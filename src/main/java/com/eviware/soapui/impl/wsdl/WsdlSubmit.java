package com.eviware.soapui.impl.wsdl;

import com.eviware.soapui.impl.support.AbstractHttpRequest;
import com.eviware.soapui.impl.wsdl.submit.RequestTransport;
import com.eviware.soapui.model.iface.Response;
import com.eviware.soapui.model.iface.Submit;
import com.eviware.soapui.model.iface.SubmitContext;
import com.eviware.soapui.model.iface.SubmitListener;
import com.welvitro.ready.core.Logging;
import com.welvitro.ready.core.Registries;
import com.welvitro.ready.core.ThreadPools;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Future;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * One submit of a request through a transport, in the calling thread or in the thread pool; the request's and the
 * registered SubmitListeners are told before (any of them may cancel) and after.
 */
public class WsdlSubmit<T extends AbstractHttpRequest<?>> implements Runnable, Submit {

    private static final Logger logger = LogManager.getLogger(WsdlSubmit.class);

    private final T request;
    private final List<SubmitListener> listeners = new ArrayList<>();
    private final RequestTransport transport;
    private SubmitContext submitContext;
    private volatile Status status = Status.INITIALIZED;
    private volatile Response response;
    private volatile Exception error;
    private volatile Future<?> future;

    public WsdlSubmit(T request, Collection<SubmitListener> listeners, RequestTransport transport) {
        this.request = request;
        this.transport = transport;
        this.listeners.addAll(listeners);
        this.listeners.addAll(Registries.getListenerRegistry().getListeners(SubmitListener.class));
    }

    public void submitRequest(SubmitContext submitContext, boolean async) {
        this.submitContext = submitContext;
        if (async) {
            future = ThreadPools.getThreadPool().submit(this);
        } else {
            run();
        }
    }

    @Override
    public void run() {
        try {
            for (SubmitListener listener : listeners) {
                if (!listener.beforeSubmit(this, submitContext)) {
                    status = Status.CANCELED;
                    return;
                }
            }

            status = Status.RUNNING;
            Response result = transport.sendRequest(submitContext, request);
            if (status != Status.CANCELED) {
                response = result;
                status = Status.FINISHED;
            }
        } catch (Exception e) {
            if (status != Status.CANCELED) {
                error = e;
                status = Status.ERROR;
                logger.error("Exception in request: " + e);
            }
        } finally {
            if (status != Status.CANCELED) {
                notifyAfterSubmit();
            }
        }
    }

    private void notifyAfterSubmit() {
        for (SubmitListener listener : listeners) {
            try {
                listener.afterSubmit(this, submitContext);
            } catch (Throwable e) {
                Logging.logError(e);
            }
        }
    }

    @Override
    public T getRequest() {
        return request;
    }

    @Override
    public Response getResponse() {
        return response;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    @Override
    public Status waitUntilFinished() {
        if (future != null && !future.isDone()) {
            try {
                future.get();
            } catch (Exception e) {
                Logging.logError(e);
            }
        }
        return status;
    }

    @Override
    public void cancel() {
        if (status == Status.CANCELED || status == Status.FINISHED || status == Status.ERROR) {
            return;
        }
        logger.info("Canceling request...");
        if (status == Status.RUNNING) {
            transport.abortRequest(submitContext);
        }
        status = Status.CANCELED;
        notifyAfterSubmit();
    }

    @Override
    public Exception getError() {
        return error;
    }
}
