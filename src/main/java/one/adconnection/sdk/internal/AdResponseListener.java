/*
 * Callback interface that reports an ad request's outcome as a failure reason or a success
 * message.
 */
package one.adconnection.sdk.internal;

public interface AdResponseListener {
   void onFailure(String reason);

   void onSuccess(String msg);
}
