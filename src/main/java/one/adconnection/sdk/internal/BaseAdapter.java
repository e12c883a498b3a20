/*
 * Empty abstract class with no members, usable only as a base type.
 */
package one.adconnection.sdk.internal;

public abstract class BaseAdapter
{
}
