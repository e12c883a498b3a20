/*
 * Empty abstract class; subclasses inherit no members.
 */
package one.adconnection.sdk.internal;

public abstract class BaseState3 {
}
