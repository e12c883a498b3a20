/*
 * Empty abstract class with no fields, constructors or methods.
 */
package one.adconnection.sdk.internal;

public abstract class BaseEvent4 {
}
