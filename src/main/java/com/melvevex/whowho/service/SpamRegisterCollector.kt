/*
 * Handles the results of a spam-registration request made from the call popup service. On a
 * Success result it logs analytics events and then branches on the response's ret code. For ret
 * "0" it updates line info, stores the number as blocked or spam, and then either saves points or
 * shows a toast. Any other outcome re-enables the popup buttons and shows an error message. Every
 * UI change runs inside withContext(Dispatchers.Main), and the state it reads (blocked, memo,
 * lineInfo, prefs) comes from the service.
 */
package com.melvevex.whowho.service

import android.view.View
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.data.dto.AppDTO
import com.melvevex.whowho.data.dto.DeviceDTO
import com.melvevex.whowho.data.dto.ModeDTO
import com.melvevex.whowho.data.dto.PointSaveDTO
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.SpamSharedBlockResponse
import com.melvevex.whowho.extension.showContextToast
import com.melvevex.whowho.util.EventBus
import com.whox2.lguplus.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * The scope is used only to be handed on to RegisterSpamListCollector for the point-save step.
 */
class SpamRegisterCollector(
    private val service: PopupCallEstimateService,
    private val scope: CoroutineScope,
) : FlowCollector<DataResult<*>> {
    /**
     * Runs once for each value the upstream flow emits, so a flow that emits twice repeats the
     * analytics events and the local insert.
     */
    override suspend fun emit(result: DataResult<*>) {
        // Only a Success result is tracked. Any other result re-enables the buttons and shows a
        // generic failure toast.
        if (result is DataResult.Success<*>) {
            // SPAM is logged on every success; for example, a blocked registration with memo "x"
            // logs SPAM, BLOCK and SHARE in that order.
            service.analytics.trackEvent("SPAM")
            if (service.blocked) {
                service.analytics.trackEvent("BLOCK")
            }
            if (service.memo.isNotEmpty()) {
                service.analytics.trackEvent("SHARE")
            }
            // A Success result must carry a SpamSharedBlockResponse, or this cast throws.
            val response = result.data as SpamSharedBlockResponse
            when (response.ret) {
                // Registration accepted: refresh line info and store the number locally
                "0" -> {
                    // Subscribers to "UPDATE_LINE_INFO" are notified only after the number has
                    // been removed, so they reload without it.
                    service.lineInfoManager.removePhoneNumber(service.lineInfo.phoneNumber)
                    EventBus.emit(Pair("UPDATE_LINE_INFO", true))
                    val phoneNumber = service.lineInfo.phoneNumber
                    // A blocked number is stored with type "N" and the extra arguments -1 and
                    // false, and an unblocked one with type "S" and the use case's defaults.
                    if (service.blocked) {
                        service.insertUserPhoneBlockUseCase(phoneNumber, "N", -1, false)
                    } else {
                        service.insertUserPhoneBlockUseCase(phoneNumber, "S")
                    }
                    // Points are saved only when the feature is enabled and the user has agreed;
                    // if either is false, the toast is shown instead.
                    if (service.savePointEnabled && service.prefs.userPointAgree) {
                        // collect suspends here until the point-save flow completes, and each of
                        // its results goes to RegisterSpamListCollector.
                        service.pointSaveUseCase
                            .save(
                                // The app, device and mode blocks fill themselves from the stored
                                // user id, the device and the app mode.
                                PointSaveDTO(
                                    app = AppDTO(),
                                    device = DeviceDTO(),
                                    mode = ModeDTO(),
                                    di = service.prefs.get<String>("SPU_K_USER_DI_VALUE") ?: "",
                                    pointDetailType = "SS",
                                ),
                            ).collect(RegisterSpamListCollector(scope, service))
                    } else {
                        withContext(Dispatchers.Main) { service.showPointSaveToast() }
                    }
                }

                "60" -> {
                    // On ret "60" the popup stays open and the buttons are re-enabled so the user
                    // can correct the input and submit again; the message goes under the memo.
                    withContext(Dispatchers.Main) {
                        service.setButtonsClickable(true)
                        service.binding.dislikeInfoText.visibility = View.VISIBLE
                        service.binding.dislikeInfoText.text = service.getString(R.string.please_insert_correct_info_message)
                    }
                }

                else -> {
                    // Covers every ret code other than "0" and "60".
                    withContext(Dispatchers.Main) {
                        service.setButtonsClickable(true)
                        showContextToast(
                            WhoWhoApp.instance,
                            service.getString(R.string.app_error_data_fail_input),
                        )
                    }
                }
            }
        } else {
            // Covers any non-Success result; the message is the same one the unknown-ret branch
            // shows.
            withContext(Dispatchers.Main) {
                service.setButtonsClickable(true)
                showContextToast(
                    WhoWhoApp.instance,
                    service.getString(R.string.app_error_data_fail_input),
                )
            }
        }
    }
}
