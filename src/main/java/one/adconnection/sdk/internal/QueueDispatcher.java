package one.adconnection.sdk.internal;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Custom coroutine dispatcher that queues work to the main dispatcher holder.
 * It handles both immediate and yield dispatching.
 */
final class QueueDispatcher extends CoroutineDispatcher {

    // Singleton instance
    public static final QueueDispatcher INSTANCE = new QueueDispatcher();

    // Private constructor to enforce singleton
    private QueueDispatcher() {}

    /**
     * The block goes to MainDispatcherHolder with the shared task context and the yield flag
     * false.
     */
    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        // Queue the block to the main dispatcher
        MainDispatcherHolder.INSTANCE.dispatchWithContext(block, SchedulerConstants.TASK_CONTEXT, false);
    }

    /**
     * This follows the same path as dispatch but passes true, so the holder queues the block as a
     * yield.
     */
    @Override
    public void dispatchYield(CoroutineContext context, Runnable block) {
        // Queue the block as a yield
        MainDispatcherHolder.INSTANCE.dispatchWithContext(block, SchedulerConstants.TASK_CONTEXT, true);
    }

    /**
     * Any request at or above PARALLELISM_LIMIT returns this dispatcher itself. Smaller positive
     * values get the default limited view, and non-positive values fail the check first.
     */
    @Override
    public CoroutineDispatcher limitedParallelism(int parallelism) {
        // Validate parallelism argument
        ParallelismChecks.requirePositiveParallelism(parallelism);
        // If parallelism reaches the limit, return this dispatcher; otherwise, delegate
        return (parallelism >= SchedulerConstants.PARALLELISM_LIMIT) ? this : super.limitedParallelism(parallelism);
    }
}
