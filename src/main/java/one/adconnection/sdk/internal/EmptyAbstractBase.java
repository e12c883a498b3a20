/*
 * Declares an abstract type with no fields or methods, so it adds no behavior.
 */
package one.adconnection.sdk.internal;

public abstract class EmptyAbstractBase {
}
