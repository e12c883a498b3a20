/*
 * Declares an empty abstract base type with no fields or methods to inherit.
 */
package one.adconnection.sdk.internal;

public abstract class AbstractMarkerBase {
}
