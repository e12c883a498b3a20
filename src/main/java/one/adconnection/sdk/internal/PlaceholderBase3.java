/*
 * Empty abstract class with no fields or methods; subclasses inherit nothing from it.
 */
package one.adconnection.sdk.internal;

public abstract class PlaceholderBase3 {
}
