/*
 * Empty abstract base class with no members, left for subclasses to extend.
 */
package one.adconnection.sdk.internal;

public abstract class AbstractHolder {
}
