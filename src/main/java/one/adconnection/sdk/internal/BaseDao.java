/*
 * Empty abstract base class; subclasses inherit no members from it.
 */
package one.adconnection.sdk.internal;

public abstract class BaseDao {
}
