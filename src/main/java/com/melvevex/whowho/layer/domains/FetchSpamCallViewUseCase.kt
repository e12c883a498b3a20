/*
 * Refreshes a number's line info from the remote call-view endpoint and emits it as a Flow. On
 * success, the result gets the searched number's contact info merged in and a current timestamp,
 * then updateLineInfoForCallViewUseCase persists it before emission. Unlike
 * FetchSpamCallOemUseCase, it writes no preferences and updates rather than inserts.
 */
package com.melvevex.whowho.layer.domains

import com.melvevex.whowho.data.dto.SpamCallViewDTO
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.database.entities.LineInfo
import com.melvevex.whowho.database.entities.addMyContactInfo
import com.melvevex.whowho.extension.decryptString
import com.melvevex.whowho.layer.domains.database.lineInfo.GetLineInfoUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import one.adconnection.sdk.internal.UpdateLineInfoForCallViewUseCase
import one.adconnection.sdk.internal.WhoWhoService
import one.adconnection.sdk.internal.orDefault
import javax.inject.Inject

class FetchSpamCallViewUseCase @Inject constructor(
    private val repository: WhoWhoService,
    private val updateLineInfoForCallViewUseCase: UpdateLineInfoForCallViewUseCase,
    private val getLineInfoUseCase: GetLineInfoUseCase
) {
    suspend fun fetchSpamCallView(dto: SpamCallViewDTO): Flow<LineInfo?> = flow {
        // The decrypted number serves as the key for both the contact-info merge and the fallback
        // query.
        val searchPhoneNumber = dto.searchPhoneNumber.decryptString().orDefault()

        repository.fetchSpamCallView(dto).collect { result ->
            if (result is DataResult.Success) {
                val lineInfo = result.data.addMyContactInfo(searchPhoneNumber)
                // updateDate takes the current epoch milliseconds, marking when this remote result
                // arrived, before it is persisted.
                lineInfo.updateDate = System.currentTimeMillis()

                updateLineInfoForCallViewUseCase(lineInfo)

                emit(lineInfo)
            } else {
                // Fall back to the locally stored line info
                emit(getLineInfoUseCase.fetchLineInfo(searchPhoneNumber).first())
            }
        }
    }
}
