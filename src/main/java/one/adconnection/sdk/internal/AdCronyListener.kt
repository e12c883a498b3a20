package one.adconnection.sdk.internal

/**
 * Events of one AdCrony (MCRF) floating ad, in the form the call popup's McrfAdListener receives
 * them. The stand-in AdCronyResultListener requests no ad, so nothing calls these in this build.
 */
interface AdCronyListener {
    fun onAdReady(adCronyLib: AdCronyResultListener)

    fun onAdClicked(adCronyLib: AdCronyResultListener)

    fun onAdLoaded(adCronyLib: AdCronyResultListener, code: Int, adCronyData: AdCompletionCallback)

    fun onAdFailed(adCronyLib: AdCronyResultListener, errorCode: Int, errorMsg: String)

    fun onAdClosed(adCronyLib: AdCronyResultListener)
}
