package com.naver.ads.video.player;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.ads.internal.video.ExoVideoPlayer;
import com.naver.ads.video.R;
import com.naver.ads.video.VideoAdErrorCode;
import com.naver.ads.video.VideoAdPlayError;
import com.naver.ads.video.VideoAdState;
import com.naver.ads.video.VideoAdsRequest;
import com.naver.ads.video.vast.ResolvedAdPodInfo;

import java.util.ArrayList;
import java.util.List;

import one.adconnection.sdk.internal.AdMediaInfo;
import one.adconnection.sdk.internal.AdPlayer;
import one.adconnection.sdk.internal.AdsManager;
import one.adconnection.sdk.internal.AudioFocusController2;
import kotlin.ranges.RangesKt;
import one.adconnection.sdk.internal.VideoAdDisplayContainer;
import one.adconnection.sdk.internal.VideoPlayer;
import one.adconnection.sdk.internal.VideoProgressUpdate;
import one.adconnection.sdk.internal.ViewMeasureUtils;

/**
 * A view that can be used internally to render the content of an outstream video ad within an ad
 * view.
 */
public final class OutStreamVideoAdPlayback extends FrameLayout {
    /**
     * Holder for statics; it has no members of its own.
     */
    public static final Companion Companion = new Companion();

    public VideoProgressUpdate adProgress;
    public boolean playWhenReady;
    public boolean muted;
    @NonNull
    public final ResizableTextureView textureView;
    @NonNull
    public final ProgressBar bufferingView;
    @NonNull
    public final ImageView thumbnailView;
    /**
     * Defaults to the hidden option, under which updateVisibility leaves every view untouched.
     */
    public BufferingOption bufferingOption;
    @NonNull
    public final VideoPlayer player;
    @NonNull
    public final ViewGroup adOverlayView;
    @NonNull
    public final AdPlayer adPlaybackAdapter;
    @NonNull
    public final List<AdPlayer.Callback> listeners;
    @Nullable
    public AdMediaInfo adMediaInfo;
    @NonNull
    public VideoAdState state;
    @NonNull
    public final VideoPlayer.PlayerListener playerListener =
            new VideoPlayer.PlayerListener() {
                @Override
                public void onMuteChanged(boolean isMuted) {
                    // The flag is stored even with no ad loaded, so the next load or start
                    // reapplies it to the player.
                    muted = isMuted;
                    AdMediaInfo localAdData = adMediaInfo;
                    if (localAdData == null) {
                        return;
                    }

                    for (AdPlayer.Callback listener : listeners) {
                        listener.onMuteChanged(localAdData, isMuted);
                    }
                }

                @Override
                public void onIsPlayingChanged(boolean isPlaying) {
                    // Play and pause reach the listeners through onPlaybackStateChanged, which
                    // also knows whether a play is a resume; this flag adds nothing to that.
                }

                @Override
                public void onPlaybackStateChanged(@NonNull PlaybackState playbackState) {
                    // Events that arrive before loadAd, or after clear has nulled the ad, are
                    // dropped and leave state unchanged.
                    AdMediaInfo localAdData = adMediaInfo;
                    if (localAdData == null) {
                        return;
                    }

                    switch (playbackState) {
                        case IDLE:
                            break;
                        case PREPARING:
                            updateVisibility(true, false);
                            for (AdPlayer.Callback listener : listeners) {
                                listener.onBuffering(localAdData);
                            }
                            break;
                        case PREPARED:
                            final VideoProgressUpdate currentProgress = getAdProgress();
                            // An ended ad that is prepared again at least one second before its
                            // duration counts as a replay. For example, with 30000 ms duration and
                            // position 5000 the state goes back to STATE_NONE, while at 29500 it
                            // stays ended.
                            if (isEnded()
                                    && currentProgress.getCurrentTimeMillis()
                                            <= currentProgress.getDurationMillis() - 1000) {
                                // reset the state when an ended ad is prepared again before its end.
                                state = VideoAdState.STATE_NONE;
                            }

                            // An ended ad keeps its end-of-playback visibility instead of hiding
                            // the buffering views.
                            if (!isEnded()) {
                                updateVisibility(false, false);
                            }
                            for (AdPlayer.Callback listener : listeners) {
                                listener.onPrepared(localAdData);
                            }
                            break;
                        case PLAYING:
                            updateVisibility(false, false);
                            // The prior state picks the callback: only a pause followed by play is
                            // reported as a resume, and every other start, including a replay
                            // after end, is reported as a play.
                            final VideoAdState previousState = state;
                            state = VideoAdState.STATE_PLAYING;

                            switch (previousState) {
                                case STATE_PAUSED:
                                    for (AdPlayer.Callback listener : listeners) {
                                        listener.onResume(localAdData);
                                    }
                                    break;
                                case STATE_NONE:
                                case STATE_PLAYING:
                                case STATE_ENDED:
                                    for (AdPlayer.Callback listener : listeners) {
                                        listener.onPlay(localAdData);
                                    }
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case PAUSED:
                            // Pauses outside STATE_PLAYING send no callback, so a pause during
                            // preparation or after end is silent.
                            if (state == VideoAdState.STATE_PLAYING) {
                                state = VideoAdState.STATE_PAUSED;
                                for (AdPlayer.Callback listener : listeners) {
                                    listener.onPause(localAdData);
                                }
                            }
                            break;
                        case ENDED:
                            state = VideoAdState.STATE_ENDED;
                            // Passing endedPlayback keeps the spinner hidden while the thumbnail,
                            // if any, is shown again.
                            updateVisibility(true, true);
                            for (AdPlayer.Callback listener : listeners) {
                                listener.onEnded(localAdData);
                            }

                            // reset video progress when video is ended.
                            adProgress = VideoProgressUpdate.EMPTY;
                            break;
                        default:
                            break;
                    }
                }

                @Override
                public void onError(@NonNull Throwable error) {
                    // Errors with no loaded ad are dropped, and each listener gets the error
                    // wrapped as VIDEO_PLAY_ERROR.
                    AdMediaInfo localAdData = adMediaInfo;
                    if (localAdData == null) {
                        return;
                    }
                    for (AdPlayer.Callback listener : listeners) {
                        listener.onError(
                                localAdData,
                                new VideoAdPlayError(VideoAdErrorCode.VIDEO_PLAY_ERROR, error));
                    }
                }
            };

    /** Creates a new AdPlayback view. */
    public OutStreamVideoAdPlayback(@NonNull Context context) {
        this(context, null);
    }

    /** Creates a new AdPlayback view. */
    public OutStreamVideoAdPlayback(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /** Creates a new AdPlayback view. */
    public OutStreamVideoAdPlayback(
            @NonNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);

        // Set default values.
        adProgress = VideoProgressUpdate.EMPTY;
        state = VideoAdState.STATE_NONE;
        bufferingOption = BufferingOption.HiddenOption.INSTANCE;
        // Created before the adapter, whose add and remove calls share this list with the player
        // listener.
        listeners = new ArrayList<>();

        // Inflate content view and bind components.
        LayoutInflater.from(context).inflate(R.layout.naver__ads__outstream_video_ad_playback, this);
        // The black background shows wherever the texture view leaves part of the frame uncovered.
        setBackgroundColor(Color.BLACK);
        setContentDescription(getResources().getString(R.string.naver__ads__player_video_ad_description));
        textureView = findViewById(R.id.texture_view);
        bufferingView = findViewById(R.id.buffering_view);
        thumbnailView = findViewById(R.id.thumbnail_view);

        player =
                VideoPlayer.Companion.createPlayer(context);
        // Binding the surface before any path is set lets the first frames render into this view.
        player.setVideoTextureView(textureView);

        adOverlayView = findViewById(R.id.ad_overlay_view);

        adPlaybackAdapter =
                new AdPlayer() {
                    @Override
                    public void stopAd(@NonNull AdMediaInfo adData) {
                        // Resetting progress makes the next loadAd start from 0 and not from the
                        // stopped position.
                        state = VideoAdState.STATE_NONE;
                        adProgress = VideoProgressUpdate.EMPTY;
                        player.stop();
                    }

                    @Override
                    public void release() {
                        state = VideoAdState.STATE_NONE;
                        adProgress = VideoProgressUpdate.EMPTY;
                        player.release();
                    }

                    @Override
                    public void pauseAd(@NonNull AdMediaInfo adData) {
                        player.pause();
                    }

                    @Override
                    public void playAd(@NonNull AdMediaInfo adData) {
                        player.play();
                    }

                    @Override
                    public void loadAd(@NonNull AdMediaInfo adData, @NonNull ResolvedAdPodInfo adPodInfo) {
                        // Stored before the player calls so events raised during loading are not
                        // dropped by the null checks.
                        adMediaInfo = adData;
                        // Muting is applied before the path is set so the ad never plays a moment
                        // with sound it should not have.
                        player.mute(muted);
                        // Set the video path and then seek.
                        player.setVideoPath(adData.getUrl());
                        player.setMaxBitrateKbps(adData.getMaxBitrateKbps());
                        player.setPlayWhenReady(playWhenReady);
                        // The seek uses the progress kept by startPlayback or suspend, so a
                        // resumed ad continues from where it was.
                        player.seekTo(adProgress.getCurrentTimeMillis());
                    }

                    @Override
                    public boolean isMuted() {
                        return player.isMuted();
                    }

                    @Override
                    public @NonNull VideoProgressUpdate getAdProgress() {
                        return OutStreamVideoAdPlayback.this.getAdProgress();
                    }

                    @Override
                    public void seekTo(@NonNull AdMediaInfo adData, long position) {
                        player.seekTo(position);
                    }

                    @Override
                    public boolean isEnded() {
                        return OutStreamVideoAdPlayback.this.isEnded();
                    }

                    @Override
                    public void mute(boolean mute) {
                        player.mute(mute);
                    }

                    @Override
                    public void addCallback(@NonNull AdPlayer.Callback listener) {
                        listeners.add(listener);
                    }

                    @Override
                    public void removeCallback(@NonNull AdPlayer.Callback listener) {
                        listeners.remove(listener);
                    }
                };
    }

    /**
     * Returns the AdDisplayContainer for this AdPlayback view.
     *
     * @return the container.
     */
    @NonNull
    public final VideoAdDisplayContainer getAdDisplayContainer() {
        return createAdDisplayContainer(null);
    }

    /**
     * Returns the latest progress instance. While an ad is loaded, the progress is read from the
     * player.
     *
     * @return the ad progress instance.
     */
    @NonNull
    public final VideoProgressUpdate getAdProgress() {
        // With no ad loaded the cached value is returned, which keeps a suspended position
        // readable after the player has been released.
        if (adMediaInfo != null) {
            adProgress = new VideoProgressUpdate(player.getCurrentPosition(), player.getBufferedPosition(), player.getDuration());
        }
        return adProgress;
    }

    @NonNull
    public final AudioFocusController2 getAudioFocusManager() {
        return player.getAudioFocusManager();
    }

    /**
     * Returns <code>true</code> if the player starts playing as soon as it is ready.
     *
     * @return <code>true</code> if the player starts playing as soon as it is ready.
     */
    public final boolean getPlayWhenReady() {
        // Caches the player's value so a later resumePlayback without an override reuses it.
        playWhenReady = player.getPlayWhenReady();
        return playWhenReady;
    }

    /** Destroys this {@link OutStreamVideoAdPlayback}. */
    public final void destroy(@NonNull AdsManager adsManager) {
        // Disable the automatic playback of ad
        playWhenReady = false;
        // Store the current mute status
        muted = player.isMuted();
        // Reset Ad progress
        adProgress = VideoProgressUpdate.EMPTY;
        // Release media player
        player.release();
        // Pause internal AdsManager
        adsManager.pause();
    }

    /** Suspends {@link OutStreamVideoAdPlayback}. */
    public final void suspend(@NonNull AdsManager adsManager) {
        // Store the last state of media player
        playWhenReady = player.getPlayWhenReady();
        // Store the current mute status
        muted = player.isMuted();

        // Storing the progress of the ad
        VideoProgressUpdate currentProgress = getAdProgress();
        // Buffered position is reset to -1 because the released player's buffer is lost, while
        // position and duration are kept for the next load.
        adProgress = new VideoProgressUpdate(currentProgress.getCurrentTimeMillis(), -1, currentProgress.getDurationMillis());

        // Pause the internal AdsManager
        adsManager.pause();
        // Release media player
        player.release();
    }

    /**
     * Returns <code>true</code> if mute is on, <code>false</code> otherwise.
     *
     * @return <code>true</code> if mute is on, <code>false</code> otherwise.
     */
    public final boolean refreshMuted() {
        muted = player.isMuted();
        return muted;
    }

    public final void setMuted(boolean mute) {
        muted = mute;
        player.mute(mute);
    }

    /** Clears the AdPlayback view. */
    public final void clear() {
        // Called before the option is reset, since updateVisibility does nothing under the hidden
        // option.
        updateVisibility(false, false);
        bufferingOption = BufferingOption.HiddenOption.INSTANCE;
        thumbnailView.setImageDrawable(null);

        hideOverlay();

        // Store the states
        playWhenReady = false;
        muted = false;
        adProgress = VideoProgressUpdate.EMPTY;

        adMediaInfo = null;
        state = VideoAdState.STATE_NONE;

        // After removal, player events no longer reach the listeners until startPlayback attaches
        // the listener again.
        player.removePlayerListener(playerListener);
    }

    /**
     * Start the video ad playback according to ad information in {@link ResolvedAdPodInfo}.
     *
     * @param adsRequest a video ads request that includes playback-related parameters
     * @param adProgress the progress that will start to play when this method is called
     * @param backBufferDurationMillis time to keep played buffer
     * @param bufferingOption option to set the thumbnail of buffering or video
     * @param ended indicate whether the video ad has ended or not
     */
    public final void startPlayback(
            @NonNull VideoAdsRequest adsRequest,
            @NonNull VideoProgressUpdate adProgress,
            int backBufferDurationMillis,
            @NonNull BufferingOption bufferingOption,
            boolean ended) {
        this.bufferingOption = bufferingOption;

        // Clears any drawable from the previous ad first, so a drawable option holding null shows
        // no stale image.
        thumbnailView.setImageDrawable(null);
        if (bufferingOption instanceof BufferingOption.DrawableOption) {
            Drawable drawable = ((BufferingOption.DrawableOption) bufferingOption).getDrawable();
            if (drawable != null) {
                thumbnailView.setImageDrawable(drawable);
            }
        }

        updateVisibility(true, false);

        showOverlay();

        playWhenReady = adsRequest.getAdWillAutoPlay();
        muted = adsRequest.getAdWillPlayMuted();

        // Buffered position is dropped to -1 and only the start point and duration are kept.
        this.adProgress = new VideoProgressUpdate(adProgress.getCurrentTimeMillis(), -1, adProgress.getDurationMillis());
        // A start point above 0 is treated as paused, so the first PLAYING event reports a resume
        // instead of a play.
        this.state =
                ended
                        ? VideoAdState.STATE_ENDED
                        : this.adProgress.getCurrentTimeMillis() > 0 ? VideoAdState.STATE_PAUSED : VideoAdState.STATE_NONE;

        // Add the player listener to listen for video player events
        player.removePlayerListener(playerListener);
        // Removing before adding keeps the listener registered once when startPlayback runs again
        // without clear.
        player.mute(muted);
        player.setBackBufferDurationMillis(backBufferDurationMillis);

        player.setPlayWhenReady(playWhenReady);
        player.addPlayerListener(playerListener);
    }

    /** Resume the video ad playback according to ad information from {@link AdsManager}. */
    public final void resumePlayback(@NonNull AdsManager adsManager, @Nullable Boolean playWhenReady) {
        final AdMediaInfo ad = adMediaInfo;
        if (ad != null) {
            player.mute(muted);
            // The seek comes before setting the path, in the reverse order of loadAd; the stored
            // position is used only when an ad is already loaded.
            player.seekTo(adProgress.getCurrentTimeMillis());
            player.setVideoPath(ad.getUrl());
            player.setMaxBitrateKbps(ad.getMaxBitrateKbps());
        }

        final boolean desiredPlayWhenReady;
        // A null argument falls back to the cached value from startPlayback, suspend or
        // getPlayWhenReady.
        if (playWhenReady == null) {
            desiredPlayWhenReady = this.playWhenReady;
        } else {
            desiredPlayWhenReady = playWhenReady;
        }

        player.setPlayWhenReady(desiredPlayWhenReady);
        // An ended ad shows its end visibility and neither resumes nor pauses the AdsManager.
        if (isEnded()) {
            updateVisibility(true, true);
        } else if (desiredPlayWhenReady) {
            adsManager.resume();
        } else {
            adsManager.pause();
        }
    }

    /**
     * Seeks to the specified point in the ad if the ad has started playing already.
     *
     * @param position video ad position to start playing.
     */
    public final boolean seekIfReady(long position) {
        // Seeks are ignored with no loaded ad and return false, letting the caller keep the
        // position for later.
        if (adMediaInfo != null) {
            player.seekTo(position);
            return true;
        }

        return false;
    }

    /**
     * Sets the aspect ratio used by the texture view.
     *
     * @param aspectRatio aspect ratio for the texture view.
     */
    public final void setAspectRatio(float aspectRatio) {
        textureView.setAspectRatio(aspectRatio);
    }

    /** Sets the resize type used by the texture view. */
    public final void setResizeType(int resizeType) {
        textureView.setResizeType(resizeType);
    }

    public final boolean isEnded() {
        return state == VideoAdState.STATE_ENDED;
    }

    public final void hideOverlay() {
        adOverlayView.setAlpha(0.0f);
    }

    public final void showOverlay() {
        adOverlayView.setAlpha(1.0f);
    }

    @NonNull
    public final VideoAdDisplayContainer createAdDisplayContainer(@Nullable CompanionAdSlot slot) {
        return new VideoAdDisplayContainer(adOverlayView, adPlaybackAdapter, slot);
    }

    public final void updateVisibility(boolean visible, boolean endedPlayback) {
        // Under the hidden option none of the three views change visibility.
        if (bufferingOption instanceof BufferingOption.DrawableOption) {
            Drawable drawable = ((BufferingOption.DrawableOption) bufferingOption).getDrawable();
            // Visibility of the view that is shown while buffering
            int visibilityOption = visible ? View.VISIBLE : View.GONE;

            if (drawable != null) {
                // Show thumbnail/drawable instead of buffering view
                bufferingView.setVisibility(View.GONE);
                thumbnailView.setVisibility(visibilityOption);
                // Only players other than the default one hide the texture view behind the thumbnail
                if (visible) {
                    // The texture view is hidden under the thumbnail only for players other than
                    // ExoVideoPlayer; the default player's surface stays visible.
                    if (!(player instanceof ExoVideoPlayer)) {
                        textureView.setVisibility(View.INVISIBLE);
                    }
                } else {
                    // Restored whenever visible is false, even if it was never hidden.
                    textureView.setVisibility(View.VISIBLE);
                }
            } else {
                // Show buffering view instead of thumbnail/drawable
                if (endedPlayback) {
                    bufferingView.setVisibility(View.GONE);
                } else {
                    bufferingView.setVisibility(visibilityOption);
                }
                thumbnailView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The texture view sets this view's size, and the thumbnail and overlay are then given
        // that exact size so they cover the video.
        measureChild(textureView, widthMeasureSpec, heightMeasureSpec);
        int width = textureView.getMeasuredWidth();
        int height = textureView.getMeasuredHeight();
        // Width is at least the suggested minimum, while height follows the texture view alone.
        int viewWidth = resolveSize(RangesKt.coerceAtLeast(getSuggestedMinimumWidth(), width), widthMeasureSpec);
        int viewHeight = resolveSize(height, heightMeasureSpec);
        ViewMeasureUtils.measure(thumbnailView, viewWidth, viewHeight);
        // The buffering view is measured against the parent's specs and is not matched to the
        // video size.
        measureChild(bufferingView, widthMeasureSpec, heightMeasureSpec);
        ViewMeasureUtils.measure(adOverlayView, viewWidth, viewHeight);
        setMeasuredDimension(viewWidth, viewHeight);
    }

    /** Interface to set the buffering option during {@link #startPlayback} method **/
    public interface BufferingOption {

        final class DrawableOption implements BufferingOption {
            @Nullable
            public final Drawable drawable;

            public DrawableOption(@Nullable Drawable drawable) {
                this.drawable = drawable;
            }

            @Nullable
            public final Drawable getDrawable() {
                return this.drawable;
            }
        }

        final class HiddenOption implements BufferingOption {
            /**
             * Stateless, so one shared instance serves everywhere.
             */
            public static final HiddenOption INSTANCE = new HiddenOption();
        }
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
