/*
 * Runs a fragment search with the callback's value, which must be a String or the cast throws.
 */
package com.melvevex.whowho.layer.presenters.search

import one.adconnection.sdk.internal.ActionCallback

internal class SearchLogCallback(
    private val fragment: SearchFragment,
) : ActionCallback<Any?> {
    override fun invoke(value: Any?) {
        invoke(value as String)
    }

    fun invoke(text: String) {
        fragment.search(text)
    }
}
