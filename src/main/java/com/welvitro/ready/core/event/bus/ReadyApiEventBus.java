package com.welvitro.ready.core.event.bus;

/**
 * The application's message bus. A registered listener receives every posted message that matches the parameter of
 * one of its methods annotated with <code>@net.engio.mbassy.listener.Handler</code>.
 */
public interface ReadyApiEventBus {

    void register(Object listener);

    void unregister(Object listener);

    /**
     * Delivers the message to the handlers in the calling thread, before returning.
     */
    void post(Object message);

    /**
     * Delivers the message to the handlers in a background thread and returns at once.
     */
    void postAsync(Object message);
}
