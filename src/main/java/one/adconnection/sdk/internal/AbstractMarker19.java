/*
 * Declares an empty abstract class with no fields, constructors or methods.
 */
package one.adconnection.sdk.internal;

public abstract class AbstractMarker19 {
}
