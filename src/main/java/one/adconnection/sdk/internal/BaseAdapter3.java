/*
 * Empty abstract base class that declares no members for subclasses.
 */
package one.adconnection.sdk.internal;

public abstract class BaseAdapter3 {
}
