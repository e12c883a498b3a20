/*
 * Adapts a coroutine tied to its parent job into DeferredResult: the completed value, the
 * suspending await and the select clause each come from an unchecked cast to T.
 */
package one.adconnection.sdk.internal

import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.InternalCoroutinesApi
import kotlin.coroutines.CoroutineContext

@OptIn(InternalCoroutinesApi::class)
private open class DeferredCoroutine<T>(
    parentContext: CoroutineContext,
    active: Boolean,
) : AbstractCoroutine<T>(parentContext, initParentJob = true, active = active), DeferredResult<T> {
    override fun getCompleted(): T = i0() as T
    override suspend fun await(): T = U() as T
    override val onAwait: AwaitClause<T>
        get() =
            m0() as AwaitClause<T>
}
