/*
 * Declares an empty abstract class with no fields or methods inside.
 */
package one.adconnection.sdk.internal;

public abstract class AbstractBaseSource {
}
