package one.adconnection.sdk.internal

import android.preference.PreferenceManager

/**
 * The IAB consent strings a consent tool stores in the app's default shared preferences (TCF 2
 * and the US privacy string), passed on with ad calls.
 */
object IabConsent {
    private const val TC_STRING_KEY = "IABTCF_TCString"
    private const val US_PRIVACY_KEY = "IABUSPrivacy_String"

    @JvmStatic
    fun getTcString(): String? = read(TC_STRING_KEY)

    @JvmStatic
    fun getUsPrivacyString(): String? = read(US_PRIVACY_KEY)

    @Suppress("DEPRECATION")
    private fun read(key: String): String? = runCatching {
        PreferenceManager.getDefaultSharedPreferences(SdkContext.getApplicationContext()).getString(key, null)
    }.getOrNull()
}
