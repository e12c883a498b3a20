/*
 * Callback that receives one int and two strings through onResult.
 */
package one.adconnection.sdk.internal;

public interface ResultCallback {
    void onResult(int p1, String p2, String p3);
}
