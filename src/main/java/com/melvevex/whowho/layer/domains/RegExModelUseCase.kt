/*
 * Fetches the regex keyword model from the remote service and persists its keywords, as a cold
 * Flow<Unit> that repeats the fetch each time it is collected.
 */
package com.melvevex.whowho.layer.domains

import com.melvevex.whowho.data.dto.RegExModelDTO
import com.melvevex.whowho.data.preference.AppSharedPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import one.adconnection.sdk.internal.WhoWhoService
import javax.inject.Inject

class RegExModelUseCase @Inject constructor(
    private val remoteRepository: WhoWhoService,
    internal val preferences: AppSharedPreferences,
) {
    // Collects the remote result and stores the keywords; the flow itself emits nothing
    fun fetchRegExKeywords(data: RegExModelDTO): Flow<Unit> = flow {
        remoteRepository
            .fetchRegExModel(data)
            .collect(KeywordSaver(this@RegExModelUseCase))
    }
}
