/*
 * Empty abstract class with no members, state or behavior of its own.
 */
package one.adconnection.sdk.internal;

public abstract class AbstractMarker6 {
}
