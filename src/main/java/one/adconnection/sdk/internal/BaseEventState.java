/*
 * Empty abstract class with no members, constructors or state of its own.
 */
package one.adconnection.sdk.internal;

public abstract class BaseEventState {
}
