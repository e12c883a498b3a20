package com.melvevex.whowho.layer.presenters.report

import one.adconnection.sdk.internal.ActionCallback

/**
 * Filter that keeps only non-empty strings; an empty string yields false.
 */
internal object HasContentPredicate : ActionCallback<String, Boolean> {
    override fun invoke(input: String): Boolean = input.isNotEmpty()
}
