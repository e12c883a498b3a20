package com.melvevex.whowho.layer.presenters.search

import one.adconnection.sdk.internal.ActionCallback

internal class SearchLogCallback(
    private val fragment: SearchFragment,
) : ActionCallback {
    /**
     * Unchecked cast: a null or non-String value throws. Always returns Unit.
     */
    override fun invoke(value: Any?): Any? {
        invoke(value as String)
        return Unit
    }

    fun invoke(str: String) {
        fragment.search(str)
    }
}
