/*
 * Builds an encrypted share request for one target phone number and sends it through the injected
 * use case, passing each emitted result to ShareResultCollector. The user id, device id and target
 * number go through encryptString. The other fields are read unchanged from the OS, the app
 * instance, Utils and preferences. The same targetPh reference, analytics and provider are handed
 * on to the collector.
 */
package com.melvevex.whowho.database.providers

import android.os.Build
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.data.dto.ShareRequestEncDTO
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.extension.encryptString
import com.melvevex.whowho.extension.getAppVersionCode
import com.melvevex.whowho.extension.getAppVersionName
import com.melvevex.whowho.extension.getCarrierName
import com.melvevex.whowho.extension.getDensityDpi
import com.melvevex.whowho.extension.getDeviceId
import com.melvevex.whowho.extension.getScreenHeight
import com.melvevex.whowho.extension.getScreenWidth
import com.melvevex.whowho.extension.getSdkLevel
import com.melvevex.whowho.util.Utils
import kotlin.jvm.internal.Ref
import one.adconnection.sdk.internal.ShareRequestEncUseCase

class ShareRequestProducer(
    private val shareRequestEncUseCase: ShareRequestEncUseCase,
    private val prefs: AppSharedPreferences,
    private val targetPh: Ref.ObjectRef<String>,
    private val shareInfo: String,
    private val analytics: AnalyticsUtil,
    private val provider: WhoWhoContentProviderNew
) {
    /**
     * Builds the encrypted share request from the stored user data and device info,
     * then hands the server response to [ShareResultCollector].
     */
    suspend operator fun invoke() {
        // A missing user id becomes an empty string before encryption, so encryptString never
        // receives null.
        val drop = (prefs.get<String>("SPU_K_USER_ID", null) ?: "").encryptString().toString()
        val phone = getDeviceId(WhoWhoApp.getInstance()).encryptString().toString()
        // Only the current element of the shared reference is read here, while the reference
        // itself is passed to the collector below.
        val target = targetPh.element.encryptString().toString()

        val osVer = Build.VERSION.RELEASE
        val appVer = "L" + WhoWhoApp.getInstance().getAppVersionName()
        val appBuild = WhoWhoApp.getInstance().getAppVersionCode()
        val manufacturer = Build.MODEL
        // Falls back to "82" when no country is stored.
        val country: String = prefs.get<String>("SPU_K_COUNTRY", null) ?: "82"
        val carrier = WhoWhoApp.getInstance().getCarrierName()
        val kidCompany = "LG"
        val roaming = Utils.getRoaming()
        val screenWidth = WhoWhoApp.getInstance().getScreenWidth()
        val screenHeight = WhoWhoApp.getInstance().getScreenHeight()
        // The value placed in the mnc slot comes from Utils.getStoreVersion.
        val mnc = Utils.getStoreVersion()
        val density = WhoWhoApp.getInstance().getDensityDpi()
        val sdkVer = WhoWhoApp.getInstance().getSdkLevel()
        // An empty string stands in when no advertising id is stored.
        val adid = prefs.get<String>("SPU_ADID", null) ?: ""
        // Arguments are positional, so their order must match the DTO constructor. Note that
        // appBuild comes after roaming, not next to appVer.
        val req = ShareRequestEncDTO(
            drop,
            phone,
            target,
            shareInfo,
            osVer,
            appVer,
            manufacturer,
            country,
            carrier,
            kidCompany,
            roaming,
            appBuild,
            screenWidth,
            screenHeight,
            mnc,
            density,
            sdkVer,
            adid,
        )

        // collect suspends until the use case's stream finishes, so invoke returns only after
        // every result has reached the collector.
        shareRequestEncUseCase.execute(req).collect(
            ShareResultCollector(
                analytics = analytics,
                targetPh = targetPh,
                provider = provider
            ),
        )
    }
}
