/*
 * Receives either the collected signals string or an error string.
 */
package one.adconnection.sdk.internal;

public interface SignalsCollectionListener {
   void onSignalsCollected(String signals);

   void onSignalsCollectionFailed(String error);
}
