package one.adconnection.sdk.internal;

import androidx.annotation.NonNull;

import com.naver.ads.video.VideoAdError;

/**
 * Receives the errors of a video ads manager or loader. Kept apart from AdErrorListener, which
 * carries the mediation layer's GfpError.
 */
public interface VideoAdErrorListener {
    void onAdError(@NonNull VideoAdError error);
}
