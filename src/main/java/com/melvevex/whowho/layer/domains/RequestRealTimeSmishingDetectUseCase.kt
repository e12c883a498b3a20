/*
 * Decides whether a smishing check result should be reported, using a remotely configured warn
 * level, and sends it if so. Each call maps the level to a threshold, then compares it with the
 * check's result code to choose a detail code. An empty detail code ends the call. Otherwise it
 * builds a SmishingDetectionDTO with encrypted phone numbers and runs the repository's detect flow
 * to completion.
 */
package com.melvevex.whowho.layer.domains

import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.data.dto.CommonParam
import com.melvevex.whowho.data.dto.SmishingDetectionDTO
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.data.vo.SmishingCheckLogDTO
import com.melvevex.whowho.extension.encryptString
import com.melvevex.whowho.extension.getPhoneNumber
import kotlinx.coroutines.flow.collect
import one.adconnection.sdk.internal.CommonParamFactory
import one.adconnection.sdk.internal.RemoteConfigManager
import one.adconnection.sdk.internal.IBKRepository
import javax.inject.Inject

class RequestRealTimeSmishingDetectUseCase @Inject constructor(
    private val prefs: AppSharedPreferences,
    private val repository: IBKRepository
) {
    suspend operator fun invoke(dto: SmishingCheckLogDTO) {
        var resultCode: Int

        // Lower level means more results are reported
        when (RemoteConfigManager.getSmishingWarnLevel()) {
            "w1" -> {
                resultCode = 1
            }
            "w2" -> {
                resultCode = 2
            }
            "none" -> {
                resultCode = 4
            }
            else -> {
                resultCode = 3
            }
        }

        // Example: with result 202 and level "w2", 2 > 2 is false, so the code is "warn2". With an
        // unknown level (threshold 3), the code is empty and nothing is sent. Result 201 is never
        // reported.
        val evalResultCode = when (dto.result) {
            200 -> {
                if (resultCode > 3) "" else "warn2"
            }
            201 -> {
                ""
            }
            202 -> {
                if (resultCode > 2) "" else "warn2"
            }
            else -> {
                if (resultCode > 1) "" else "warn1"
            }
        }

        // Returning here skips the encryption and the network call.
        if (evalResultCode.isEmpty()) {
            return
        }

        // An empty userPh is replaced by the literal "default" before encryption.
        val mobileNumber = if (dto.userPh.isNotEmpty()) { dto.userPh } else { "default" }
        val commonParam: CommonParam = CommonParamFactory.createCommonParam(prefs)
        val myPhone = encryptString(getPhoneNumber(WhoWhoApp.context)).toString()
        val myUser = encryptString(mobileNumber).toString()
        val smishingUrl = dto.url
        val smishingDate = if (dto.receiveDate.isNotEmpty()) { dto.receiveDate } else { "" }

        val newDto = SmishingDetectionDTO(
            commonParmas = commonParam,
            userPhone = myPhone,
            searchPhone = myUser,
            detailCode = evalResultCode,
            smsUrl = smishingUrl,
            smsDatetime = smishingDate
        )

        // Flows are cold, so the empty collect() is what actually runs the request. Emitted values
        // are discarded, and the call suspends until the flow completes.
        repository.detect(newDto).collect()
    }
}
