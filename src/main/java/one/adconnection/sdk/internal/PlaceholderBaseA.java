/*
 * Empty abstract base class with no members; subclasses inherit only the type.
 */
package one.adconnection.sdk.internal;

public abstract class PlaceholderBaseA {
}
