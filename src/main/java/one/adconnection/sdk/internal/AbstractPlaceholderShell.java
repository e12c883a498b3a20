/*
 * Declares an abstract class that adds no fields or methods.
 */
package one.adconnection.sdk.internal;

public abstract class AbstractPlaceholderShell {
}
