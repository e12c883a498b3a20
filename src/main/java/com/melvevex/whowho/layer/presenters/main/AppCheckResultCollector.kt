/*
 * Receives app-check results from a flow, saves the server's settings into preferences, publishes
 * any urgent notice, and then picks one main-screen popup. A success first stores the raw
 * response, the notice title, the version, the market and image URLs, the execute parameter and
 * today's date. It then chooses a popup by checking, in order, overlay permission, the ad-free
 * conditions, the accessibility timer and the view model's initialized flag. Each branch sets
 * kdealLiveData at most once and returns. Any non-success result only clears the callback and logs
 * a warning.
 */
package com.melvevex.whowho.layer.presenters.main

import android.provider.Settings
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.AppCheckEncResponse
import com.melvevex.whowho.extension.getVersionName
import com.melvevex.whowho.extension.isAccessibilityServiceEnabled
import com.melvevex.whowho.extension.logWarning
import com.melvevex.whowho.layer.presenters.main.MainViewModel.MainPopupType
import com.melvevex.whowho.layer.presenters.main.MainViewModel.MainPopupTypeData as PopupType
import one.adconnection.sdk.internal.DateFormatter
import kotlinx.coroutines.flow.FlowCollector
import one.adconnection.sdk.internal.JsonResponse
import one.adconnection.sdk.internal.RemoteAgreeInfo
import one.adconnection.sdk.internal.liveDataValueOr
import one.adconnection.sdk.internal.longOrDefault
import one.adconnection.sdk.internal.orFalse
import java.util.Date

/**
 * The callback receives the notice title on success, which may be empty, and an empty string on
 * any other result.
 */
class AppCheckResultCollector(
    private val viewModel: MainViewModel,
    private val callback: ((String) -> Unit)?
) : FlowCollector<DataResult<AppCheckEncResponse>> {

    override suspend fun emit(value: DataResult<AppCheckEncResponse>) {
        handleAppCheckResult(value)
    }

    // AppCheck2 호출 완료 처리
    private suspend fun handleAppCheckResult(value: DataResult<AppCheckEncResponse>) {
        val context = WhoWhoApp.getContext()

        when (value) {
            is DataResult.Success -> {
                val data = value.data
                // The whole response is stored as its toString() text, not as parsed fields.
                viewModel.preferences.set("SPU_K_PRELOADING_INFO", data.toString())

                if (data.emgncNoticeTitle.orEmpty().isNotEmpty()) {
                    viewModel.preferences.set("SPU_K_EMGNC_NOTICE_STRING", data.emgncNoticeTitle)
                    viewModel.notiLiveData.value = data.emgncNoticeTitle.orEmpty()
                }
                // The callback is invoked even when the title is null or empty, so listeners
                // always hear once per result.
                callback?.invoke(data.emgncNoticeTitle.orEmpty())

                // recentSeq carries the latest notice, security and guide sequence numbers and links.
                AppCheckEncResultHandler(viewModel).invoke(JsonResponse.companion.parse(data.recentSeq.orEmpty()))

                if (data.lastVersion.orEmpty().isNotEmpty()) {
                    viewModel.preferences["SPU_K_NEW_APPVERSION"] = data.lastVersion
                } else {
                    // With no server version, it stores "L" plus the installed version name, for
                    // example "L3.2.1".
                    viewModel.preferences["SPU_K_NEW_APPVERSION"] = "L" + context.getVersionName()
                }
                if (data.versionUrl.orEmpty().isNotEmpty()) {
                    viewModel.preferences["SPU_K_MARKET_URL"] = data.versionUrl
                }

                if (data.imgServerIp.orEmpty().isNotEmpty()) {
                    viewModel.preferences["SPU_K_IMAGE_SERVER_URL"] = data.imgServerIp
                }

                // A null or empty totOp falls back to "P".
                val totOp = data.totOp.orEmpty().ifEmpty { "P" }

                viewModel.preferences["SPU_K_TIOTYLIB_EXECUTE_PARAM"] = totOp
                // The date is stored as yyyy-MM-dd, for example 2024-05-01.
                viewModel.preferences["SPU_K_CURR_APP2_CHECK"] =
                    DateFormatter.formatDate(Date(System.currentTimeMillis()), "yyyy-MM-dd")

                //팝업 표시
                val popupInfo = viewModel.kdealLiveData.liveDataValueOr(PopupType())

                // A popup is only chosen when none is pending, or once the view model is
                // initialized.
                if (popupInfo.popupType == MainPopupType.NONE || viewModel.initialized) {
                    // Missing overlay permission takes priority over every other popup.
                    if (!Settings.canDrawOverlays(context)) {
                        val item = PopupType(MainPopupType.OVERAY, "")
                        viewModel.kdealLiveData.value = item
                    } else {
                        val localTime = viewModel.preferences.get("SPU_S_MAIN_ADFREE_POPUP_SHOWING_TIME", 0L)
                        // A missing timestamp is read as 0L.
                        val diffDays = DateFormatter.daysBetween(localTime.longOrDefault(), DateFormatter.nowEpochMillis())
                        // true: no ad-free popup is needed
                        val isAdFreeShown =
                            if (diffDays > 7 && !viewModel.preferences.isMvnoMode()) {
                                // isAdFreeShown is true only if no subscription flag is set and
                                // isAdfree() holds. For example, with 8 days elapsed, not MVNO
                                // mode and MONTH_SUBSCRIOTION true, it becomes false and the
                                // ADDFREE popup is shown.
                                !viewModel.preferences.get("MONTH_SUBSCRIOTION", false).orFalse() &&
                                        !viewModel.preferences.get("SPU_SUBSCRIPTION_FROM_SERVER", false).orFalse() &&
                                        !viewModel.preferences.get("SPU_TEMP_SUBSCRIPTION_FROM_SERVER", false).orFalse() &&
                                        viewModel.preferences.isAdfree()
                            } else {
                                true
                            }

                        if (!isAdFreeShown) {
                            val item = PopupType(MainPopupType.ADDFREE, "")
                            viewModel.kdealLiveData.value = item
                            // Returning here keeps later branches from overwriting the chosen
                            // popup.
                            return
                        }

                        if (context.isAccessibilityServiceEnabled()) {
                            val time = viewModel.preferences.get("SPU_ACCESSIBILITY_POPUP_TIME", 0L)
                            val diffTime = DateFormatter.daysBetween(time.longOrDefault(), DateFormatter.nowEpochMillis())

                            // The popup is shown only when more than 7 whole days have passed
                            // since the stored accessibility popup time.
                            if (diffTime > 7) {
                                val item = PopupType(MainPopupType.ACCESSIBILITY, "")

                                viewModel.kdealLiveData.value = item
                                return
                            }
                        }

                        if (viewModel.initialized) {
                            val item = PopupType(MainPopupType.EVENT, "")
                            viewModel.kdealLiveData.value = item
                        } else {
                            // If a popup was already pending before initialization, KDEAL is shown
                            // only when the remote agree info exists and shouldShow() is true. A
                            // null result ends here.
                            if (popupInfo.popupType != MainPopupType.NONE) {
                                val agrInfo = RemoteAgreeInfo.LOADER.loadFromRemote()
                                if (!agrInfo?.shouldShow().orFalse()) {
                                    return
                                }
                            }

                            val item = PopupType(MainPopupType.KDEAL, "")

                            viewModel.kdealLiveData.value = item
                        }
                    }
                }
            }

            else -> {
                // On failure or any other result, the callback gets an empty string, so listeners
                // still hear back.
                callback?.invoke("")
                logWarning(">>>>>>> result: $value")
            }
        }
    }
}
