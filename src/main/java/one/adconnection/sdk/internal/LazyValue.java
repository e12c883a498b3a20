/*
 * Exposes a value together with whether it has been initialized yet.
 */
package one.adconnection.sdk.internal;

public interface LazyValue {
    Object getValue();

    boolean isInitialized();
}
