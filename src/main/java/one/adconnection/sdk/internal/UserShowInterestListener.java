/*
 * Receives a boolean state through onStateChanged.
 */
package one.adconnection.sdk.internal;

public interface UserShowInterestListener {
   void onStateChanged(boolean state);
}
