package one.adconnection.sdk.internal

import java.util.TimeZone

/**
 * Values learned at initialization that every ad call repeats: the date the ad server gave (none
 * until it gives one) and the device's time zone.
 */
class InitResponseCache {
    @Volatile
    var serverDate: String? = null

    val timezone: String
        get() = TimeZone.getDefault().id
}
