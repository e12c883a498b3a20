/*
 * Declares an abstract class with no members, usable purely as a shared type.
 */
package one.adconnection.sdk.internal;

public abstract class BaseEvent {
}
