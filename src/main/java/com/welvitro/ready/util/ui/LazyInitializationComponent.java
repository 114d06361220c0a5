package com.welvitro.ready.util.ui;

import java.awt.Component;

/**
 * A component that is built the first time it is asked for.
 */
public abstract class LazyInitializationComponent {

    private Component component;
    private boolean initialized;

    protected abstract Component initialize();

    public synchronized Component get() {
        if (!initialized) {
            component = initialize();
            initialized = true;
        }
        return component;
    }
}
