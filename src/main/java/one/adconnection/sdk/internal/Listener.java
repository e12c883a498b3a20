package one.adconnection.sdk.internal;

/**
 * Empty listener interface that declares no methods.
 */
public interface Listener {
}
