/*
 * Collects the results of a share request and acts on the popup service. A successful response
 * whose ret is "0" records the call's phone number, signals a line-info update, stores any report
 * key, and then either starts a point-save request or calls reqUnRegisterSafeList. Any other ret
 * re-enables the buttons and shows a popup or toast message. The point-save flow is collected
 * inside emit with a ShareInfoCollector built from the same scope and service.
 */
package com.melvevex.whowho.service

import android.os.Build
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.common.ModeGroup
import com.melvevex.whowho.data.dto.AppDTO
import com.melvevex.whowho.data.dto.DeviceDTO
import com.melvevex.whowho.data.dto.ModeDTO
import com.melvevex.whowho.data.dto.PointSaveDTO
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.ShareRequestEncResponse
import com.melvevex.whowho.extension.encryptString
import com.melvevex.whowho.extension.getAppVersion
import com.melvevex.whowho.extension.getDeviceId
import com.melvevex.whowho.extension.showToast
import com.melvevex.whowho.service.callui.PopupCallToastService
import com.melvevex.whowho.util.Utils
import com.whox2.lguplus.R
import one.adconnection.sdk.internal.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import one.adconnection.sdk.internal.LineInfoUpdater
import one.adconnection.sdk.internal.ReportTextMapper

/**
 * Each emitted result is handled in order as it arrives; results other than Success re-enable the buttons.
 */
class ShareInfoResultCollector(
    private val service: PopupCallEstimateService,
    private val scope: CoroutineScope,
) : FlowCollector<DataResult<ShareRequestEncResponse>> {

    override suspend fun emit(value: DataResult<ShareRequestEncResponse>) {
        handleResult(value)
    }

    private suspend fun handleResult(result: DataResult<ShareRequestEncResponse>) {
        when (result) {
            is DataResult.Success -> {
                val response = result.data

                // ret is compared as a string, and any value other than "0", including "60", is a
                // failure: the buttons are re-enabled before the message is shown so the user can
                // act again.
                if (response.ret != "0") {
                    service.setButtonsClickable(true)
                    // ret "60" gets a popup built from the correct-info title and message strings;
                    // every other failure code is turned into toast text by ReportTextMapper.
                    if (response.ret == "60") {
                        PopupCallToastService.show(
                            context = service,
                            title = service.getString(R.string.please_insert_correct_info_title),
                            message = service.getString(R.string.please_insert_correct_info_message),
                        )
                    } else {
                        // 에러 처리
                        val tempMessage = ReportTextMapper.instance.getResultMessage(response.ret)
                        showToast(WhoWhoApp.getInstance2(), tempMessage)
                    }
                } else {
                    // 성공 처리
                    service.lineInfoManager.setPhoneNumber(service.callInfo.phoneNumber)
                    LineInfoUpdater.update("UPDATE_LINE_INFO" to true)

                    // An empty reptKey leaves any previously stored SPU_K_REPT_KEY value
                    // unchanged.
                    if (response.reptKey.isNotEmpty()) {
                        service.prefs.set("SPU_K_REPT_KEY", response.reptKey)
                    }

                    // Both the save-point setting and the user's point agreement must be true; if
                    // either is false, no point request is sent and reqUnRegisterSafeList runs
                    // instead.
                    if (PopupCallEstimateService.getSavePointEnabled(service) && service.prefs.userPointAgree) {
                        val savePointUseCase = service.pointSaveUseCase
                        // Missing preferences fall back to defaults: the user ID and DI value
                        // become empty strings, the mode group becomes NORMAL_WHOWHO's ordinal as
                        // text, and the mode becomes "WHOWHO". The user ID and device ID are
                        // encrypted before they are placed in the DTO.
                        val pointSaveDTO = PointSaveDTO(
                            AppDTO(
                                (service.prefs.get<String>("SPU_K_USER_ID") ?: "").encryptString(),
                                getDeviceId(WhoWhoApp.getInstance2()).encryptString(),
                                "L" + getAppVersion(WhoWhoApp.getInstance2())
                            ),
                            DeviceDTO(
                                Build.VERSION.RELEASE, Utils.getLocalIpAddress(), Build.MODEL, "LG"
                            ),
                            ModeDTO(
                                (service.prefs.get<String>("SPU_APP_MODE_GROUP_KEY")
                                    ?: ModeGroup.NORMAL_WHOWHO.ordinal.toString()),
                                service.prefs.get<String>("SPU_APP_MODE_KEY") ?: "WHOWHO"
                            ),
                            service.prefs.get<String>("SPU_K_USER_DI_VALUE") ?: "",
                            "SS"
                        )

                       // collect suspends until the save flow completes, so emit does not return
                       // for this success result until ShareInfoCollector has handled every
                       // emission.
                       savePointUseCase.save(pointSaveDTO).collect(
                            ShareInfoCollector(
                                scope,
                                service
                            )
                        )


                    } else {
                        service.reqUnRegisterSafeList()
                    }
                }
            }

            else -> {
                service.setButtonsClickable(true)
            }
        }
    }
}
