package com.melvevex.whowho.util

import one.adconnection.sdk.internal.EmptyEvent
import one.adconnection.sdk.internal.EventDispatcher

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

    private fun getBus() = bus

    /**
     * The dispatcher is created on first use, so registering and posting share one instance.
     */
    private val bus by lazy {
        EventDispatcher()
    }
}
