/*
 * Builds a SafeDeleteDTO from stored preferences, device and app details and the shared target
 * number, then sends it through the use case. Each preference read is wrapped in runCatching, so a
 * throwing read becomes null. Device and app values come from extension helpers given the
 * application instance. The returned flow is collected with no collector body, so emitted values
 * are dropped.
 */
package com.melvevex.whowho.database.providers

import android.os.Build
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.data.dto.SafeDeleteDTO
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.extension.encryptString
import com.melvevex.whowho.extension.getAppVersionCode
import com.melvevex.whowho.extension.getAppVersionName
import com.melvevex.whowho.extension.getDensityDpi
import com.melvevex.whowho.extension.getDeviceId
import com.melvevex.whowho.extension.getDisplayDensity
import com.melvevex.whowho.extension.getScreenHeight
import com.melvevex.whowho.extension.getScreenWidth
import com.melvevex.whowho.extension.getSimOperator
import com.melvevex.whowho.util.Utils
import kotlinx.coroutines.flow.collect
import kotlin.jvm.internal.Ref
import one.adconnection.sdk.internal.SafeDeleteUseCase

internal class SafeDeleteCall(
    private val safeDeleteUseCase: SafeDeleteUseCase,
    private val prefs: AppSharedPreferences,
    private val targetPh: Ref.ObjectRef<String>,
) {
    /**
     * Must run in a coroutine. It returns only after the delete flow finishes, and any exception
     * thrown while collecting propagates to the caller.
     */
    suspend fun execute() {
        // A missing or failing user id read yields null, which is replaced by the empty string
        // before encryption.
        val user_id = runCatching {
            prefs.sharedPreferences.getString(
                "SPU_K_USER_ID", null
            )
        }
            .getOrDefault(null)

        // Only the user id, device id and target number are encrypted and stringified. The other
        // fields go out as plain values, in the order of the DTO's fields (the order every builder
        // of this request sends them in).
        val params = SafeDeleteDTO(
            encryptString(user_id ?: "").toString(),
            encryptString(getDeviceId(WhoWhoApp.instance)).toString(),
            encryptString(targetPh.element).toString(),
            Build.VERSION.RELEASE,
            "L" + getAppVersionName(WhoWhoApp.instance),
            Build.MODEL,
            // fallback country code when none is stored
            runCatching {
                // This uses the same null-on-failure read as the user id, so a throwing lookup
                // also falls back to "82".
                prefs.sharedPreferences.getString(
                    "SPU_K_COUNTRY", null
                )
            }.getOrDefault(null) ?: "82",
            getSimOperator(WhoWhoApp.instance),
            "LG",
            Utils.getAppId(),
            getAppVersionCode(WhoWhoApp.instance),
            getScreenWidth(WhoWhoApp.instance),
            getScreenHeight(WhoWhoApp.instance),
            Utils.getPlatformName(),
            getDensityDpi(WhoWhoApp.instance),
            getDisplayDensity(WhoWhoApp.instance).toInt(),
            runCatching { prefs.sharedPreferences.getString("SPU_ADID", null) }.getOrDefault(null).orEmpty()
        )

        safeDeleteUseCase.safeDelete(
            params
        ).collect()
    }
}
