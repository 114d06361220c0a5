package com.eviware.soapui.support.onboarding;

/**
 * While installed, the uncaught-exception handler lets {@link InterruptEventRuntimeException}s (used to stop
 * input events during a tutorial) pass silently and hands every other exception to the handler it replaced.
 */
public class EventInterruptionExceptionSkipper implements Thread.UncaughtExceptionHandler {
    private static EventInterruptionExceptionSkipper installed;

    private final Thread.UncaughtExceptionHandler previous;

    private EventInterruptionExceptionSkipper(Thread.UncaughtExceptionHandler previous) {
        this.previous = previous;
    }

    public static synchronized void install() {
        if (installed != null) {
            return;
        }
        installed = new EventInterruptionExceptionSkipper(Thread.getDefaultUncaughtExceptionHandler());
        Thread.setDefaultUncaughtExceptionHandler(installed);
    }

    public static synchronized void uninstall() {
        if (installed == null) {
            return;
        }
        if (Thread.getDefaultUncaughtExceptionHandler() == installed) {
            Thread.setDefaultUncaughtExceptionHandler(installed.previous);
        }
        installed = null;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        if (throwable instanceof InterruptEventRuntimeException) {
            return;
        }
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        } else {
            System.err.print("Exception in thread \"" + thread.getName() + "\" ");
            throwable.printStackTrace(System.err);
        }
    }
}
