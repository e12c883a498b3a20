/*
 * Empty abstract base class with no members, so it adds no state or behavior to subclasses.
 */
package one.adconnection.sdk.internal;

public abstract class AbstractPlaceholder
{
}
