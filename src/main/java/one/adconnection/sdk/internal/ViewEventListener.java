/*
 * Empty interface; implementing it requires no methods.
 */
package one.adconnection.sdk.internal;

public interface ViewEventListener {
}
