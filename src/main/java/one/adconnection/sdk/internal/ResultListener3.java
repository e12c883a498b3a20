package one.adconnection.sdk.internal;

/**
 * Listener for an operation that starts, reports a boolean result and finishes.
 */
public interface ResultListener3 {
   void onStart();

   void onResult(boolean result);

   void onFinish();
}
