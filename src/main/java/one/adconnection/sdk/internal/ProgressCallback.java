/*
 * Callback with one notification carrying a long progress value and one for completion.
 */
package one.adconnection.sdk.internal;

public interface ProgressCallback {
   void onComplete();

   void onProgress(long value);
}
