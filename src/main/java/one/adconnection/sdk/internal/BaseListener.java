/*
 * Adds nothing to BaseEventSource; it is an empty subinterface of it.
 */
package one.adconnection.sdk.internal;

public interface BaseListener extends BaseEventSource {
}
