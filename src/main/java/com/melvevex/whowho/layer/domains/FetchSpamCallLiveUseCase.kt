/*
 * Builds a cold flow that resolves caller-line details for a searched number, so nothing runs
 * until it is collected. Each collection saves the device model and OS version, then collects the
 * remote spam-call-live result. On success, the result is merged with the user's own contact info
 * for the decrypted number, timestamped and stored. Its user id is also saved, and the result is
 * emitted. Any other result emits the locally stored line info for that number.
 */
package com.melvevex.whowho.layer.domains

import android.os.Build
import com.melvevex.whowho.data.dto.SpamCallLiveDTO
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.database.entities.LineInfo
import com.melvevex.whowho.database.entities.addMyContactInfo
import com.melvevex.whowho.extension.decryptString
import com.melvevex.whowho.layer.domains.database.lineInfo.GetLineInfoUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import one.adconnection.sdk.internal.UpdateLineInfoForCallLiveUseCase
import one.adconnection.sdk.internal.WhoWhoService
import one.adconnection.sdk.internal.toDate
import javax.inject.Inject

class FetchSpamCallLiveUseCase @Inject constructor(
    private val repository: WhoWhoService,
    private val prefs: AppSharedPreferences,
    private val updateLineInfoForCallLiveUseCase: UpdateLineInfoForCallLiveUseCase,
    private val getLineInfoUseCase: GetLineInfoUseCase,
) {
    suspend operator fun invoke(
        dto: SpamCallLiveDTO,
    ): Flow<LineInfo> = flow {
        prefs["SPU_K_MODEL_TEMP"] = Build.MODEL.toString() // Device부가 정보 임시 저장
        prefs["SPU_K_OS_VERSION_TEMP"] = Build.VERSION.RELEASE.toString() // Device부가 정보 임시 저장

        // The decrypted number keys both the contact merge and the local fallback lookup.
        val phoneNumber = dto.searchPhoneNumber.decryptString().toString()

        repository
            .fetchSpamCallLive(dto)
            .collect { result ->
                when (result) {
                    is DataResult.Success -> {
                        val lineInfo = result.data.addMyContactInfo(phoneNumber)
                        lineInfo.updateDate = System.currentTimeMillis()

                        prefs["SPU_K_USER_SEQ_ID"] = "${lineInfo.userId}"

                        // The row is persisted before it is emitted, so a collector sees data that
                        // is already saved.
                        updateLineInfoForCallLiveUseCase(lineInfo)

                        emit(lineInfo)
                    }

                    else -> {
                        // Every non-success result, not only errors, takes this path. first()
                        // suspends until the stored flow emits, and throws if that flow completes
                        // empty.
                        val lineInfo = getLineInfoUseCase(phoneNumber).first()

                        emit(lineInfo)
                    }
                }
            }
    }
}
