/*
 * Callback interface with a single onResult method; it also extends Cloneable.
 */
package one.adconnection.sdk.internal;

public interface ResultListener extends Cloneable {
    void onResult(Result result);
}
