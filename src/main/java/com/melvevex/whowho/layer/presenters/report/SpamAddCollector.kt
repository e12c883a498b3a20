package com.melvevex.whowho.layer.presenters.report

import android.os.Build
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.data.dto.CommonParam
import com.melvevex.whowho.data.dto.SpamSharedBlockDTO
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.NumberBlackwordInitialResponse
import com.melvevex.whowho.data.vo.SpamGroupInfoData
import com.melvevex.whowho.data.vo.SpamShareBlockInfo
import com.melvevex.whowho.extension.encryptString
import com.melvevex.whowho.extension.getAppVersionCode
import com.melvevex.whowho.extension.getAppVersionName
import com.melvevex.whowho.extension.getDeviceId
import com.melvevex.whowho.extension.getScreenDensity
import com.melvevex.whowho.extension.getScreenDpi
import com.melvevex.whowho.extension.getScreenHeight
import com.melvevex.whowho.extension.getScreenWidth
import com.melvevex.whowho.extension.getTimeZoneId
import com.melvevex.whowho.extension.logError
import com.melvevex.whowho.util.Utils
import kotlinx.coroutines.flow.FlowCollector
import one.adconnection.sdk.internal.booleanOrDefault
import one.adconnection.sdk.internal.intOrDefault
import one.adconnection.sdk.internal.stringOrDefault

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
                // Throws ClassCastException if a success carries any other payload type; the cast
                // is unchecked against the wildcard.
                val data = value.data as NumberBlackwordInitialResponse

                // Only ret "0" goes on to the share-block request; "60" shows the banned message,
                // and every other code ends here without emitting to collector, so the downstream
                // flow never gets a result.
                if (data.ret == "0") {
                    // The block flag is always false and the block type empty here; the spam code
                    // falls back to its default when missing.
                    val spamShareBlockInfo = SpamShareBlockInfo(
                        false,
                        "",
                        searchPhone,
                        shareInfo,
                        spamGroupInfo.spamCode.intOrDefault()
                    )

                    // The second request runs inside this emit, so its collector finishes before
                    // this emit returns and results stay in order.
                    viewModel.getSpamShareBlockUseCase.params(
                        SpamSharedBlockDTO(
                            blockFlag = spamShareBlockInfo.blockFlag.booleanOrDefault(),
                            blockType = spamShareBlockInfo.blockType.stringOrDefault(),
                            searchPhone = spamShareBlockInfo.searchPhone.stringOrDefault().encryptString().toString(),
                            shareInfo = spamShareBlockInfo.shareInfo.stringOrDefault(),
                            spamCode = spamShareBlockInfo.spamCode,
                            userId = (viewModel.preferences.get<String>("SPU_K_USER_ID") ?: "").encryptString()
                                .toString(),
                            deviceId = WhoWhoApp.getInstance().getDeviceId().encryptString().toString(),
                            commonParam = CommonParam(
                                osVer = Build.VERSION.RELEASE,
                                appVer = "L" + getAppVersionName(WhoWhoApp.getInstance()),
                                appVerCode = getAppVersionCode(WhoWhoApp.getInstance()),
                                terminal = Build.MODEL,
                                nationCode = viewModel.preferences.get<String>("SPU_K_COUNTRY")
                                    ?: "82",
                                time = WhoWhoApp.getInstance().getTimeZoneId(),
                                networkCode = Utils.getNetworkType(),
                                screenWidth = WhoWhoApp.getInstance().getScreenWidth(),
                                screenHeight = WhoWhoApp.getInstance().getScreenHeight(),
                                networkCompany = Utils.getDeviceType(),
                                document = "LG",
                                screenDensity = WhoWhoApp.getInstance()
                                    .getScreenDensity(),
                                screenDpi = WhoWhoApp.getInstance().getScreenDpi(),
                                adId = viewModel.preferences.get<String>("SPU_ADID").orEmpty(),
                            )
                        )
                    ).collect(
                        SpamAddLineInfoCollector(
                            viewModel, searchPhone, collector
                        )
                    )
                } else if (data.ret == "60") {
                    // postValue is used because emit may run off the main thread; a null banned
                    // message is posted as is.
                    viewModel.toastEvent.postValue(data.banned)
                }
            }

            else -> {
                // Failures from the first request are only logged; collector receives nothing, not
                // even false.
                logError(">>>>>>>>>  result: $value")
            }
        }
    }
}
