/*
 * Declares an empty marker interface that has no methods.
 */
package one.adconnection.sdk.internal;

public interface SafeIterable {}
