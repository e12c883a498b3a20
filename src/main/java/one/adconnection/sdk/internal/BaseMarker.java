/*
 * Empty abstract class with no members, used only through its subclasses.
 */
package one.adconnection.sdk.internal;

public abstract class BaseMarker {
}
