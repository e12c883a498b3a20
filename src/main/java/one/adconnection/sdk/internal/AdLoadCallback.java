/*
 * Callback with a single no-argument method, onAdLoaded.
 */
package one.adconnection.sdk.internal;

public interface AdLoadCallback {

    void onAdLoaded();

}
