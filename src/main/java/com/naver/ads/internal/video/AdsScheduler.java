/*
 * Base class for an ad loader that turns resolved ads into playable items and reports them to a
 * single load listener. A caller sets the listeners, and then start runs onPrepare and onStart
 * once. Subclasses fetch ads and pass each one to resolve or onLoadFailed, which forward the
 * result to loadListener. setState notifies stateListener only on a real change, and release ends
 * loading by reporting a cancel and then dropping the load listener, so later results go nowhere.
 */
package com.naver.ads.internal.video;

import com.naver.ads.video.VideoAdErrorCode;
import com.naver.ads.video.VideoAdLoadError;
import com.naver.ads.video.VideoAdsRequest;
import com.naver.ads.video.vast.ResolvedAd;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import one.adconnection.sdk.internal.VideoAdsRenderingOptions;

public abstract class AdsScheduler {
    public AdsSchedulerListener loadListener;
    public final VideoAdsRequest request;
    public VideoAdsRenderingOptions renderingOptions = new VideoAdsRenderingOptions();
    /**
     * Guards start so that preparing and starting happen once, even if start is called again or
     * from two threads.
     */
    public final AtomicBoolean started = new AtomicBoolean(false);
    public LoadState state = LoadState.STATE_IDLE;
    public StateListener stateListener;

    public enum LoadState {
        STATE_IDLE,
        STATE_FETCHING,
        STATE_FETCHED
    }

    public interface AdsSchedulerListener {
        void onLoadCancelled();

        void onLoadFailed(TrackedAd.AdLoadItem adLoadItem, VideoAdLoadError videoAdLoadError);

        void onLoadStart();

        void onLoadSuccess(TrackedAd.TrackedAdItem<?> trackedAdItem);
    }

    public interface StateListener {
        void onStateChanged(LoadState loadState);
    }

    public AdsScheduler(VideoAdsRequest videoAdsRequest) {
        Intrinsics.checkNotNullParameter(videoAdsRequest, "adsRequest");
        this.request = videoAdsRequest;
    }

    public final void abort() {
        if (isFetching()) {
            AdsSchedulerListener adsSchedulerListener = this.loadListener;
            if (adsSchedulerListener != null) {
                adsSchedulerListener.onLoadStart();
            }
        } else {
            // When no fetch is running, aborting is the same as release: the listener hears
            // onLoadCancelled and is then detached.
            release();
        }
    }

    public final VideoAdsRenderingOptions getRenderingOptions() {
        return this.renderingOptions;
    }

    public final VideoAdsRequest getRequest() {
        return this.request;
    }

    public final LoadState getState() {
        return this.state;
    }

    public final StateListener getStateListener() {
        return this.stateListener;
    }

    public abstract boolean isFetching();

    /**
     * Delivers the next ad through onLoadSuccess, or reports onLoadCancelled (no ads left). The
     * ads manager calls it when the current ad is finished with.
     */
    public abstract void requestNextAds();

    /** Whether ads are left to deliver after the current one. */
    public abstract boolean hasRemainingAds();

    /** Whether an ad has been delivered already in this ad break. */
    public abstract boolean hasPlayedAds();

    public abstract boolean isResolved();

    public abstract void onPrepare();

    public final void onLoadFailed(ResolvedAd resolvedAd, VideoAdLoadError videoAdLoadError) {
        TrackedAd.AdLoadItem create;
        Intrinsics.checkNotNullParameter(videoAdLoadError, "error");
        // A null ad yields a null AdLoadItem, so listeners must accept a failure that carries no
        // ad.
        if (resolvedAd == null) {
            create = null;
        } else {
            create = TrackedAd.create(resolvedAd);
        }
        AdsSchedulerListener adsSchedulerListener = this.loadListener;
        if (adsSchedulerListener != null) {
            adsSchedulerListener.onLoadFailed(create, videoAdLoadError);
        }
    }

    public abstract void onStart();

    public final void release() {
        AdsSchedulerListener adsSchedulerListener = this.loadListener;
        if (adsSchedulerListener != null) {
            adsSchedulerListener.onLoadCancelled();
        }
        // Cleared after notifying, so a second release finds no listener and sends no second
        // cancel.
        this.loadListener = null;
    }

    public final void resolve(ResolvedAd resolvedAd) {
        Object result;
        Intrinsics.checkNotNullParameter(resolvedAd, "ad");
        // Any Throwable raised while building the item is kept as a Result failure instead of
        // being thrown; the listener call below sits outside this try, so exceptions from the
        // listener still propagate.
        try {
            // An ad that is already a TrackedAdItem passes through unchanged; any other ad is
            // wrapped with the current rendering options, which start has set by this point.
            if (resolvedAd instanceof TrackedAd.TrackedAdItem) {
                result = (TrackedAd.TrackedAdItem) resolvedAd;
            } else {
                result = TrackedAd.createCreativeAd(resolvedAd, getRenderingOptions());
            }
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        if (!(result instanceof kotlin.Result.Failure)) {
            TrackedAd.TrackedAdItem trackedAdItem = (TrackedAd.TrackedAdItem) result;
            AdsSchedulerListener adsSchedulerListener = this.loadListener;
            if (adsSchedulerListener != null) {
                adsSchedulerListener.onLoadSuccess(trackedAdItem);
            }
        }
        Throwable failure = (result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null);
        if (failure != null) {
            // For example, if createCreativeAd throws, the listener gets onLoadFailed with the ad
            // and an INTERNAL_ERROR that carries the throwable, and no onLoadSuccess.
            onLoadFailed(resolvedAd, new VideoAdLoadError(VideoAdErrorCode.INTERNAL_ERROR, failure));
        }
    }

    public final void setLoadListener(AdsSchedulerListener adsSchedulerListener) {
        this.loadListener = adsSchedulerListener;
    }

    public final void setRenderingOptions(VideoAdsRenderingOptions videoAdsRenderingOptions) {
        Intrinsics.checkNotNullParameter(videoAdsRenderingOptions, "<set-?>");
        this.renderingOptions = videoAdsRenderingOptions;
    }

    public final void setState(LoadState loadState) {
        Intrinsics.checkNotNullParameter(loadState, "value");
        // Setting the same state again notifies nothing; going from IDLE to FETCHING notifies
        // once, and a repeated FETCHING does not.
        if (this.state != loadState) {
            this.state = loadState;
            StateListener stateListener = this.stateListener;
            if (stateListener != null) {
                stateListener.onStateChanged(loadState);
            }
        }
    }

    public final void setStateListener(StateListener stateListener) {
        this.stateListener = stateListener;
    }

    public final void start(VideoAdsRenderingOptions videoAdsRenderingOptions) {
        Intrinsics.checkNotNullParameter(videoAdsRenderingOptions, "adsRenderingOptions");
        // only the first call starts the scheduler
        if (this.started.compareAndSet(false, true)) {
            // Options are stored before onPrepare and onStart run, so both hooks see them; later
            // start calls leave them unchanged.
            this.renderingOptions = videoAdsRenderingOptions;
            onPrepare();
            onStart();
        }
    }
}
