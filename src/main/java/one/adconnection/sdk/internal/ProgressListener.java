/*
 * Callback that receives progress as a float.
 */
package one.adconnection.sdk.internal;

public interface ProgressListener {
    void onProgress(float progress);
}
