/*
 * Declares an empty abstract class that subclasses extend; it holds nothing.
 */
package one.adconnection.sdk.internal;

public abstract class AbstractBaseModel3 {
}
