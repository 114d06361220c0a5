package com.welvitro.ready.core.event;

/**
 * Marks a message that is sent over the application's event bus.
 */
public interface ReadyApiMessage {
}
