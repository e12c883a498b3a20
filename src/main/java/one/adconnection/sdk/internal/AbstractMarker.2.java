/*
 * Abstract base type that declares no members, so subclasses inherit nothing from it.
 */
package one.adconnection.sdk.internal;

public abstract class AbstractMarker {
}
