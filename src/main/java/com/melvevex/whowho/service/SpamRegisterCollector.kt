package com.melvevex.whowho.service

import android.os.Build
import android.view.View
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.common.ModeGroup
import com.melvevex.whowho.data.dto.AppDTO
import com.melvevex.whowho.data.dto.DeviceDTO
import com.melvevex.whowho.data.dto.ModeDTO
import com.melvevex.whowho.data.dto.PointSaveDTO
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.SpamSharedBlockResponse
import com.melvevex.whowho.extension.encryptString
import com.melvevex.whowho.extension.getAppVersion
import com.melvevex.whowho.extension.getDeviceId
import com.melvevex.whowho.extension.showContextToast
import com.melvevex.whowho.util.EventBus
import com.melvevex.whowho.util.Utils
import com.whox2.lguplus.R
import kotlinx.coroutines.flow.FlowCollector
import one.adconnection.sdk.internal.PopupCallEstimateBinding
import one.adconnection.sdk.internal.f10

/**
 * Collects the result of a spam registration request for the call-estimate popup, then either
 * finishes the registration, chains a point-save request, or puts the popup back into an editable
 * state.
 */
class SpamRegisterCollector(
    private val service: PopupCallEstimateService,
    private val scope: f10,
) : FlowCollector<DataResult<*>> {
    override suspend fun emit(result: DataResult<*>) {
        // Only a Success result is handled. Any other result is ignored here, so buttons stay as
        // they were and nothing is tracked.
        if (result is DataResult.Success<*>) {
            service.analytics.trackEvent("SPAM")
            if (service.isBlocked) {
                service.analytics.trackEvent("BLOCK")
            }
            if (service.memo.isNotEmpty()) {
                service.analytics.trackEvent("SHARE")
            }
            // The cast throws if a Success carries any other payload type, so this collector must
            // only receive spam-register results.
            val response = result.data as SpamSharedBlockResponse
            when (response.ret) {
                // Registration accepted: refresh line info and store the number locally
                "0" -> {
                    service.lineInfoManager.removePhoneNumber(service.callInfo.phoneNumber)
                    EventBus.emit(Pair("UPDATE_LINE_INFO", true))
                    val phoneNumber = service.callInfo.phoneNumber
                    if (service.isBlocked) {
                        service.insertUserPhoneBlockUseCase(phoneNumber, "N", -1, false)
                    } else {
                        service.insertUserPhoneBlockUseCase(phoneNumber, "S")
                    }
                    // Points are saved only when the feature is enabled and the user agreed.
                    // Otherwise the registration finishes immediately, and with points on,
                    // finishing is left to RegisterSpamListCollector.
                    if (service.savePointEnabled && service.prefs.userPointAgree) {
                        service.pointSaveUseCase
                            .save(
                                PointSaveDTO(
                                    app =
                                        AppDTO(
                                            seqKey = encryptString(service.prefs.get<String>("SPU_K_USER_ID") ?: ""),
                                            gubn = encryptString(getDeviceId(WhoWhoApp.instance)),
                                            app =
                                                "L" +
                                                    getAppVersion(WhoWhoApp.instance).toString(),
                                        ),
                                    device =
                                        DeviceDTO(
                                            ver = Build.VERSION.RELEASE,
                                            os = Utils.getDeviceOs(),
                                            model = Build.MODEL,
                                            brand = "LG",
                                        ),
                                    mode =
                                        ModeDTO(
                                            service.prefs.get<String>("SPU_APP_MODE_GROUP_KEY")
                                                ?: ModeGroup.NORMAL_WHOWHO.ordinal.toString(),
                                            service.prefs.get<String>("SPU_APP_MODE_KEY") ?: "WHOWHO",
                                        ),
                                    userDi = service.prefs.get<String>("SPU_K_USER_DI_VALUE") ?: "",
                                    nrbtFlag = "SS",
                                ),
                            ).collect(RegisterSpamListCollector(scope, service))
                    } else {
                        service.finishSpamRegister()
                    }
                }

                "60" -> {
                    // On ret "60" the popup stays open and the buttons are re-enabled so the user
                    // can correct the input and submit again.
                    service.setButtonsClickable(true)
                    val binding = service.binding as PopupCallEstimateBinding
                    // The non-null assertion throws if isFirstChecked was never set. The error
                    // message goes under whichever option was chosen.
                    if (binding.isFirstChecked!!) {
                        binding.firstButton.isSelected = true
                        binding.firstMessage.visibility = View.VISIBLE
                        binding.firstMessage.text = service.getString(R.string.please_insert_correct_info_message)
                    } else {
                        binding.secondButton.isSelected = true
                        binding.secondMessage.visibility = View.VISIBLE
                        binding.secondMessage.text = service.getString(R.string.please_insert_correct_info_message)
                    }
                }

                else -> {
                    // Any other code also re-enables the buttons and only shows a generic failure
                    // toast. Nothing is stored locally.
                    service.setButtonsClickable(true)
                    showContextToast(
                        WhoWhoApp.instance,
                        service.getString(R.string.app_error_data_fail_input),
                    )
                }
            }
        }
    }
}
