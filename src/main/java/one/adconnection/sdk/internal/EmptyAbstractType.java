/*
 * Abstract class with no members or behaviour of its own.
 */
package one.adconnection.sdk.internal;

public abstract class EmptyAbstractType {
}
