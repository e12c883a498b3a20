/*
 * Collects remote DataResult values and, for each Success, stores its RegExModel keyword list in
 * the use case's preferences; all other results are dropped.
 */
package com.melvevex.whowho.layer.domains

import com.melvevex.whowho.data.gson.RegExModel
import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.FlowCollector

internal class KeywordSaver(private val useCase: RegExModelUseCase) : FlowCollector<DataResult<*>> {

    override suspend fun emit(rst: DataResult<*>) {
        saveKeywords(rst)
    }

    private fun saveKeywords(rst: DataResult<*>) {
        when (rst) {
            is DataResult.Success -> {
                // Success data must be a RegExModel, or the cast throws.
                useCase.preferences.set(
                    "SPU_K_REG_EX_KEYWORD_LIST",
                    (rst.data as RegExModel).regExKeyword
                )
            }

            else -> {
            }
        }
    }
}
