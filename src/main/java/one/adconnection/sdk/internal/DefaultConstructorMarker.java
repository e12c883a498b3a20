/*
 * Empty abstract class, used here as the trailing parameter type of the mask-taking constructors,
 * which are called with null.
 */
package one.adconnection.sdk.internal;

public abstract class DefaultConstructorMarker {
}
