/*
 * Single-method callback that receives an untyped result when an operation succeeds.
 */
package one.adconnection.sdk.internal;

public interface SuccessCallback {
    void onSuccess(Object result);
}
