/*
 * A singleton implementation of Optimizely whose every query returns false; the one instance is
 * created lazily on the first getInstance call.
 */
package com.welvitro.ready.core.optimizely;

/**
 * Stub for Optimizely manager. Returns false to every request.
 */
public class StubOptimizelyManager implements Optimizely {
    /**
     * volatile makes the fully constructed instance visible to threads that read it outside the
     * lock.
     */
    private static volatile StubOptimizelyManager instance;

    @Override
    public boolean isAmfEnabled() {
        return false;
    }

    @Override
    public boolean isImportAsyncApiEnabled() {
        return false;
    }

    @Override
    public boolean isLegacyPageEndpoints() {
        return false;
    }

    @Override
    public boolean isSmartAssertion30Enabled() {
        return false;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    private StubOptimizelyManager() {
    }

    public static Optimizely getInstance() {
        if (instance == null) {
            synchronized (StubOptimizelyManager.class) {
                // Checked again under the lock, so a thread that waited behind the creating thread
                // returns the existing instance instead of building a second one.
                if (instance == null) {
                    instance = new StubOptimizelyManager();
                }
            }
        }
        return instance;
    }
}
