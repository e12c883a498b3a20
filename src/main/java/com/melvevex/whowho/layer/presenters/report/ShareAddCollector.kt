/*
 * Handles the server's answer to a preliminary check on a shared number. When the server returns
 * ret "0", it builds an encrypted share request from stored user values, device and screen data
 * and the view model's current search text, sends it, and passes that request's results to
 * ShareAddResultCollector. When ret is "60", it shows the response's banned text as a toast. Any
 * other ret is dropped without notice, and non-success results are only logged.
 */
package com.melvevex.whowho.layer.presenters.report

import android.os.Build
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.data.dto.ShareRequestEncDTO
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.NumberBlackwordInitialResponse
import com.melvevex.whowho.extension.appVersionCode
import com.melvevex.whowho.extension.appVersionName
import com.melvevex.whowho.extension.deviceId
import com.melvevex.whowho.extension.encryptString
import com.melvevex.whowho.extension.screenDensity
import com.melvevex.whowho.extension.screenDpi
import com.melvevex.whowho.extension.screenHeight
import com.melvevex.whowho.extension.screenWidth
import com.melvevex.whowho.extension.simOperator
import com.melvevex.whowho.extension.logD
import com.melvevex.whowho.util.Utils
import kotlinx.coroutines.flow.FlowCollector

/**
 * Keeps the view model and phone number so the follow-up request and its result collector can be
 * built for the same number.
 */
internal class ShareAddCollector(
    private val viewModel: ReportViewModel,
    private val phoneNumber: String
) : FlowCollector<DataResult<Any>> {
    override suspend fun emit(value: DataResult<Any>) {
        handleShareAddResult(value)
    }

    private suspend fun ShareAddCollector.handleShareAddResult(result: DataResult<Any>) {
        if (result is DataResult.Success) {
            // A success is expected to carry NumberBlackwordInitialResponse; any other payload
            // type throws ClassCastException here.
            val data = (result.data as NumberBlackwordInitialResponse)
            if (data.ret == "0") {
                // Stored values are read leniently: a failed read counts as missing.
                // Missing stored values are sent as empty strings (the country as "82"); the
                // device fields follow ShareRequestEncDTO's positional order, as in the other
                // report requests.
                val context = WhoWhoApp.instance
                val prefs = viewModel.preferences
                // The nested flow is collected inside emit, so this collector does not return
                // until the share request's results have all been handled. The user id, device id
                // and phone number are encrypted, but the search text is sent as-is.
                viewModel.shareRequestEncUseCase.shareRequestEnc(
                    ShareRequestEncDTO(
                        (prefs.get<String>("SPU_K_USER_ID") ?: "").encryptString(),
                        context.deviceId().encryptString(),
                        phoneNumber.encryptString(),
                        viewModel.searchText.value.orEmpty(),
                        Build.VERSION.RELEASE,
                        "L" + context.appVersionName(),
                        Build.MODEL,
                        prefs.get<String>("SPU_K_COUNTRY") ?: "82",
                        context.simOperator(),
                        "LG",
                        Utils.getTimeZoneId(),
                        context.appVersionCode(),
                        context.screenWidth(),
                        context.screenHeight(),
                        Utils.getCarrier(),
                        context.screenDensity().toInt(),
                        context.screenDpi(),
                        prefs.get<String>("SPU_ADID") ?: ""
                    )
                ).collect(ShareAddResultCollector(viewModel, phoneNumber))
            } else if (data.ret == "60") {
                // Neither the share request nor ShareAddResultCollector runs in this branch.
                viewModel.toastEvent.postValue(data.banned)
            }
        } else
            logD(">>>>>>>>>  result: $result")
    }
}
