/*
 * Abstract base for video players that couples playback with audio focus. The final play, pause,
 * stop, release and mute methods adjust focus through getAudioFocusManager, which may return null.
 * Each then delegates to the matching abstract internal method that a concrete player implements.
 * Static helpers route through VideoPlayerCompanion, which builds players from the first
 * AdProvider2 in ORDERING and holds the static cacheEnabled switch. The companion also exposes the
 * CacheProvider instance and converts bitrate limits from kbps to bps.
 */
package one.adconnection.sdk.internal;

import android.content.Context;
import android.os.Looper;
import android.view.TextureView;

import com.naver.ads.NasLogger;
import com.naver.ads.internal.video.PlayerBuilderConfigurator;
import com.naver.ads.video.player.PlaybackState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public abstract class VideoPlayer {
    /**
     * Passing -1 as a maximum bitrate means no limit; kbpsToBps maps it to Integer.MAX_VALUE.
     */
    public static final int UNLIMITED_MAX_BITRATE_KBPS = -1;
    public static final String TAG = "VideoPlayer";
    public final Context context;
    public static final VideoPlayerCompanion Companion = new VideoPlayerCompanion(null);
    /**
     * Static and shared by all players, default true; the companion reads and writes it.
     */
    public static boolean cacheEnabled = true;

    public VideoPlayer(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public abstract long getBufferedPosition();

    public abstract long getCurrentPosition();

    public abstract long getDuration();

    public abstract boolean getPlayWhenReady();

    public abstract boolean isMuted();

    public abstract boolean isPlaying();

    public abstract void muteInternal(boolean muted);

    public abstract void pauseInternal();

    public abstract void playInternal();

    public abstract void releaseInternal();

    public abstract void seekTo(long positionMillis);

    public abstract void setBackBufferDurationMillis(int durationMillis);

    public abstract void setMaxBitrateKbps(int maxBitrateKbps);

    public abstract void setPlayWhenReady(boolean playWhenReady);

    public abstract void setVideoPath(String path);

    public abstract void setVideoTextureView(TextureView textureView);

    public abstract void stopInternal();

    public abstract void addPlayerListener(PlayerListener playerListener);

    public abstract void removePlayerListener(PlayerListener playerListener);

    public interface PlayerListener {
        void onError(Throwable error);

        void onIsPlayingChanged(boolean isPlaying);

        void onPlaybackStateChanged(PlaybackState playbackState);

        void onMuteChanged(boolean isMuted);
    }

    public final Context getContext() {
        return this.context;
    }

    public static final VideoPlayer create(Context context) {
        return Companion.createPlayer(context);
    }

    public static final void setCacheEnabled(boolean enabled) {
        Companion.setCacheEnabled2(enabled);
    }

    public static final boolean getCacheEnabled() {
        return Companion.isCacheEnabled();
    }

    public static final CacheProvider getCacheManager() {
        return Companion.getCacheManager2();
    }

    /**
     * True once a builder hook is installed, so each new ExoPlayer builder goes through it.
     */
    public static final boolean shouldConfigurePlayerBuilder() {
        return PlayerBuilderConfigurator.INSTANCE.getConfiguration() != null;
    }

    public final void play() {
        // Focus is requested only when sound will play. A muted start leaves focus untouched, and
        // mute(false) requests it later if playback is running.
        if (!isMuted()) {
            AudioFocusController2 audioFocusManager = getAudioFocusManager();
            if (audioFocusManager != null) {
                audioFocusManager.requestAudioFocus();
            }
        }
        playInternal();
    }

    public final void pause() {
        // Focus is given up before pausing, the same order as in stop and release.
        AudioFocusController2 audioFocusManager = getAudioFocusManager();
        if (audioFocusManager != null) {
            audioFocusManager.abandonAudioFocusIfHeld();
        }
        pauseInternal();
    }

    public final void stop() {
        AudioFocusController2 audioFocusManager = getAudioFocusManager();
        if (audioFocusManager != null) {
            audioFocusManager.abandonAudioFocusIfHeld();
        }
        stopInternal();
    }

    public final void release() {
        AudioFocusController2 audioFocusManager = getAudioFocusManager();
        if (audioFocusManager != null) {
            audioFocusManager.abandonAudioFocusIfHeld();
        }
        releaseInternal();
    }

    public final void mute(boolean mute) {
        // Focus changes only while playing: muting a running player abandons focus and unmuting
        // requests it. When paused, the mute state is just forwarded, so play() decides about
        // focus later.
        if (isPlaying()) {
            if (mute) {
                AudioFocusController2 audioFocusManager = getAudioFocusManager();
                if (audioFocusManager != null) {
                    audioFocusManager.abandonAudioFocusIfHeld();
                }
            } else {
                AudioFocusController2 audioFocusManager2 = getAudioFocusManager();
                if (audioFocusManager2 != null) {
                    audioFocusManager2.requestAudioFocus();
                }
            }
        }
        muteInternal(mute);
    }

    /**
     * May return null; every focus step above is then skipped and only the internal call runs.
     */
    public abstract AudioFocusController2 getAudioFocusManager();

    public static final class VideoPlayerCompanion {
        public VideoPlayerCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final Looper getLooperOrMain() {
            // myLooper is null on threads without a Looper, so those fall back to the main
            // thread's Looper.
            Looper lOrNull = Looper.myLooper();
            if (lOrNull == null) {
                lOrNull = Looper.getMainLooper();
                Intrinsics.checkNotNullExpressionValue(lOrNull, "getMainLooper()");
            }
            return lOrNull;
        }

        public VideoPlayerCompanion() {
        }

        public final VideoPlayer createPlayer(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // The first entry of ORDERING decides which implementation is built; its name is
            // logged before the player is created.
            AdProvider2 factory = AdProvider2.ORDERING.first();
            NasLogger.Companion.verbose(VideoPlayer.TAG, "creating player[" + factory.getName() + "]");
            return factory.create(context);
        }

        public final void setCacheEnabled2(boolean enabled) {
            VideoPlayer.cacheEnabled = enabled;
        }

        public final boolean isCacheEnabled() {
            return VideoPlayer.cacheEnabled;
        }

        public final CacheProvider getCacheManager2() {
            return CacheProvider.Companion.getInstance();
        }

        public final int kbpsToBps(int kbps) {
            // -1 is UNLIMITED_MAX_BITRATE_KBPS and becomes Integer.MAX_VALUE, the largest
            // representable limit.
            if (kbps == -1) {
                return Integer.MAX_VALUE;
            }
            // Multiplies in long arithmetic to avoid int overflow, then clamps to
            // 0..Integer.MAX_VALUE. For example, 3000 gives 3,000,000; 5,000,000 gives 5e9,
            // clamped to 2147483647; and -5 gives 0.
            return (int) RangesKt.coerceIn(kbps * 1000L, 0L, 2147483647L);
        }
    }
}
