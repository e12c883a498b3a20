package one.adconnection.sdk.internal

import com.naver.ads.network.raw.HttpRequestProperties

/**
 * A request before it is sent: its properties may still be computing (advertising id, signals),
 * so they come as a deferred that the caller awaits off the main thread.
 */
interface Request {
    val cancellationToken: CancellationToken?

    val requestProperties: Deferred<HttpRequestProperties>

    /**
     * Callers build a fresh request per call, bound to their own cancellation token.
     */
    fun interface Factory {
        fun create(cancellationToken: CancellationToken?): Request
    }
}
