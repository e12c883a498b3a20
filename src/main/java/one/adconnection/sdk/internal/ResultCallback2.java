/*
 * Declares a single-method callback that receives an untyped result object.
 */
package one.adconnection.sdk.internal;

public interface ResultCallback2 {
    void onResult(Object result);
}
