package com.eviware.soapui.impl.wsdl;

import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.testsuite.TestRunner;
import com.welvitro.ready.core.Logging;
import com.welvitro.ready.core.ThreadPools;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Future;

/**
 * Runs the enabled items of a test suite (its test cases) or of a project (its test suites) one after the other, in
 * the calling thread or in the thread pool, and tells the run's listeners before and after the run and each item.
 * The run fails when one of its items fails; a cancel stops it after the running item, which is canceled too.
 *
 * @param <I> the items run
 * @param <R> the runner of an item
 * @param <L> the listeners told
 */
public abstract class AbstractSequenceRunner<I extends ModelItem, R extends TestRunner, L> implements TestRunner {

    private final ModelItem modelItem;
    private final String kind;
    protected final WsdlTestSuiteRunner.RunContext runContext;
    private final List<R> results = new ArrayList<>();
    private volatile Status status = Status.INITIALIZED;
    private volatile R currentRunner;
    private volatile Future<?> future;

    // kind names the model item in the log ("Project", "Test suite")
    protected AbstractSequenceRunner(ModelItem modelItem, String kind, WsdlTestSuiteRunner.RunContext runContext) {
        this.modelItem = modelItem;
        this.kind = kind;
        this.runContext = runContext;
    }

    // the items in their order
    protected abstract List<? extends I> getItems();

    protected abstract boolean isDisabled(I item);

    // runs the item in the calling thread with the run's properties
    protected abstract R runItem(I item);

    // the listeners of this run, taken when it starts
    protected abstract Collection<L> getListeners();

    protected abstract void beforeRun(L listener);

    protected abstract void beforeItem(L listener, I item);

    protected abstract void afterItem(L listener, R itemRunner);

    protected abstract void afterRun(L listener);

    public List<R> getResults() {
        return new ArrayList<>(results);
    }

    @Override
    public Status getStatus() {
        return status;
    }

    @Override
    public boolean isRunning() {
        return status == Status.RUNNING;
    }

    @Override
    public synchronized void cancel(String reason) {
        status = Status.CANCELED;
        R runner = currentRunner;
        if (runner != null) {
            runner.cancel(reason);
        }
    }

    public void start(boolean async) {
        if (async) {
            future = ThreadPools.getThreadPool().submit(this::run);
        } else {
            run();
        }
    }

    public Status waitUntilFinished() {
        waitFor(future);
        return status;
    }

    // waits for a run started in the thread pool, if it was (also for test case runs)
    public static void waitFor(Future<?> future) {
        if (future != null) {
            try {
                future.get();
            } catch (Exception e) {
                Logging.logError(e);
            }
        }
    }

    public void run() {
        synchronized (this) {
            if (status == Status.CANCELED) {
                return;
            }
            status = Status.RUNNING;
        }
        results.clear();
        Collection<L> listeners = getListeners();
        listeners.forEach(this::beforeRun);
        boolean failed = false;
        try {
            for (I item : getItems()) {
                if (status != Status.RUNNING) {
                    break;
                }
                if (isDisabled(item)) {
                    continue;
                }
                listeners.forEach(listener -> beforeItem(listener, item));
                currentRunner = runItem(item);
                results.add(currentRunner);
                listeners.forEach(listener -> afterItem(listener, currentRunner));
                failed |= currentRunner.getStatus() == Status.FAILED;
            }
            if (status == Status.RUNNING) {
                status = failed ? Status.FAILED : Status.FINISHED;
            }
        } catch (RuntimeException e) {
            Logging.logError(e, kind + " [" + modelItem.getName() + "] failed");
            status = Status.FAILED;
        } finally {
            currentRunner = null;
            Logging.log(kind + " [" + modelItem.getName() + "] finished with status [" + status + "]");
            listeners.forEach(this::afterRun);
        }
    }
}
