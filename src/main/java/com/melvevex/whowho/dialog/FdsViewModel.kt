/*
 * Feeds a fraud-status dialog: it asks a use case for the fraud status using an encrypted user key
 * and device token, counts dangerous smishing messages from the last day, and counts call-log
 * numbers from the last day whose line info has an oemState of "1" or "4". Each fetch runs in
 * viewModelScope and reports through its own MutableSharedFlow, and a failed status request goes
 * to errorFlow. These flows keep no replay, so a value emitted before a collector subscribes is
 * lost.
 */
package com.melvevex.whowho.dialog

import androidx.lifecycle.viewModelScope
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.base.BaseViewModel
import com.melvevex.whowho.data.dto.FdsStatusDTO
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.CallLogBaseData
import com.melvevex.whowho.data.vo.FdsStatusResponse
import com.melvevex.whowho.database.WhoWhoDatabase
import com.melvevex.whowho.extension.encryptString
import com.melvevex.whowho.extension.getDeviceInfo
import com.melvevex.whowho.extension.logWarning
import com.melvevex.whowho.manager.LineInfoManager
import com.vp.whowho.smishing.library.W2SConst
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.AllDataHistoryUseCase
import one.adconnection.sdk.internal.AppDispatchers
import one.adconnection.sdk.internal.FdsStatusUseCase
import one.adconnection.sdk.internal.SmishingResultSizeUseCase

@HiltViewModel
class FdsViewModel @Inject constructor(
    private var prefs: AppSharedPreferences,
    private var database: WhoWhoDatabase,
    private val lineInfoManager: LineInfoManager,
    private val fdsStatusUseCase: FdsStatusUseCase,
    private val allDataHistoryUseCase: AllDataHistoryUseCase,
    private val smishingResultSizeUseCase: SmishingResultSizeUseCase,
) : BaseViewModel() {
    // 이미 GOOD 이 아닌 상태가 저장되어 있으면 GOOD 으로 덮어쓰지 않음
    var fdsStatus = ""
        set(value) {
            // Once a non-GOOD status is stored, a later "GOOD" is dropped, but any other value,
            // even an empty one, still replaces it. While nothing is stored, any value is
            // accepted.
            if (field.isNotEmpty()) {
                if (field != "GOOD" && value == "GOOD") return
                field = value
            } else {
                field = value
            }
        }

    // fds 상태 조회
    val fdsStatusFlow = MutableSharedFlow<FdsStatusResponse>()

    fun fetchFdsStatus() {
        logWarning("fetchFdsStatus start ---------------------------------------------", "FDS")
        viewModelScope.launch {
            // If reading the preference throws, or the key is absent, the user key falls back to
            // an empty string and is still encrypted and sent.
            val rawUserKey = runCatching {
                prefs.sharedPreferences.getString("SPU_K_USER_ID", null)
            }.getOrNull() ?: ""
            val fdsUserKey = rawUserKey.encryptString().toString()

            val fdsDeviceToken = getDeviceInfo(WhoWhoApp.getInstance()).encryptString().toString()

            val fdsStatusRequest = FdsStatusDTO(fdsUserKey, fdsDeviceToken)

            fdsStatusUseCase.execute(fdsStatusRequest).collect { responseFds ->
                if (responseFds is DataResult.Success) {
                    // This assignment goes through the guarded setter, so fdsStatus can hold an
                    // older non-GOOD value while fdsStatusFlow emits the newer response.
                    fdsStatus = responseFds.data.fdsStatus.orEmpty()
                    logWarning("responseFds: ${responseFds.data}", "FDS")
                    fdsStatusFlow.emit(responseFds.data)
                } else {
                    // errorFlow is declared further down, but it is set up while the object is
                    // built, which is before this coroutine can run.
                    errorFlow.emit(true)
                }
            }
        }
    }

    val countFlow = MutableSharedFlow<Int>()

    val spamCountFlow = MutableSharedFlow<Int>()
    val smishingCountFlow = MutableSharedFlow<Int>()
    val errorFlow = MutableSharedFlow<Boolean>()
    fun fetchSmishingCount() {
        logWarning("fetchSmishingCount start ---------------------------------------------", "FDS")
        viewModelScope.launch {
            // The window is 24 * 60 * 60 * 1000 = 86,400,000 ms. That fits in Int and widens to
            // Long when it is subtracted from the current time.
            smishingResultSizeUseCase(
                W2SConst.SmishingType.Danger,
                System.currentTimeMillis() - 24 * 60 * 60 * 1000
            ).collect { count ->
                logWarning("responseSmishingCount: $count", "FDS")
                smishingCountFlow.emit(count)
            }
        }
    }

    fun fetchSpamCount() {
        logWarning("fetchSpamCount start ---------------------------------------------", "FDS")
        viewModelScope.launch(AppDispatchers.getIoDispatcher()) {
            // CallLog 가져오는 부분
            val callLogAllList = arrayListOf<CallLogBaseData>()
            val fromDate = System.currentTimeMillis() - 1000L * 60 * 60 * 24
            allDataHistoryUseCase.fetch(callLogAllList, fromDate, 1000)
                .collect { result ->
                    if (result is DataResult.Success) {
                        var spamCnt = 0
                        // distinct() means a number that appears in several log entries is looked
                        // up and counted at most once.
                        val phoneNumberList = result.data.map { it.phoneNumber }.distinct()
                        phoneNumberList.forEach { phoneNum ->
                            viewModelScope.launch(AppDispatchers.getIoDispatcher()) {
                                lineInfoManager.invoke(phoneNum)
                                    .collect { lineInfo ->
                                        val oemState = lineInfo?.oemState ?: ""
                                        // A null lineInfo becomes an empty state and is not
                                        // counted.
                                        if (oemState == "1" || oemState == "4") {
                                            spamCnt = spamCnt.plus(1)
                                        }
                                    }
                            }.join()
                        }
                        // The count is emitted once per successful result. A non-success result
                        // emits nothing, not even to errorFlow.
                        spamCountFlow.emit(spamCnt)
                    }
                }
        }
    }
}
