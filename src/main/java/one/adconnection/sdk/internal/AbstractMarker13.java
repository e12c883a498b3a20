/*
 * An empty abstract class: no members, no state, no behavior.
 */
package one.adconnection.sdk.internal;

public abstract class AbstractMarker13 {
}
