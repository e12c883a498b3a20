package com.naver.gfpsdk.provider

import android.content.Context
import com.naver.gfpsdk.internal.InitializationResponse

/**
 * Base class of the class which has properties and methods related to 3rd party ad provider
 */
abstract class ProviderConfiguration {
    /**
     * Represents each initialization status
     *
     */
    enum class InitializationStatus {
        /**
         * Not initialize yet
         */
        NOT_INITIALIZE_YET,

        /**
         * Initializing
         */
        INITIALIZING,

        /**
         * Completed to initialize
         */
        INITIALIZED,

        /**
         * 3rd party sdk doesn't support initialization
         */
        NOT_SUPPORT_INITIALIZATION
    }

    /**
     * Implementations that are given a callback should call it only after initialization succeeds.
     * The callback may be null when the caller does not need to be notified.
     */
    abstract fun initialize(context: Context, initializationCallback: InitializationCallback? = null)

    /**
     * Return Type of ad provider.
     *
     * @see [ProviderType]
     */
    abstract val providerType: ProviderType

    /**
     * Return adapter class for nativeSimple ad. (to communicate GFP)
     */
    abstract val nativeSimpleAdAdapter: Class<*>?

    /**
     * Return adapter class for native ad. (to communicate GFP)
     */
    abstract val nativeAdAdapter: Class<*>?

    /**
     * Return adapter class for video ad. (to communicate GFP)
     */
    abstract val videoAdAdapter: Class<*>?

    /**
     * Return adapter class for interstitial ad. (to communicate GFP)
     */
    abstract val interstitialAdAdapter: Class<*>?

    /**
     * Return adapter class for banner ad. (to communicate GFP)
     */
    abstract val bannerAdAdapter: Class<*>?

    /**
     * Return adapter class for rewarded ad. (to communicate GFP)
     */
    abstract val rewardedAdAdapter: Class<*>?

    /**
     * Return adapter class for combinedAd. (to communicate GFP)
     */
    abstract val combinedAdAdapter: Class<*>?

    /**
     * Return placeId for initialization of 3rd party ad sdk
     *
     * @return placeId, or null if it is missing or blank
     */
    fun getInitPlaceId(): String? {
        // A null providerData means no provider entry has been assigned yet, so there is no place
        // id to read.
        if (providerData == null) {
            return null
        }

        // providerData is a var and could change after the null check, so it is read again with a
        // safe call.
        val initPlaceId = providerData?.initPlaceId

        // Blank ids count as missing. For example, "  " returns null, the same as null or an empty
        // string.
        return if (initPlaceId.isNullOrBlank()) {
            null
        } else {
            initPlaceId
        }
    }

    /**
     * Provider data of this configuration.
     *
     */
    var providerData: InitializationResponse.Provider? = null

    /**
     * Callback for initialization. It would be called if initialization is succeeded.
     *
     */
    interface InitializationCallback {
        /**
         * Called when initialization is succeeded
         */
        fun onInitializationSucceeded()
    }
}
