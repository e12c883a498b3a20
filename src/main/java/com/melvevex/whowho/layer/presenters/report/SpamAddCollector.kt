/*
 * Handles the server reply to a spam report. When the reply is a success with ret "0", it builds a
 * shared-block request from the reported number, the share text and the spam group code. It sends
 * that request through the view model's spamShareBlockUseCase and passes the resulting flow to
 * SpamAddLineInfoCollector, which ends the chain by emitting true downstream. A ret of "60" only
 * posts the reply's banned text, and failure results are only logged. This class never emits to
 * the Boolean collector itself, so callers see true only after both requests succeed.
 */
package com.melvevex.whowho.layer.presenters.report

import android.os.Build
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.data.dto.CommonParam
import com.melvevex.whowho.data.dto.SpamSharedBlockDTO
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.NumberBlackwordInitialResponse
import com.melvevex.whowho.data.vo.SpamGroupInfoData
import com.melvevex.whowho.data.vo.SpamShareBlockInfo
import com.melvevex.whowho.extension.appVersionCode
import com.melvevex.whowho.extension.appVersionName
import com.melvevex.whowho.extension.deviceId
import com.melvevex.whowho.extension.encryptString
import com.melvevex.whowho.extension.screenDensity
import com.melvevex.whowho.extension.screenDpi
import com.melvevex.whowho.extension.screenHeight
import com.melvevex.whowho.extension.screenWidth
import com.melvevex.whowho.extension.simOperator
import com.melvevex.whowho.extension.logError
import com.melvevex.whowho.util.Utils
import kotlinx.coroutines.flow.FlowCollector
import one.adconnection.sdk.internal.booleanOrDefault
import one.adconnection.sdk.internal.intOrDefault
import one.adconnection.sdk.internal.stringOrDefault

/**
 * searchPhone, shareInfo and spamGroupInfo describe one report. viewModel supplies the use cases,
 * preferences and toast event, and collector is handed unchanged to the next stage.
 */
internal class SpamAddCollector(
    private val searchPhone: String,
    private val shareInfo: String,
    private val spamGroupInfo: SpamGroupInfoData,
    private val viewModel: ReportViewModel,
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<DataResult<*>> {

    override suspend fun emit(value: DataResult<*>) {
        when (value) {
            is DataResult.Success<*> -> {
                // The cast assumes every success payload is a NumberBlackwordInitialResponse; any
                // other payload type throws ClassCastException here.
                val data = value.data as NumberBlackwordInitialResponse

                if (data.ret == "0") {
                    // The block flag is always false and the block type an empty string, so only
                    // the phone, share text and spam code vary between reports; intOrDefault turns
                    // a missing spam code into an int.
                    val spamShareBlockInfo = SpamShareBlockInfo(
                        false,
                        "",
                        searchPhone,
                        shareInfo,
                        spamGroupInfo.spamCode.intOrDefault()
                    )

                    val context = WhoWhoApp.instance
                    // searchPhone, the stored user id and the device id each go through
                    // encryptString before sending, and a missing user id becomes an empty string
                    // first. collect suspends this emit until the share-block flow completes.
                    viewModel.spamShareBlockUseCase.execute(
                        SpamSharedBlockDTO(
                            blockFlag = spamShareBlockInfo.blockFlag.booleanOrDefault(),
                            blockType = spamShareBlockInfo.blockType.stringOrDefault(),
                            searchPhone = spamShareBlockInfo.searchPhone.stringOrDefault().encryptString().toString(),
                            shareInfo = spamShareBlockInfo.shareInfo.stringOrDefault(),
                            spamCode = spamShareBlockInfo.spamCode,
                            userId = (viewModel.preferences.get<String>("SPU_K_USER_ID") ?: "").encryptString()
                                .toString(),
                            userPhone = context.deviceId().encryptString(),
                            // The device fields in CommonParam's positional order, as in the other
                            // report requests.
                            commonParam = CommonParam(
                                Build.VERSION.RELEASE,
                                "L" + context.appVersionName(),
                                Build.MODEL,
                                viewModel.preferences.get<String>("SPU_K_COUNTRY") ?: "82",
                                context.simOperator(),
                                "LG",
                                Utils.getTimeZoneId(),
                                context.appVersionCode(),
                                context.screenWidth(),
                                context.screenHeight(),
                                Utils.getCarrier(),
                                context.screenDensity().toInt(),
                                context.screenDpi(),
                                viewModel.preferences.get<String>("SPU_ADID").orEmpty(),
                            )
                        )
                    ).collect(
                        SpamAddLineInfoCollector(
                            viewModel, searchPhone, collector
                        )
                    )
                } else if (data.ret == "60") {
                    // No follow-up request is made here. Ret codes other than "0" and "60" are
                    // ignored without any log.
                    viewModel.toastEvent.postValue(data.banned)
                }
            }

            else -> {
                // Non-success results are only logged, and the Boolean collector is not notified.
                logError(">>>>>>>>>  result: $value")
            }
        }
    }
}
