/*
 * Empty abstract base with no members, so subclasses inherit only Object's behaviour.
 */
package one.adconnection.sdk.internal;

public abstract class NoOpBase {}
