package one.adconnection.sdk.internal;

import com.naver.ads.video.VideoAdPlayError;
import com.naver.ads.video.vast.ResolvedAdPodInfo;

/**
 * The player side of a {@link VideoAdDisplayContainer}: the ad logic drives one media file at a
 * time through these calls, and the player reports its state back through {@link Callback}.
 * OutStreamVideoAdPlayback implements it over its VideoPlayer.
 */
public interface AdPlayer {

    void loadAd(AdMediaInfo adMediaInfo, ResolvedAdPodInfo adPodInfo);

    void playAd(AdMediaInfo adMediaInfo);

    void pauseAd(AdMediaInfo adMediaInfo);

    void stopAd(AdMediaInfo adMediaInfo);

    void seekTo(AdMediaInfo adMediaInfo, long positionMillis);

    void mute(boolean mute);

    boolean isMuted();

    boolean isEnded();

    VideoProgressUpdate getAdProgress();

    void release();

    void addCallback(Callback callback);

    void removeCallback(Callback callback);

    /**
     * Player state changes for the media file that is loaded; each call names that file.
     */
    interface Callback {
        void onBuffering(AdMediaInfo adMediaInfo);

        void onPrepared(AdMediaInfo adMediaInfo);

        void onPlay(AdMediaInfo adMediaInfo);

        void onPause(AdMediaInfo adMediaInfo);

        void onResume(AdMediaInfo adMediaInfo);

        void onEnded(AdMediaInfo adMediaInfo);

        void onMuteChanged(AdMediaInfo adMediaInfo, boolean muted);

        void onError(AdMediaInfo adMediaInfo, VideoAdPlayError error);
    }
}
