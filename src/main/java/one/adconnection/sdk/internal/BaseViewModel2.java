/*
 * Empty abstract class with no members for subclasses.
 */
package one.adconnection.sdk.internal;

public abstract class BaseViewModel2 {
}
