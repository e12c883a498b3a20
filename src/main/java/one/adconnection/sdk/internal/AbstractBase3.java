/*
 * Empty abstract base class with no members, state or behaviour of its own.
 */
package one.adconnection.sdk.internal;

public abstract class AbstractBase3
{
	
}
