package one.adconnection.sdk.internal

/**
 * Values about the device's own line that many requests repeat: the phone number read from the SIM
 * (kept by SimInfoHelper the first time it reads one) and the country code that goes into each
 * request's common parameters.
 */
object PhoneNumberCache {
    @Volatile
    private var cachedNumber: String? = null

    fun getCachedNumber(): String? = cachedNumber

    fun setCachedNumber(number: String?) {
        cachedNumber = number
    }

    /**
     * The cached number, or "" before SimInfoHelper has read one.
     */
    fun getPhoneNumber(): String = cachedNumber.orEmpty()

    /**
     * The last four digits of the cached number (all of it when shorter), "" when none is cached.
     */
    fun getLastFourDigitsPhoneNumber(): String = getPhoneNumber().takeLast(4)

    /**
     * The country calling code the user's account was registered under (SPU_K_COUNTRY), "82" when
     * none is stored, the same default the other requests use.
     */
    fun getCountryCode(): String =
        runCatching { PreferenceHolder.getAppSharedPreferences().getSharedPreferences().getString("SPU_K_COUNTRY", null) }
            .getOrNull()
            .takeUnless { it.isNullOrEmpty() } ?: "82"
}
