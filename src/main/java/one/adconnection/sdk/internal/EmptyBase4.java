/*
 * Empty abstract base declaring no fields, constructors or methods.
 */
package one.adconnection.sdk.internal;

public abstract class EmptyBase4
{
}
