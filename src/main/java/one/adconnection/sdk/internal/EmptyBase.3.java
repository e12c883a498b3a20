/*
 * Declares no members, so subclasses inherit only Object's behaviour from it.
 */
package one.adconnection.sdk.internal;

public abstract class EmptyBase {
}
