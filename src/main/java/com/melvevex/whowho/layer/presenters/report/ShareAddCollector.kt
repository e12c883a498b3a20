package com.melvevex.whowho.layer.presenters.report

import android.os.Build
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.data.dto.ShareRequestEncDTO
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.NumberBlackwordInitialResponse
import com.melvevex.whowho.extension.encryptString
import com.melvevex.whowho.extension.getBackOsType
import com.melvevex.whowho.extension.getDeviceNumber
import com.melvevex.whowho.extension.getLineCount
import com.melvevex.whowho.extension.getMultiSendState
import com.melvevex.whowho.extension.getOsCode
import com.melvevex.whowho.extension.getOsType
import com.melvevex.whowho.extension.getRbStatus
import com.melvevex.whowho.extension.getSimState
import com.melvevex.whowho.extension.logD
import com.melvevex.whowho.util.Utils
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the initial check for adding a shared number and, when allowed, sends the encrypted
 * share request.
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
            // The cast throws ClassCastException if a success carries any other payload type.
            val data = (result.data as NumberBlackwordInitialResponse)
            // Only ret "0" sends the share request; "60" shows the banned message; any other code
            // is ignored silently.
            if (data.ret == "0") {
                // Stored values are read leniently: a failed read counts as missing.
                viewModel.getShareRequestEncUseCase().shareRequestEnc(
                    ShareRequestEncDTO(
                        uuid = encryptString(
                            runCatching {
                                // A missing user id becomes an empty string before encryption, so
                                // the request still goes out with a uuid field.
                                viewModel.getPreferences().sharedPreferences.getString("SPU_K_USER_ID", null)
                            }.getOrNull().orEmpty()
                        ).toString(),
                        userId = encryptString(WhoWhoApp.instance.getDeviceNumber()).toString(),
                        sender = encryptString(phoneNumber).toString(),
                        content = viewModel.searchText.value.orEmpty(),
                        osVersion = Build.VERSION.RELEASE,
                        osId = "L" + WhoWhoApp.instance.getOsCode(),
                        deviceModel = Build.MODEL,
                        infoCountry = runCatching {
                            // Falls back to "82" when the country is not stored or the read fails.
                            viewModel.getPreferences().sharedPreferences.getString("SPU_K_COUNTRY", null)
                        }.getOrNull() ?: "82",
                        osType = WhoWhoApp.instance.getOsType(),
                        osTypeStr = "LG",
                        scouterYN = Utils.getScouterYn(),
                        backOSYN = WhoWhoApp.instance.getBackOsType(),
                        lineCount = WhoWhoApp.instance.getLineCount(),
                        simState = WhoWhoApp.instance.getSimState(),
                        deCode = Utils.getDeCode(),
                        rbStatus = WhoWhoApp.instance.getRbStatus(),
                        isMultiSend = WhoWhoApp.instance.getMultiSendState(),
                        adid = runCatching {
                            // A missing advertising id is sent as an empty string.
                            viewModel.getPreferences().sharedPreferences.getString("SPU_ADID", null)
                        }.getOrNull().orEmpty()
                    )
                ).collect(ShareAddResultCollector(viewModel, phoneNumber))
            } else if (data.ret == "60") {
                // postValue is used because emit may run off the main thread.
                viewModel.toastEvent.postValue(data.banned)
            }
        } else
            logD(">>>>>>>>>  result: $result")
    }
}
