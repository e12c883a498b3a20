/*
 * Single-method callback that receives the exception when an operation fails.
 */
package one.adconnection.sdk.internal;

public interface OnCanceledListener {
    void onFailure(Exception e);
}
