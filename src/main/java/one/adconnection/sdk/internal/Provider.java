package one.adconnection.sdk.internal;

/**
 * Subtype of javax.inject.Provider with no members of its own.
 */
public interface Provider extends javax.inject.Provider {
}
