package com.melvevex.whowho.layer.domains

import com.melvevex.whowho.data.dto.CDRCollectionDTO
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.data.vo.CDRLastCallData
import com.melvevex.whowho.extension.encryptString
import com.melvevex.whowho.extension.isPositiveValue
import com.melvevex.whowho.util.Utils
import kotlinx.coroutines.flow.collect
import one.adconnection.sdk.internal.CommonParamFactory
import one.adconnection.sdk.internal.LineInfoCache
import one.adconnection.sdk.internal.SimInfoHelper
import one.adconnection.sdk.internal.WhoWhoService
import one.adconnection.sdk.internal.toYesNo
import javax.inject.Inject

/**
 * Sends the CDR report of the last call (CallDataCollector builds the [CDRLastCallData]).
 * Identifiers and numbers go out encrypted, as in the app's other reports; caller details come
 * from the cached line info of the number, and values the app keeps nowhere are sent empty,
 * since the DTO takes no nulls.
 */
class CollectCDRUseCase @Inject constructor(
    private val repository: WhoWhoService,
    private val prefs: AppSharedPreferences,
    private val lineInfoCache: LineInfoCache
) {
    /** Suspends until the upload has finished; its answer is not used. */
    suspend operator fun invoke(data: CDRLastCallData) {
        val callLog = data.lastCallLog
        val number = Utils.normalizePhoneNumber(callLog.phoneNumber)
        val info = lineInfoCache.getLineInfo(number)

        // PopupCallService keeps the last call window it showed as "number|kind" (Utils.sendLog);
        // it counts only when it was shown for this number.
        val window = prefs.get<String>("SPU_K_WHOWHO_CALL_WINDOW_SHOW_INFO").orEmpty()
            .split("|")
            .takeIf { it.size == 2 && it[0] == number }
            ?.get(1)
            .orEmpty()

        val dto = CDRCollectionDTO(
            commonParam = CommonParamFactory.createCommonParam(prefs),
            userId = prefs.userId.encryptString(),
            userPh = SimInfoHelper.getPhoneNumber().encryptString(),
            userSeqId = prefs.userSeqId,
            searchPhoneNumber = number.encryptString(),
            userMode = "",
            adFreeYn = prefs.isAdfree().toYesNo(),
            // Call log type 2 is an outgoing call; every other type is incoming.
            inOutType = if (callLog.stateType == 2) "O" else "I",
            windowMode = "",
            startWindow = window.startsWith("start").toYesNo(),
            endWindow = window.startsWith("end").toYesNo(),
            missedWindow = (window == "missedWindow").toYesNo(),
            userLatitude = "",
            userLongitude = "",
            safeTypeCode = "",
            // Likes and dislikes are the safe and spam reports of the number.
            safeCount = info?.likeCnt?.toString().orEmpty(),
            callTimeSec = callLog.duration.orEmpty(),
            callTimeZeroReason = "",
            teamviewerFlag = data.teamViewerFlag == true,
            installedAppList = data.installedApps.orEmpty(),
            accessibility = data.accessibility.toYesNo(),
            executedBankApps = data.executedBankApps.orEmpty(),
            pubName = info?.name.orEmpty(),
            tradeName = "",
            phoneBookFlag = number.isPositiveValue().toYesNo(),
            spamTypeCode = info?.spamTypeCode.orEmpty(),
            spamCount = info?.dislikeCnt?.toString().orEmpty()
        )
        repository.postCdr(dto).collect()
    }
}
