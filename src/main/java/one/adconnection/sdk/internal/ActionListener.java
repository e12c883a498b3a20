/*
 * Adds no members to ActionListenerBase and only gives it a separate name.
 */
package one.adconnection.sdk.internal;

public interface ActionListener extends ActionListenerBase {
}
