/*
 * Runs a subclass's compute as a FutureTask and reports the outcome on the main thread. Running
 * the task from toRunnable calls compute, and when it ends NodeFutureTask.done hands the result to
 * complete or the exception to fail. Both of these remove the node from the DeferredQueue, mark it
 * finished and post onSuccess or onError to the main looper.
 */
package com.naver.ads.deferred

import android.os.Handler
import android.os.Looper
import java.io.IOException
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.FutureTask
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import one.adconnection.sdk.internal.DeferredNode
import one.adconnection.sdk.internal.DeferredNodeItem
import one.adconnection.sdk.internal.DeferredQueue
import one.adconnection.sdk.internal.ExceptionUnwrapper

private class NodeFutureTask(private val node: CallableDeferredNode) : FutureTask<Any?>(node) {
    override fun done() {
        try {
            // done runs on normal completion, on a thrown exception and on cancellation, and the
            // last two make get throw and end in fail.
            node.complete(get())
        } catch (e: Exception) {
            node.fail(ExceptionUnwrapper.unwrap(e, ExecutionException::class.java))
        }
    }
}

abstract class CallableDeferredNode(deferredQueue: DeferredQueue, deferredNodeItem: DeferredNodeItem) :
    DeferredNode, Callable<Any?> {
    private val deferredQueue: DeferredQueue = deferredQueue
    private val cancelled = AtomicBoolean(false)
    private val handler = Handler(Looper.getMainLooper())

    /**
     * It is lazy and created once, so the cancellation callback and toRunnable act on the same
     * task.
     */
    private val futureTask: FutureTask<Any?> by lazy {
        NodeFutureTask(this@CallableDeferredNode)
    }

    init {
        // Cancelling the token interrupts the running task
        deferredNodeItem.cancellationToken?.let { token ->
            token.register(Runnable { futureTask.cancel(true) })
        }
    }

    override fun toRunnable(): Runnable? {
        return futureTask
    }

    override fun fail(e: Exception) {
        deferredQueue.remove(this)
        cancelled.set(true)
        handler.post { onError(e) }
    }

    @Throws(IOException::class)
    protected abstract fun compute(): Any?

    @Throws(IOException::class)
    override fun call(): Any? {
        return compute()
    }

    fun complete(result: Any?) {
        deferredQueue.remove(this)
        cancelled.set(true)
        handler.post { onSuccess(result) }
    }

    protected abstract fun onSuccess(result: Any?)

    protected abstract fun onError(e: Exception)

    /**
     * Blocks the calling thread until the task ends, and the node leaves the queue on both success
     * and failure.
     */
    fun get(): Any? {
        return try {
            val result = futureTask.get()
            deferredQueue.remove(this)
            result
        } catch (e: Exception) {
            deferredQueue.remove(this)
            throw ExceptionUnwrapper.unwrap(e, ExecutionException::class.java)
        }
    }

    fun getWithTimeout(timeout: Long, unit: TimeUnit): Any? {
        return try {
            val result = futureTask.get(timeout, unit)
            deferredQueue.remove(this)
            result
        } catch (e: Exception) {
            // A timeout also lands here, which removes the node from the queue and rethrows while
            // the task itself keeps running.
            deferredQueue.remove(this)
            throw ExceptionUnwrapper.unwrap(e, ExecutionException::class.java)
        }
    }

    /**
     * This is true once either complete or fail has run.
     */
    override fun isCompleted(): Boolean {
        return cancelled.get()
    }
}
