/*
 * Empty abstract base type that adds no members to subclasses.
 */
package one.adconnection.sdk.internal;

public abstract class BlankBase {
}
