/*
 * Start and stop notifications for a player, neither carrying arguments.
 */
package one.adconnection.sdk.internal;

public interface PlayerCallback {
    void onStart();

    void onStop();
}
