/*
 * Empty abstract base type with no members, meant only for subclassing.
 */
package one.adconnection.sdk.internal;

public abstract class BaseModel6 {
}
