/*
 * Declares an empty abstract class with no members, state or behavior.
 */
package one.adconnection.sdk.internal;

public abstract class AbstractMarker12 {
}
