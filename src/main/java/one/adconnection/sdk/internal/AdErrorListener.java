/*
 * Single-method callback interface that receives a GfpError through onAdError.
 */
package one.adconnection.sdk.internal;

import com.naver.gfpsdk.GfpError;

public interface AdErrorListener {
    void onAdError(GfpError error);
}
