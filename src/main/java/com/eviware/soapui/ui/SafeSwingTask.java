package com.eviware.soapui.ui;

import com.welvitro.ready.core.Logging;

import javax.swing.SwingUtilities;

/**
 * A task that runs on the Swing thread (at once when already there) and logs what it throws instead of passing it on.
 */
public abstract class SafeSwingTask implements Runnable {

    protected abstract void doRun();

    @Override
    public void run() {
        if (SwingUtilities.isEventDispatchThread()) {
            runSafely();
        } else {
            SwingUtilities.invokeLater(this::runSafely);
        }
    }

    private void runSafely() {
        try {
            doRun();
        } catch (RuntimeException e) {
            Logging.logError(e);
        }
    }
}
