/*
 * Declares an empty abstract base class with no fields or methods of its own.
 */
package one.adconnection.sdk.internal;

public abstract class AbstractHolder11 {
}
