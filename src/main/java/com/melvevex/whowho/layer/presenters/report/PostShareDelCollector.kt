package com.melvevex.whowho.layer.presenters.report

import android.os.Build
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.data.dto.MyShareDeleteDTO
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.MyShareInfoResponse
import com.melvevex.whowho.extension.encryptString
import com.melvevex.whowho.extension.getAppVersionCode
import com.melvevex.whowho.extension.getAppVersionName
import com.melvevex.whowho.extension.getDisplayDensity
import com.melvevex.whowho.extension.getDisplayDpi
import com.melvevex.whowho.extension.getNetworkOperator
import com.melvevex.whowho.extension.getScreenHeight
import com.melvevex.whowho.extension.getScreenWidth
import com.melvevex.whowho.extension.logError
import com.melvevex.whowho.util.Utils
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the share-list result for one phone number and, when that number has a share entry,
 * requests its deletion.
 */
internal class PostShareDelCollector(
    val phoneNumber: String,
    val viewModel: ReportViewModel
): FlowCollector<DataResult<*>> {

    /**
     * Each emitted result is handled fully before emit returns, so upstream waits for any delete
     * request started here.
     */
    override suspend fun emit(value: DataResult<*>) {
        handleDeleteResult(value)
    }

    /**
     * Delete share Logic - 공유하기 삭제
     */
    private suspend fun handleDeleteResult(result: DataResult<*>) {
        // Only Success leads to a delete request; every other result is logged and ignored.
        when (result) {
            is DataResult.Success<*> -> {
                // Picks the first share entry whose phone number equals this collector's number; a
                // cast failure throws if Success carries anything other than MyShareInfoResponse.
                val data = (result.data as MyShareInfoResponse).shareInfoList.filter { it.phoneNumber == phoneNumber }.firstOrNull()
                // No share for this number means nothing to delete, so the result is dropped
                // without calling the delete use case.
                if (data == null) {
                    return
                }
                // shareDeleteUseCase 에 넘길 파라미터를 만든다.
                // 설정값을 읽지 못하면 값이 없는 것으로 본다.
                val shareDeleteDTO = MyShareDeleteDTO(
                    userId =  encryptString(runCatching { viewModel.preferences.sharedPreferences.getString("SPU_K_USER_ID", null) }.getOrNull() ?: "").toString(),
                    phoneNumber = encryptString(runCatching { viewModel.preferences.sharedPreferences.getString("SPU_K_PHONE_NUMBER_TEMP", null) }.getOrNull() ?: "").toString(),
                    orgPhoneNumber = encryptString(runCatching { viewModel.preferences.sharedPreferences.getString("SPU_K_PHONE_NUMBER_TEMP", null) }.getOrNull() ?: "").toString(),
                    shareId = data.id.toString(),
                    osVer = Build.VERSION.RELEASE!!,
                    appVer = ("L" + getAppVersionName(WhoWhoApp.instance)),
                    appBuildNo = getAppVersionCode(WhoWhoApp.instance),
                    deviceModel = Build.MODEL!!,
                    countryCode = (runCatching { viewModel.preferences.sharedPreferences.getString("SPU_K_COUNTRY", null) }.getOrNull() ?: "82"),
                    carrierName = getNetworkOperator(WhoWhoApp.instance),
                    deviceMaker = "LG",
                    deviceId = Utils.getDeviceId(),
                    screenWidth = getScreenWidth(WhoWhoApp.instance),
                    screenHeight = getScreenHeight(WhoWhoApp.instance),
                    carrierCode = Utils.getCarrierCode(),
                    screenDensity = getDisplayDensity(WhoWhoApp.instance),
                    screenDpi = getDisplayDpi(WhoWhoApp.instance),
                    adid = (runCatching { viewModel.preferences.sharedPreferences.getString("SPU_ADID", null) }.getOrNull() ?: "")
                )

                // Delete runs only for the matching entry; collecting here suspends emit until the
                // delete flow finishes, so results are handled one at a time in order.
                viewModel.shareDeleteUseCase(shareDeleteDTO).collect(
                    ShareDelResultCollector(
                        result,
                        viewModel = viewModel,
                        phoneNumber = phoneNumber
                    )
                )
            }
            else -> {
                // Non-success results end here without retry or user feedback.
                logError(">>>>>>>>>  result: " + result)
            }
        }
    }
}
