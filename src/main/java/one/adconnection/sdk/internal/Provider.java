package one.adconnection.sdk.internal;

/**
 * Subtype of DependencyProvider with no members of its own.
 */
public interface Provider extends javax.inject.Provider {
}
