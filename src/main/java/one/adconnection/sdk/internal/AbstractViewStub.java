/*
 * Declares an empty abstract base class with no fields or methods.
 */
package one.adconnection.sdk.internal;

public abstract class AbstractViewStub {
}
