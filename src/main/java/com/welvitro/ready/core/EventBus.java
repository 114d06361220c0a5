package com.welvitro.ready.core;

import com.welvitro.ready.core.event.bus.ReadyApiEventBus;
import com.welvitro.ready.ui.swinginvoke.SwingInvoke;

import java.util.Map;

import net.engio.mbassy.bus.MBassador;
import net.engio.mbassy.bus.config.BusConfiguration;
import net.engio.mbassy.bus.config.Feature;
import net.engio.mbassy.bus.error.PublicationError;
import net.engio.mbassy.listener.Enveloped;
import net.engio.mbassy.listener.Handler;
import net.engio.mbassy.listener.MessageHandler;
import net.engio.mbassy.listener.MessageListener;
import net.engio.mbassy.listener.MetadataReader;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The application-wide event bus, on MBassador.
 */
public class EventBus implements ReadyApiEventBus {

    private static final Logger log = LogManager.getLogger(EventBus.class);
    private static final EventBus instance = new EventBus();

    private final MBassador<Object> bus = new MBassador<>(new BusConfiguration()
            .addFeature(Feature.SyncPubSub.Default().setMetadataReader(new SwingInvokeMetadataReader()))
            .addFeature(Feature.AsynchronousHandlerInvocation.Default())
            .addFeature(Feature.AsynchronousMessageDispatch.Default())
            .addPublicationErrorHandler(EventBus::handlePublicationError));

    private EventBus() {
    }

    public static ReadyApiEventBus getEventBus() {
        return instance;
    }

    @Override
    public void register(Object listener) {
        bus.subscribe(listener);
    }

    @Override
    public void unregister(Object listener) {
        bus.unsubscribe(listener);
    }

    @Override
    public void post(Object message) {
        bus.publish(message);
    }

    @Override
    public void postAsync(Object message) {
        bus.publishAsync(message);
    }

    // gives the handlers marked @SwingInvoke an invocation that runs them on the Swing event dispatch thread
    private static class SwingInvokeMetadataReader extends MetadataReader {

        @Override
        public MessageListener getMessageListener(Class target) {
            MessageListener listener = super.getMessageListener(target);
            MessageListener result = new MessageListener(target);
            for (MessageHandler handler : listener.getHandlers()) {
                if (handler.getAnnotation(SwingInvoke.class) == null) {
                    result.addHandler(handler);
                    continue;
                }
                Map<String, Object> properties = MessageHandler.Properties.Create(handler.getMethod(),
                        handler.getAnnotation(Handler.class), handler.getAnnotation(Enveloped.class), handler.getFilter(), result);
                properties.put(MessageHandler.Properties.Invocation, SwingHandlerInvocation.class);
                result.addHandler(new MessageHandler(properties));
            }
            return result;
        }
    }

    private static void handlePublicationError(PublicationError error) {
        log.error("Error while handling message [" + error.getPublishedMessage() + "]: " + error.getMessage(),
                error.getCause());
    }
}
