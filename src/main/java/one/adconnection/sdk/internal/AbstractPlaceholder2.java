/*
 * Empty abstract base type with no members or behaviour of its own.
 */
package one.adconnection.sdk.internal;

public abstract class AbstractPlaceholder2 {
}
