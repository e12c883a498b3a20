/*
 * Declares an abstract class with no fields, constructors or methods of its own.
 */
package one.adconnection.sdk.internal;

public abstract class AbstractEmptyShell {
}
