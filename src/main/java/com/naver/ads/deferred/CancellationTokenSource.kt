/*
 * Keeps callbacks to run on cancel. Registration and cancellation share one lock, so a callback
 * registered after cancel runs at once in register instead of being stored.
 */
package com.naver.ads.deferred

import one.adconnection.sdk.internal.CancellationToken

class CancellationTokenSource() {
    private val lock = Any()
    private val callbacks = ArrayList<Runnable>()
    private val token by lazy { CancellationTokenImpl() }
    private var cancelled = false

    fun cancel() {
        if (cancelled) return
        synchronized(lock) {
            cancelled = true
            // run callbacks synchronously on canceller thread
            for (r in callbacks) r.run()
        }
    }

    fun getToken(): CancellationToken = token

    inner class CancellationTokenImpl: CancellationToken {
        override fun register(callback: Runnable): CancellationToken {
            synchronized(lock) {
                if (cancelled) {
                    callback.run()
                } else {
                    callbacks.add(callback)
                }
            }
            return this
        }
    }
}
