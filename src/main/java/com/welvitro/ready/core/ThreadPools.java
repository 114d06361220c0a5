package com.welvitro.ready.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The shared pool for background work. Its threads are daemons, so they do not keep the application alive.
 */
public class ThreadPools {

    private static final ExecutorService threadPool = Executors.newCachedThreadPool(new DaemonThreadFactory());

    public static ExecutorService getThreadPool() {
        return threadPool;
    }

    private static class DaemonThreadFactory implements ThreadFactory {
        private final AtomicInteger threadNumber = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "ReadyAPI-pool-" + threadNumber.getAndIncrement());
            thread.setDaemon(true);
            return thread;
        }
    }
}
