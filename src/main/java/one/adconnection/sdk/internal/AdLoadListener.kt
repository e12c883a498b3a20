package one.adconnection.sdk.internal

/**
 * Results of an AdCrony (MCRF) ad request for the call popup.
 */
interface AdLoadListener {
    fun onNativeSuccess(info: AdCronyResultListener, loaded: Boolean, error: String?)

    fun onEventOccur()
}
