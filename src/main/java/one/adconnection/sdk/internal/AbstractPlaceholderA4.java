/*
 * Empty abstract base type with no members, state or behavior.
 */
package one.adconnection.sdk.internal;

public abstract class AbstractPlaceholderA4 {
}
