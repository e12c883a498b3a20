/*
 * Callback interface that receives a progress value as a float.
 */
package one.adconnection.sdk.internal;

public interface ProgressListener2 {
    void setProgress(float progress);
}
