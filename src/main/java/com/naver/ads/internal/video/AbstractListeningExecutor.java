/*
 * Adapts AbstractExecutorService into a ListeningExecutorService by making its task factory
 * produce ListenableFutureTask objects. The inherited submit methods build their task through
 * newTaskFor, hand it to execute and return that same task, so the submit overrides here can
 * narrow the result to ListenableFuture. Subclasses still supply execute and the shutdown and
 * termination methods.
 */
package com.naver.ads.internal.video;

import com.google.common.annotations.GwtIncompatible;
import com.google.common.annotations.J2ktIncompatible;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;

import javax.annotation.CheckForNull;

@J2ktIncompatible
@CanIgnoreReturnValue
@GwtIncompatible
@ElementTypesAreNonnullByDefault
public abstract class AbstractListeningExecutor extends AbstractExecutorService implements ListeningExecutorService {
    /**
     * Declared final so no subclass can return a plain FutureTask, which would make the casts in
     * the submit methods fail.
     */
    @Override
    public final <T> RunnableFuture<T> newTaskFor(Runnable runnable, @CheckForNull T t) {
        return ListenableFutureTask.create(runnable, t);
    }

    @Override
    public final <T> RunnableFuture<T> newTaskFor(Callable<T> callable) {
        return ListenableFutureTask.create(callable);
    }

    @Override
    public ListenableFuture<?> submit(Runnable runnable) {
        return (ListenableFuture) super.submit(runnable);
    }

    @Override
    public <T> ListenableFuture<T> submit(Runnable runnable, @CheckForNull T t) {
        return (ListenableFuture) super.submit(runnable, t);
    }

    @Override
    public <T> ListenableFuture<T> submit(Callable<T> callable) {
        return (ListenableFuture) super.submit(callable);
    }
}
