package com.melvevex.whowho.util

import com.hwangjr.rxbus.Bus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import one.adconnection.sdk.internal.EmptyEvent

object EventBus {

    fun post(tag: String, event: Any) {
        getBus().post(tag, event)
    }

    fun postEmpty(tag: String) {
        // A tag-only event carries an EmptyEvent so subscribers keep a single payload type.
        getBus().post(tag, EmptyEvent())
    }

    fun register(`object`: Any) {
        getBus().register(`object`)
    }

    fun unregister(`object`: Any) {
        getBus().unregister(`object`)
    }

    private fun getBus() = tagBus

    /**
     * The dispatcher is created on first use, so registering and posting share one instance.
     */
    private val tagBus by lazy {
        Bus()
    }

    /**
     * In-app messages (mostly `Pair<String, Any>` keyed by a screen constant). Nothing is replayed:
     * a collector sees only what is sent after it starts, and the buffer keeps a sender from
     * suspending while collectors catch up.
     */
    private val messages = MutableSharedFlow<Any>(extraBufferCapacity = 64)

    /** Every message sent on the bus, for collectors that filter by key themselves. */
    val events: SharedFlow<Any> = messages.asSharedFlow()

    /** The same stream; screens that wait for results of other screens read it under this name. */
    val activityResultFlow: SharedFlow<Any>
        get() = events

    fun events(): Flow<Any> = events

    fun flow(): Flow<Any> = events

    /** Every message on the bus, whatever its type. */
    @JvmName("subscribeAll")
    fun subscribe(): Flow<Any> = events

    /** Only the messages of type [T]. */
    inline fun <reified T> subscribe(): Flow<T> = events.filterIsInstance<T>()

    suspend fun send(event: Any) {
        messages.emit(event)
    }

    suspend fun emit(event: Any) {
        messages.emit(event)
    }

    /** Sends a message to the screen that listens for it (same stream as [send]). */
    suspend fun navigate(event: Any) {
        messages.emit(event)
    }

    /**
     * Sends without suspending, for callers outside a coroutine. The message is dropped when the
     * buffer is full, which only happens while no collector keeps up.
     */
    fun post(event: Any) {
        messages.tryEmit(event)
    }
}
