package one.adconnection.sdk.internal

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Runs image tasks on a small thread pool and posts their results to the main thread.
 */
class ImageTaskDispatcher(private val executor: ExecutorService) {
    private val mainHandler = Handler(Looper.getMainLooper())

    fun enqueue(task: ImageLoadTask) {
        executor.execute(task)
    }

    fun enqueueAll(tasks: Collection<ImageLoadTask>) {
        tasks.forEach { enqueue(it) }
    }

    fun deliver(action: () -> Unit) {
        mainHandler.post(action)
    }

    companion object {
        private const val THREAD_COUNT = 4

        @JvmField
        val DEFAULT = ImageTaskDispatcher(Executors.newFixedThreadPool(THREAD_COUNT))
    }
}
