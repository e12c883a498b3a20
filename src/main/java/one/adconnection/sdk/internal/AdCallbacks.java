package one.adconnection.sdk.internal;

/**
 * Callback interface for ad lifecycle events.
 */
public interface AdCallbacks extends AdEventListener4 {
    /**
     * Called when the ad failed to show.
     *
     * @param errorCode    error code
     * @param errorMessage error message
     */
    void onAdFailedToShow(int errorCode, String errorMessage);

    /**
     * Called when an impression of the ad is recorded.
     */
    void onAdImpression();
}
