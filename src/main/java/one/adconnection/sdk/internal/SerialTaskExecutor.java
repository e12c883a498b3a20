package one.adconnection.sdk.internal;

import java.util.ArrayDeque;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 태스크들을 서로 간섭 없도록 직렬 실행하는 유틸.
 *
 * enqueue(task) 하면, 큐 넣고:
 * 실행 중이 아니면 바로 꺼내서 executeOn(executor) 실행.
 * 완료 콜백 onTaskFinished()가 오면 완료 처리하고 다음 태스크 시작.
 */
public class SerialTaskExecutor implements BaseRequest.TaskListener{
    /**
     * Tasks wait here until the current task reports finished; only the task in currentTask has
     * been handed to the executor.
     */
    private final ArrayDeque<BaseRequest> pendingTasks = new ArrayDeque<>();
    private BaseRequest currentTask = null;

    private final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>();
    /**
     * One core and one maximum thread, so task bodies run on a single worker one at a time. The
     * unbounded queue takes any overflow.
     */
    private final ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, workQueue);

    /**
     * The listener is set before queuing so the finish callback advances the queue. The task
     * starts at once only when no task is current.
     */
    public void enqueue(BaseRequest task) {
        task.setListener(this);
        pendingTasks.add(task);

        if(currentTask == null) {
            runNextTask();
        }
    }

    private void runNextTask() {
        currentTask = pendingTasks.poll();

        if(currentTask != null) {
            currentTask.executeOn(executor);
        }
    }

    @Override
    public void onTaskFinished(BaseRequest task) {
        // Cleared before polling so an empty queue leaves the executor idle, and the next enqueue
        // starts work immediately.
        currentTask =  null;
        runNextTask();
    }

}
