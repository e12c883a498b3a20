/*
 * Chains Task3 instances through a single-thread ThreadPoolExecutor. enqueue registers the queue
 * as each task's listener, and onTaskFinished clears currentTask and polls the next pending task.
 */
package one.adconnection.sdk.internal;

import java.util.ArrayDeque;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

// Runs queued tasks one at a time, starting the next when the current one finishes.
public class TaskQueue
implements Task3.TaskListener
{

    private final ArrayDeque pendingTasks = new ArrayDeque();
    private final ThreadPoolExecutor executor;
    private Task3 currentTask = null;
    private final BlockingQueue blockingQueue = new LinkedBlockingQueue();

    public TaskQueue()
    {
        // One core thread and one maximum thread, so work handed to this executor runs one item at
        // a time.
        executor = new ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, blockingQueue);
    }

    private void startNext()
    {
        // poll yields null on an empty deque, which leaves currentTask null so that the next
        // enqueue starts at once.
        currentTask = (Task3)pendingTasks.poll();
        if(currentTask != null)
            currentTask.executeOn(executor);
    }

    @Override
    public void onTaskFinished(Task3 task3) {
        currentTask = null;
        startNext();
    }
    public void enqueue(Task3 newTask) {
        newTask.setListener( this );
        pendingTasks.add( newTask );
        if( currentTask == null )
            startNext();
    }
}
