package one.adconnection.sdk.internal;

/**
 * Empty marker interface that declares no methods.
 */
public interface Marker {
}
