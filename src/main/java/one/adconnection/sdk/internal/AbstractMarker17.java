/*
 * Empty abstract class with no members; it cannot be instantiated directly.
 */
package one.adconnection.sdk.internal;

public abstract class AbstractMarker17 {}
