/*
 * Empty abstract base class with no members; subclasses supply everything.
 */
package one.adconnection.sdk.internal;

public abstract class BaseViewHolder3 {
}
