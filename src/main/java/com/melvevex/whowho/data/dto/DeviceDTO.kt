/*
 * Describes the current device for a request; each field's default is computed at construction
 * when omitted, so callers can build one with no arguments.
 */
package com.melvevex.whowho.data.dto

import android.os.Build
import com.google.errorprone.annotations.Keep
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.util.Utils

@Keep
data class DeviceDTO(
    val osVersion: String = Build.VERSION.RELEASE,
    val telecom: String = Utils.getTelecomName(),
    val model: String = Build.MODEL,
    val vender: String = "LG",
    val languageCode: String = "ko",
    val advertisementId: String? = readAdvertisementId()
) {
    companion object {
        // Stored advertising id; a failed read yields null
        private fun readAdvertisementId(): String? {
            // Preferences are fetched outside the try, so a failure getting them propagates
            // instead of yielding null.
            val preferences = WhoWhoApp.getInstance().getPreferences()
            return try {
                preferences.sharedPreferences.getString("SPU_ADID", null)
            } catch (e: Throwable) {
                null
            }
        }
    }
}
