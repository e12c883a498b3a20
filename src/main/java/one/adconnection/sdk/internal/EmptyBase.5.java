/*
 * Declares an abstract class with no members or behavior of its own.
 */
package one.adconnection.sdk.internal;

public abstract class EmptyBase {
}
