/*
 * Declares an abstract class with no members, so it can only serve as a base type.
 */
package one.adconnection.sdk.internal;

public abstract class EmptyBase2 {
}
