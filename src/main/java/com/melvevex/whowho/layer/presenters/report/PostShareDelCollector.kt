/*
 * Handles the result of a share-info request by deleting the share entry that matches one phone
 * number. A successful result is searched for that number, and a delete request is built from
 * encrypted stored user values and current device details. The view model's share-delete use case
 * then runs it, and its results go to a ShareDelCollector. Any other result is only logged.
 */
package com.melvevex.whowho.layer.presenters.report

import android.os.Build
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.data.dto.MyShareDeleteDTO
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.MyShareInfoResponse
import com.melvevex.whowho.extension.appVersionCode
import com.melvevex.whowho.extension.appVersionName
import com.melvevex.whowho.extension.encryptString
import com.melvevex.whowho.extension.screenDensity
import com.melvevex.whowho.extension.screenDpi
import com.melvevex.whowho.extension.screenHeight
import com.melvevex.whowho.extension.screenWidth
import com.melvevex.whowho.extension.simOperator
import com.melvevex.whowho.extension.logError
import com.melvevex.whowho.util.Utils
import kotlinx.coroutines.flow.FlowCollector

/**
 * The view model supplies both the stored preferences and the delete use case, and phoneNumber is
 * used only to pick the entry to delete.
 */
internal class PostShareDelCollector(
    val phoneNumber: String,
    val viewModel: ReportViewModel
): FlowCollector<DataResult<*>> {

    /**
     * Every value goes straight to handleDeleteResult, so emit does not return until any resulting
     * delete flow has been fully collected.
     */
    override suspend fun emit(value: DataResult<*>) {
        handleDeleteResult(value)
    }

    /**
     * Delete share Logic - 공유하기 삭제
     */
    private suspend fun handleDeleteResult(result: DataResult<*>) {
        // Only Success can start a delete, and every other DataResult variant falls through to
        // logging.
        when (result) {
            is DataResult.Success<*> -> {
                // Picks the first share entry whose number, formatted as this collector's number is,
                // equals it; a cast failure throws if Success carries anything other than
                // MyShareInfoResponse.
                val data = (result.data as MyShareInfoResponse).shareInfoList.filter { Utils.formatPhoneNumber(it.phoneNumber) == phoneNumber }.firstOrNull()
                // When no entry matches, including when the list is empty, nothing is sent and no
                // ShareDelCollector is created.
                if (data == null) {
                    return
                }
                // shareDeleteUseCase 에 넘길 파라미터를 만든다.
                // 설정값을 읽지 못하면 값이 없는 것으로 본다.
                val context = WhoWhoApp.instance
                val prefs = viewModel.preferences
                // Positional, in MyShareDeleteDTO's order: the device fields are the same as in
                // the other report requests.
                val shareDeleteDTO = MyShareDeleteDTO(
                    (prefs.get<String>("SPU_K_USER_ID") ?: "").encryptString(),
                    (prefs.get<String>("SPU_K_PHONE_NUMBER_TEMP") ?: "").encryptString(),
                    (prefs.get<String>("SPU_K_PHONE_NUMBER_TEMP") ?: "").encryptString(),
                    data.id.toString(),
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

                // Collection suspends here until the delete flow completes, and each of its
                // emissions goes to one ShareDelCollector. That collector also gets the original
                // share-info result through an unchecked cast.
                viewModel.shareDeleteUseCase.delete(shareDeleteDTO).collect(
                    @Suppress("UNCHECKED_CAST")
                    ShareDelCollector(
                        result as DataResult<Any>,
                        viewModel = viewModel,
                        phoneNumber = phoneNumber
                    )
                )
            }
            else -> {
                // The whole result is logged through string concatenation, so the output is
                // whatever its toString gives.
                logError(">>>>>>>>>  result: " + result)
            }
        }
    }
}
