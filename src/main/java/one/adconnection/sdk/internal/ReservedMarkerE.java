/*
 * An empty abstract class with no fields or methods; only subclasses can exist.
 */
package one.adconnection.sdk.internal;

public abstract class ReservedMarkerE {
}
