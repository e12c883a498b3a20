/*
 * Abstract class with no members of its own; subclasses add everything they need.
 */
package one.adconnection.sdk.internal;

public abstract class BaseAbstractMarker2 {
}
