/*
 * Scheduler task that wraps a Runnable and keeps the submission time and task context held by
 * SchedulerTask. run executes the block and then calls afterTask on the context, even if the block
 * throws.
 */
package one.adconnection.sdk.internal;

public final class ScheduledRunnableTask extends SchedulerTask {
    public final Runnable block;

    public ScheduledRunnableTask(Runnable block, long submissionTime, ActionWithCount taskContext) {
        super(submissionTime, taskContext);
        this.block = block;
    }

    @Override
    public void run() {
        try {
            block.run();
        } finally {
            taskContext.afterTask();
        }
    }

    @Override
    public String toString() {
        // Formats as Task[BlockClass@hexAddress, submissionTime, taskContext], naming the wrapped
        // block rather than this wrapper.
        return "Task[" + DebugStringsKt.getClassSimpleName(this.block) + '@' + DebugStringsKt.getHexAddress(this.block) + ", " + submissionTime + ", " + taskContext + ']';
    }

}
