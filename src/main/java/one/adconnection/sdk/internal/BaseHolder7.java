/*
 * Empty abstract class with no members to inherit.
 */
package one.adconnection.sdk.internal;

public abstract class BaseHolder7 {
}
