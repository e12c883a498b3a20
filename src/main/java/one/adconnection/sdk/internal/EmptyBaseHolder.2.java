/*
 * Declares an empty abstract base class with no members at all.
 */
package one.adconnection.sdk.internal;

public abstract class EmptyBaseHolder {
}
