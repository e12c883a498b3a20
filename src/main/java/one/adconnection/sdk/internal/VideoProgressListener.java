package one.adconnection.sdk.internal;

import com.naver.ads.video.VideoAdState;

/**
 * A view that shows the ad's playback progress and is told of each update, together with the ad's
 * state and whether it is muted.
 */
public interface VideoProgressListener {
    void updateProgress(VideoAdState state, VideoProgressUpdate progressUpdate, boolean muted);
}
