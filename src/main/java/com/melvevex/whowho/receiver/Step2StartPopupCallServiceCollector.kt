/*
 * Receives real-time smishing detection results for one incoming message, reports each detected
 * URL, then grades the message and optionally shows a popup. For every URL pair in the first
 * result, it builds a URLCollectionDTO from stored preferences, the caller's LineInfo and the
 * pair, and runs the receiver's URL collection use case. The result's typicalResult is then mapped
 * to a SmishingType and stored on the SmishingMessage before any popup is started.
 */
package com.melvevex.whowho.receiver

import android.content.Context
import com.melvevex.whowho.data.dto.URLCollectionDTO
import com.melvevex.whowho.data.gson.RealTimeSmishingDetectionResult
import com.melvevex.whowho.data.gson.SmishingMessage
import com.melvevex.whowho.database.entities.LineInfo
import com.melvevex.whowho.extension.encryptString
import com.melvevex.whowho.extension.isPositiveValue
import com.melvevex.whowho.service.callui.PopupCallService
import com.melvevex.whowho.workmanager.worker.ForegroundServiceWorker
import com.vp.whowho.smishing.library.W2SConst
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import one.adconnection.sdk.internal.toYesNo

class Step2StartPopupCallServiceCollector(
    private val message: SmishingMessage,
    private val showPopup: Boolean,
    private val context: Context,
    private val receiver: MessageReceiver,
    private val info: LineInfo
) : FlowCollector<List<RealTimeSmishingDetectionResult>> {

    override suspend fun emit(value: List<RealTimeSmishingDetectionResult>) {
        // Only the first detection result is used; an empty list is skipped.
        val dto = value.firstOrNull() ?: return

        // The first item of each pair goes through encryptString as linkUrl, and the second item's
        // enum name becomes zenravoResult.
        dto.urlList.forEach { pair ->
            val urlCollectionDtoNew = URLCollectionDTO(
                userId = receiver.prefs.get<String>("SPU_K_USER_SEQ_ID").orEmpty(),
                adFreeYn = (receiver.prefs.get<Boolean>("SPU_K_ADFREE_MODE") == true).toYesNo(),
                searchPhoneNumber = info.phoneNumber.encryptString(),
                userLatitude = "",
                userLongitude = "",
                pubName = info.name.orEmpty(),
                phoneBookFlag = info.phoneNumber.isPositiveValue().toYesNo(),
                spamTypeCode = info.spamTypeCode.orEmpty(),
                dislikeCnt = info.dislikeCnt.toString(),
                likeCnt = info.likeCnt.toString(),
                callType = "M",
                spamLevel = info.spamLevel,
                profileLevel = info.profileLevel,
                linkUrl = pair.first.encryptString(),
                zenravoResult = pair.second.name,
                ktResult = ""
            )
            // collect() suspends until the use case flow completes, so URLs are reported one at a
            // time in list order before the message is graded.
            receiver.urlCollectionUseCase.execute(urlCollectionDtoNew).collect()
        }

        // One flow per detected URL, combined and collected together
        val urlFlows = dto.urlList.map { pair ->
            flow {
                emit(pair)
            }
        }
        combine(urlFlows) { it.toList() }.collect { }

        // valueOf needs the exact constant name; an unknown or differently cased value, such as
        // "safe", throws, and the message is graded Safe.
        val urlResult = try {
            W2SConst.SmishingType.valueOf(dto.typicalResult)
        } catch (e: Throwable) {
            W2SConst.SmishingType.Safe
        }

        // The grade is set before startPopup so the message passed to the popup already carries
        // it.
        message.gradeOfUrlInMessage = urlResult
        if (showPopup) {
            ForegroundServiceWorker.startPopup(
                context,
                PopupCallService.TypePopup.Message,
                message.userPh,
                message
            )
        }

    }

}
