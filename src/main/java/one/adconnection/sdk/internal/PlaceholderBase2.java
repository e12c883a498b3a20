/*
 * Empty abstract class with no members, so it can only serve as a supertype.
 */
package one.adconnection.sdk.internal;

public abstract class PlaceholderBase2 {
}
