package com.naver.ads.deferred;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The executors deferred work and its callbacks run on.
 */
public final class DeferredExecutors {
    private static final AtomicInteger THREAD_COUNT = new AtomicInteger();

    /**
     * Daemon threads, so pending SDK work never keeps the process alive.
     */
    private static final ExecutorService DEFAULT = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "nas-deferred-" + THREAD_COUNT.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        }
    });

    private static final Executor IMMEDIATE = Runnable::run;

    private static volatile Executor callbackExecutor;

    private DeferredExecutors() {
    }

    /**
     * Background pool for blocking work (network, parsing, awaiting other deferreds).
     */
    public static Executor defaultExecutor() {
        return DEFAULT;
    }

    /**
     * Runs on the thread that completes the deferred; used where a waiter must be released even
     * while the main thread is blocked.
     */
    public static Executor immediateExecutor() {
        return IMMEDIATE;
    }

    /**
     * The main thread, where listener callbacks are delivered. It always posts, even from the main
     * thread, so a callback never runs before the code that added it has returned.
     */
    public static Executor callbackExecutor() {
        Executor executor = callbackExecutor;
        if (executor == null) {
            final Handler handler = new Handler(Looper.getMainLooper());
            executor = handler::post;
            callbackExecutor = executor;
        }
        return executor;
    }
}
