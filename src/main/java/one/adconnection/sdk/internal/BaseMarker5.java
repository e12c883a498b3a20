/*
 * Declares an empty abstract base type that carries no state or behavior.
 */
package one.adconnection.sdk.internal;

public abstract class BaseMarker5 {
}
