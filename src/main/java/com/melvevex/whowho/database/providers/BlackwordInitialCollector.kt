/*
 * Reacts to the result of the initial blackword request. When that result succeeds with ret "0",
 * it sends a spam share/block report and passes the report's result to SpamShareBlockCollector. It
 * builds a SpamShareBlockInfo from the constructor values and turns it into a SpamSharedBlockDTO.
 * The DTO carries the encrypted phone, user id and device id, plus a CommonParam of app and device
 * details. targetPh is a shared Ref holder that is read only when emit runs, so both collectors
 * see the number as it stands at that moment.
 */
package com.melvevex.whowho.database.providers

import android.os.Build
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.data.dto.CommonParam
import com.melvevex.whowho.data.dto.SpamSharedBlockDTO
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.NumberBlackwordInitialResponse
import com.melvevex.whowho.data.vo.SpamShareBlockInfo
import com.melvevex.whowho.di.entrypoint.SpamShareBlockInterface
import com.melvevex.whowho.extension.encryptString
import com.melvevex.whowho.extension.getAppVersion
import com.melvevex.whowho.extension.getAppVersionCode
import com.melvevex.whowho.extension.getDeviceId
import com.melvevex.whowho.extension.getDeviceUuid
import com.melvevex.whowho.extension.getDisplayDensity
import com.melvevex.whowho.extension.getNetworkCode
import com.melvevex.whowho.extension.getScreenHeight
import com.melvevex.whowho.extension.getScreenWidth
import com.melvevex.whowho.extension.logInfo
import com.melvevex.whowho.util.Utils
import dagger.hilt.android.EntryPointAccessors
import kotlin.jvm.internal.Ref
import one.adconnection.sdk.internal.SpamShareBlockUseCase
import one.adconnection.sdk.internal.orEmpty
import one.adconnection.sdk.internal.orFalse

/**
 * Every constructor value is fixed per request; only targetPh.element can change between
 * construction and emit.
 */
class BlackwordInitialCollector(
    private val spamCode: Int,
    private val targetPh: Ref.ObjectRef<String?>,
    private val spamInfo: String,
    private val wwcpn: WhoWhoContentProviderNew,
    private val prefs: AppSharedPreferences
) : kotlinx.coroutines.flow.FlowCollector<DataResult<NumberBlackwordInitialResponse>> {
    /**
     * Collecting the follow-up flow happens inside emit, so the upstream request flow stays
     * suspended until the whole share report is collected.
     */
    override suspend fun emit(result: DataResult<NumberBlackwordInitialResponse>) {
        // Only Success goes on; every other DataResult is just logged.
        when (result) {
            is DataResult.Success -> {
                // A Success whose ret is not "0" is dropped silently, with no log and no report.
                if (result.data.ret == "0") {
                    // For codes 3, 4, 9 and 11 shareInfo is sent empty; any other code carries
                    // spamInfo. For example, spamCode 5 with spamInfo "abc" sends "abc", while
                    // spamCode 9 sends "".
                    val spamShareBlockInfo = if (spamCode == 3 || spamCode == 4 || spamCode == 9 || spamCode == 11) {
                        SpamShareBlockInfo(
                            blockFlag = false,
                            blockType = "",
                            searchPhone = targetPh.element,
                            shareInfo = "",
                            spamCode = spamCode
                        )
                    } else {
                        SpamShareBlockInfo(
                            blockFlag = false,
                            blockType = "",
                            searchPhone = targetPh.element,
                            shareInfo = spamInfo,
                            spamCode = spamCode
                        )
                    }

                    // The `!!` throws NullPointerException if the provider has no context. The use
                    // case is looked up through the Hilt entry point on each successful result.
                    val appCtx = wwcpn.context!!
                    val ep = EntryPointAccessors.fromApplication(appCtx, SpamShareBlockInterface::class.java)
                    val spamshareblockUseCase: SpamShareBlockUseCase = ep.spamShareBlockUseCase

                    // The orFalse and orEmpty calls fill nullable fields. A null phone is
                    // encrypted as "", and the phone, user id and device id are all passed through
                    // encryptString before sending.
                    spamshareblockUseCase.execute(
                        SpamSharedBlockDTO(
                            spamShareBlockInfo.blockFlag.orFalse(),
                            spamShareBlockInfo.blockType.orEmpty(),
                            encryptString(spamShareBlockInfo.searchPhone.orEmpty()).toString(),
                            spamShareBlockInfo.shareInfo.orEmpty(),
                            spamShareBlockInfo.spamCode,
                            encryptString(
                                runCatching {
                                    // runCatching turns any exception from the preference read
                                    // into null, so a missing or unreadable user id becomes ""
                                    // before encryption.
                                    prefs.sharedPreferences.getString("SPU_K_USER_ID", null)
                                }.getOrNull() ?: ""
                            ).toString(),
                            encryptString(
                                getDeviceId(WhoWhoApp.getInstance())
                            ).toString(),
                            CommonParam(
                                Build.VERSION.RELEASE,
                                "L${WhoWhoApp.getInstance().getAppVersion()}",
                                Build.MODEL,
                                runCatching {
                                    // The country falls back to "82" when it is unset or
                                    // unreadable. Below, density is truncated (2.75 becomes 2) and
                                    // a non-numeric network code becomes 0.
                                    prefs.sharedPreferences.getString("SPU_K_COUNTRY", null)
                                }.getOrNull() ?: "82",
                                WhoWhoApp.getInstance().getDeviceUuid(),
                                "LG",
                                Utils.getUserAgentInfo(),
                                WhoWhoApp.getInstance().getAppVersionCode(),
                                WhoWhoApp.getInstance().getScreenWidth(),
                                WhoWhoApp.getInstance().getScreenHeight(),
                                Utils.getLocaleTag(),
                                // The common block holds these two as numbers.
                                WhoWhoApp.getInstance().getDisplayDensity().toInt(),
                                WhoWhoApp.getInstance().getNetworkCode().toIntOrNull() ?: 0,
                                runCatching {
                                    // The advertising id falls back to "" the same way.
                                    prefs.sharedPreferences.getString("SPU_ADID", null)
                                }.getOrNull() ?: ""
                            )
                        )
                    ).collect(
                        SpamShareBlockCollector(
                            targetPh = targetPh,
                            wwcpn = wwcpn
                        )
                    )
                }
            }

            else -> logInfo(">>>>>>>>>  result: $result")
        }
    }
}
