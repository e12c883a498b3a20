/*
 * Empty abstract base class that declares no members of its own.
 */
package one.adconnection.sdk.internal;

public abstract class EmptyAbstractBaseA {
}
