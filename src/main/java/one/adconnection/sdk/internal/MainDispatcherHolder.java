/*
 * Singleton coroutine dispatcher on top of SchedulerCoroutineDispatcher. Its core and maximum pool
 * sizes, idle keep-alive and name come from SchedulerConfig. It reports itself as
 * Dispatchers.Default.
 */
package one.adconnection.sdk.internal;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MainDispatcherHolder extends SchedulerCoroutineDispatcher {
    public static final MainDispatcherHolder INSTANCE = new MainDispatcherHolder();

    private MainDispatcherHolder() {
        super(SchedulerConfig.CORE_POOL_SIZE, SchedulerConfig.MAX_POOL_SIZE, SchedulerConfig.IDLE_WORKER_KEEP_ALIVE_NS,
                SchedulerConfig.SCHEDULER_NAME);
    }

    @Override
    public void close() {
        // The shared INSTANCE can never be closed; every call throws.
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    public CoroutineDispatcher limitedParallelism(int i) {
        ParallelismChecks.requirePositiveParallelism(i);
        // The count is checked first. Any value at or above CORE_POOL_SIZE returns this same
        // dispatcher, while smaller counts get the superclass's limited view.
        return i >= SchedulerConfig.CORE_POOL_SIZE ? this : super.limitedParallelism(i);
    }

    @Override
    public String toString() {
        return "Dispatchers.Default";
    }
}
