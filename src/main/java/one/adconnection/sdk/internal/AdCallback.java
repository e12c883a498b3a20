package one.adconnection.sdk.internal;

/**
 * Receives ad events.
 */
public interface AdCallback {
    /**
     * Callback for ad load event
     */
    void onAdLoaded();


    /**
     * Callback for ad click event
     */
    void onAdClicked();

    /**
     * Callback for ad load failure
     */
    void onAdFailedToLoad(String msg);
}
