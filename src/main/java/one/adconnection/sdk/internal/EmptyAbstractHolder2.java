/*
 * Empty abstract class; it declares no fields, constructors or methods.
 */
package one.adconnection.sdk.internal;

public abstract class EmptyAbstractHolder2 {
}
