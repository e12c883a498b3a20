package one.adconnection.sdk.internal

import android.content.Context

/**
 * The AdCrony (MCRF) floating-ad object of the call popups, as PopupCallService builds it: the
 * publisher and zone ids, the ad type, the listener and the extra request parameters (the
 * encrypted numbers). It stands in for the ad network's library, which is not part of this build,
 * so no ad is ever requested and the listener is never told of one.
 */
class AdCronyResultListener(
    @JvmField val context: Context,
    @JvmField val pubId: String,
    @JvmField val zoneId: String,
    @JvmField val adType: Int,
) {
    private var listener: AdLoadListener? = null
    private var params: String = ""

    fun setListener(listener: AdLoadListener?) {
        this.listener = listener
    }

    fun setParams(params: String) {
        this.params = params
    }
}
