/*
 * Declares an empty abstract class with no members, fields or behavior.
 */
package one.adconnection.sdk.internal;

public abstract class AbstractMarker9 {
}
