/*
 * Declares an empty interface that carries no methods.
 */
package one.adconnection.sdk.internal;

public interface CallbackMarker {}
