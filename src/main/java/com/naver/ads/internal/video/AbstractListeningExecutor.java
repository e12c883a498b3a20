package com.naver.ads.internal.video;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;

@ElementTypeAnnotation
@CanIgnoreReturnValue
@Compatible
@ExecutorAnnotation
public abstract class AbstractListeningExecutor extends AbstractExecutorService implements ListeningExecutorService {
    @Override
    public final <T> RunnableFuture<T> newTaskFor(Runnable runnable, @NullableValue T t) {
        return TrustedFutureTasks.create(runnable, t);
    }

    @Override
    public final <T> RunnableFuture<T> newTaskFor(Callable<T> callable) {
        return TrustedFutureTasks.create(callable);
    }

    @Override
    public ListenableTask<?> submit(Runnable runnable) {
        return (ListenableTask) super.submit(runnable);
    }

    @Override
    public <T> ListenableTask<T> submit(Runnable runnable, @NullableValue T t) {
        return (ListenableTask) super.submit(runnable, t);
    }

    @Override
    public <T> ListenableTask<T> submit(Callable<T> callable) {
        return (ListenableTask) super.submit(callable);
    }
}
