/*
 * Empty abstract base type with no members; subclasses supply all behavior.
 */
package one.adconnection.sdk.internal;

public abstract class BaseDataHolder2 {
}
