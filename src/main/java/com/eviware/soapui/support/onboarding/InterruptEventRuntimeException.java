package com.eviware.soapui.support.onboarding;

/**
 * Thrown while a tutorial runs to stop an input event on its way through the event dispatch thread;
 * {@link EventInterruptionExceptionSkipper} keeps it out of the error log.
 */
public class InterruptEventRuntimeException extends RuntimeException {
    public InterruptEventRuntimeException() {
        super("Event interrupted by the tutorial", null, false, false);
    }
}
