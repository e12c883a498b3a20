/*
 * Empty abstract class with no members; subclasses inherit only from Object.
 */
package one.adconnection.sdk.internal;

public abstract class AbstractMarker4 {
}
