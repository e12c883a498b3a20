/*
 * Abstract class with no members; subclasses inherit no state or behaviour.
 */
package one.adconnection.sdk.internal;

public abstract class EmptyAbstractBase3 {
}
