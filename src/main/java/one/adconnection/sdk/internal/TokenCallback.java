/*
 * A callback that receives a single token string.
 */
package one.adconnection.sdk.internal;

public interface TokenCallback {
    void onTokenReceived(String token);
}
