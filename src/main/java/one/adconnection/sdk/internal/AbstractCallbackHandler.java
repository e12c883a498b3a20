/*
 * Abstract class with no members; subclasses supply all of their behavior.
 */
package one.adconnection.sdk.internal;

public abstract class AbstractCallbackHandler {
}
