/*
 * Casts each value reaching this flow collector to a pair. When the pair's first element equals
 * "AGREE_KEY", it marks the fragment as agreed and then refreshes its submit button.
 */
package com.melvevex.whowho.layer.presenters.setting.question

import kotlin.Pair
import kotlinx.coroutines.flow.FlowCollector

/** Marks the fragment as agreed when an "AGREE_KEY" pair arrives. */
internal class AgreeKeyCollector(private val fragment: WriteQuestionFragment) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null or non-pair value fails this cast with a ClassCastException.
        @Suppress("UNCHECKED_CAST")
        handlePair(value as Pair<Any?, Any?>)
    }
    suspend fun handlePair(pair: Pair<Any?, Any?>) {
        if (pair.first == "AGREE_KEY") {
            fragment.setAgreeChecked(true)
            fragment.updateSubmitButton()
        }
    }
}
