/*
 * Abstract class with an empty body; subclasses define everything themselves.
 */
package one.adconnection.sdk.internal;

public abstract class AbstractViewHolder {
}
