/*
 * Callback reporting an ad action's outcome as an AdResult, success or failure.
 */
package one.adconnection.sdk.internal;

public interface AdActionListener {
    void onSuccess(AdResult result);
    void onFailure(AdResult result);
}
