package com.welvitro.ready.util.ui;

/**
 * A value that is built the first time it is asked for.
 */
public abstract class LazyInitialization<T> {

    private T value;
    private boolean initialized;

    protected abstract T initialize();

    public synchronized T get() {
        if (!initialized) {
            value = initialize();
            initialized = true;
        }
        return value;
    }

    public synchronized boolean isInitialized() {
        return initialized;
    }
}
