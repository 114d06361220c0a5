package com.welvitro.ready.core;

import com.welvitro.ready.core.event.bus.ReadyApiEventBus;

import net.engio.mbassy.bus.MBassador;
import net.engio.mbassy.bus.error.PublicationError;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The application-wide event bus, on MBassador.
 */
public class EventBus implements ReadyApiEventBus {

    private static final Logger log = LogManager.getLogger(EventBus.class);
    private static final EventBus instance = new EventBus();

    private final MBassador<Object> bus = new MBassador<>(EventBus::handlePublicationError);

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

    private static void handlePublicationError(PublicationError error) {
        log.error("Error while handling message [" + error.getPublishedMessage() + "]: " + error.getMessage(),
                error.getCause());
    }
}
