/*
 * Requests an out-stream video ad through a loader tied to the playback view's display container,
 * then drives the resulting ad manager through its life. The constructor wires the caller's
 * listeners and internal logging listeners to the loader. requestAndPlayAds resets the view, drops
 * any earlier manager and asks the loader for ads. When the loader delivers a manager,
 * onAdsManagerReady stores it, attaches listeners and initializes it, and onVideoAdEvent then
 * starts, skips or tears it down. The shared adsManager field is null before a manager arrives and
 * after teardown, and every control method does nothing while it is null.
 */
package com.naver.ads.internal.video;

import android.content.Context;

import androidx.annotation.VisibleForTesting;

import com.naver.ads.NasLogger;
import com.naver.ads.video.VideoAdError;
import com.naver.ads.video.VideoAdsRequest;
import com.naver.ads.video.player.CompanionAdSlot;
import com.naver.ads.video.player.OutStreamVideoAdPlayback;

import one.adconnection.sdk.internal.AdsLoader;
import one.adconnection.sdk.internal.DefaultConstructorMarker;
import one.adconnection.sdk.internal.VideoAdDisplayContainer;
import one.adconnection.sdk.internal.VideoAdErrorListener;
import one.adconnection.sdk.internal.VideoAdEvent;
import one.adconnection.sdk.internal.VideoAdPlayer;
import one.adconnection.sdk.internal.VideoAdsRenderingOptions;
import one.adconnection.sdk.internal.VideoProgressUpdate;

public final class OutStreamVideoAdController {
    public static final Companion companion = new Companion(null);

    public static final String logTag = OutStreamVideoAdController.class.getSimpleName();

    /**
     * Optional caller listener, attached both to the loader here and later to each manager the
     * loader delivers.
     */
    public final VideoAdErrorListener errorListener;
    /**
     * Null until the loader hands over a manager; reset to null when a new request starts, on
     * destroy and after all ads complete.
     */
    public VideoAdPlayer adsManager;
    /**
     * Stored per request and read only when the manager arrives; null there selects default
     * options.
     */
    public VideoAdsRenderingOptions renderingSettings;

    public final AdsLoader.AdsLoadedListener adsLoadedListener;
    public final VideoAdEvent.Listener eventListener;

    public final AdsLoader adsLoader;
    public final OutStreamVideoAdPlayback adPlayback;
    public final VideoAdDisplayContainer adsContainer;

    @VisibleForTesting
    public static void noOpForTesting() {
    }

    public OutStreamVideoAdController(Context context, OutStreamVideoAdPlayback adPlayback, CompanionAdSlot companionAdSlot, VideoAdErrorListener adErrorListener, VideoAdEvent.Listener videoAdEventListener) {
        this.adPlayback = adPlayback;
        this.errorListener = adErrorListener;
        this.eventListener = videoAdEventListener;

        // The container must exist before the loader, because the loader is created for this
        // container.
        adsContainer = adPlayback.createAdDisplayContainer(companionAdSlot);
        adsLoader = AdsLoader.Companion.create(context, adsContainer);
        // Kept in a field so the loader holds one listener bound to this controller; it forwards
        // to the static handler with this controller as the first argument.
        this.adsLoadedListener = manager -> onAdsManagerReady(this, manager);

        // The caller's listener is registered before the internal logging listener, and a null
        // caller listener is skipped.
        if (adErrorListener != null) {
            adsLoader.addAdErrorListener(adErrorListener);
        }
        adsLoader.addAdErrorListener(OutStreamVideoAdController::onAdsLoaderError);
        adsLoader.addAdsLoadedListener(adsLoadedListener);
    }

    public final VideoAdPlayer getAdsManager() {
        return adsManager;
    }

    public void requestAndPlayAds(VideoAdsRequest adsRequest) {
        requestAndPlayAds(adsRequest, null);
    }

    public void requestAndPlayAds(VideoAdsRequest adsRequest, VideoAdsRenderingOptions adsRenderingSettings) {
        // Starts from the beginning with no back buffer, no buffering image and not ended.
        adPlayback.startPlayback(adsRequest, VideoProgressUpdate.EMPTY, 0,
                OutStreamVideoAdPlayback.BufferingOption.HiddenOption.INSTANCE, false);

        renderingSettings = adsRenderingSettings;

        // A manager from an earlier request is destroyed and dropped before the new request, so
        // the control methods cannot reach it while the new ad loads.
        VideoAdPlayer videoAdPlayer = adsManager;
        if (videoAdPlayer != null) {
            videoAdPlayer.destroy();
        }
        adsManager = null;

        adsLoader.requestAds(adsRequest);
    }

    public void resume() {
        VideoAdPlayer videoAdPlayer = adsManager;
        if (videoAdPlayer != null) {
            videoAdPlayer.resume();
        }
    }

    public void pause() {
        VideoAdPlayer videoAdPlayer = adsManager;
        if (videoAdPlayer != null) {
            videoAdPlayer.pause();
        }
    }

    /**
     * Hands the current manager to the playback view; restore gives it back through
     * resumePlayback, and both do nothing before a manager exists.
     */
    public void suspend() {
        VideoAdPlayer videoAdPlayer = adsManager;
        if (videoAdPlayer != null) {
            adPlayback.suspend(videoAdPlayer);
        }
    }

    public void restore() {
        VideoAdPlayer videoAdPlayer = adsManager;
        if (videoAdPlayer != null) {
            adPlayback.resumePlayback(videoAdPlayer, null);
        }
    }

    /**
     * Clears the view first, then destroys the manager and releases the loader, so the controller
     * keeps no manager afterwards.
     */
    public void destroy() {
        adPlayback.clear();

        VideoAdPlayer videoAdPlayer = adsManager;
        if (videoAdPlayer != null) {
            videoAdPlayer.destroy();
        }
        adsManager = null;

        adsLoader.release();
    }

    /**
     * Runs when the loader delivers a manager: stores it, adds the caller's listeners before the
     * internal ones, and initializes it. Playback does not start here but on the LOADED event in
     * onVideoAdEvent.
     */
    public static final void onAdsManagerReady(OutStreamVideoAdController this$0, VideoAdPlayer manager) {
        this$0.adsManager = manager;

        VideoAdErrorListener adErrorListener = this$0.errorListener;
        if (adErrorListener != null) {
            manager.addAdErrorListener(adErrorListener);
        }
        manager.addAdErrorListener(OutStreamVideoAdController::onAdsManagerError);

        VideoAdEvent.Listener listener = this$0.eventListener;
        if (listener != null) {
            manager.addAdEventListener(listener);
        }
        manager.addAdEventListener(event -> onVideoAdEvent(this$0, event));

        // Falls back to default rendering options when none were given with the request.
        VideoAdsRenderingOptions renderingOptions = this$0.renderingSettings;
        if (renderingOptions == null) {
            renderingOptions = new VideoAdsRenderingOptions(0, null, false, 0L, null, null, null, null, false, 511, null);
        }
        manager.initialize(renderingOptions);
    }

    public static final void onAdsManagerError(VideoAdError videoAdError) {
        NasLogger.Companion.debug(logTag, "Ad Error: " + videoAdError.getMessage());
    }

    public static final void onVideoAdEvent(OutStreamVideoAdController this$0, VideoAdEvent videoAdEvent) {
        // LOADED starts the ad, AD_CLOSE_REQUESTED skips it, and ALL_ADS_COMPLETED destroys the
        // manager and releases the loader. The null checks cover events that arrive after the
        // manager was cleared, and other event types are ignored.
        switch (videoAdEvent.getType()) {
            case LOADED:
                VideoAdPlayer videoAdPlayer = this$0.getAdsManager();
                if (videoAdPlayer == null) {
                    return;
                }
                videoAdPlayer.start();
                break;
            case AD_CLOSE_REQUESTED:
                VideoAdPlayer videoAdPlayer2 = this$0.getAdsManager();
                if (videoAdPlayer2 == null) {
                    return;
                }
                videoAdPlayer2.skip();
                break;
            case ALL_ADS_COMPLETED:
                VideoAdPlayer videoAdPlayer3 = this$0.getAdsManager();
                if (videoAdPlayer3 != null) {
                    videoAdPlayer3.destroy();
                }
                this$0.adsManager = null;
                this$0.adsLoader.release();
                break;
            default:
                break;
        }
    }

    /**
     * Loader errors are only logged at debug level; callers see them through their own listener,
     * registered in the constructor.
     */
    public static final void onAdsLoaderError(VideoAdError videoAdError) {
        NasLogger.Companion.debug(logTag, "Ad Error: " + videoAdError.getMessage());
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
