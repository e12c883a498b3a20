/*
 * Adds nothing to ScreenActionListenerBase and exists as a separately named subtype.
 */
package one.adconnection.sdk.internal;

public interface ScreenActionListener extends ScreenActionListenerBase {
}
