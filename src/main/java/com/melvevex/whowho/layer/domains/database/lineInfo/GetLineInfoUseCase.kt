/*
 * Looks up stored line info for a phone number. When the repository has no row, it builds a fresh
 * LineInfo filled by addMyContactInfo for that number.
 */
package com.melvevex.whowho.layer.domains.database.lineInfo

import com.melvevex.whowho.database.entities.LineInfo
import com.melvevex.whowho.database.entities.addMyContactInfo
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import one.adconnection.sdk.internal.LineInfoRepository
import javax.inject.Inject

class GetLineInfoUseCase @Inject constructor(
    private val repository: LineInfoRepository
) {
    suspend fun fetchLineInfo(phoneNumber: String) = flow {
        // Only the repository's first emission is taken, so later database changes are not
        // followed.
        var spamCallLive = repository.getLineInfo(phoneNumber).first()
        if (spamCallLive == null) spamCallLive = LineInfo().addMyContactInfo(phoneNumber)
        // The returned flow emits exactly once per collection, and never emits null.
        emit(spamCallLive)
    }

    /** The spam-call fetches' fallback: the same lookup in call form. */
    suspend operator fun invoke(phoneNumber: String) = fetchLineInfo(phoneNumber)

}
