/*
 * Declares nothing; subclasses get only the implicit constructor and Object's methods.
 */
package one.adconnection.sdk.internal;

public abstract class AbstractSessionStore {
}
