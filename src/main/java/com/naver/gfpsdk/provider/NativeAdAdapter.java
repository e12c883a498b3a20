/*
 * Base for provider native ad adapters: it carries a native request into the shared renderer and
 * turns provider and view-tracking events into state logs, event reports and listener callbacks.
 * requestAd stores the request's options, click handler, interest listener and adapter listener,
 * then starts the load through internalRequestAd. Load, click, mute, attach and impression paths
 * act only while isActive() is true, while load and start errors are always reported and
 * forwarded. The NativeAdTrackingCallback methods pass each tracking step on to these paths, and
 * getAdapterListener stands in a no-op listener whenever none is set.
 */
package com.naver.gfpsdk.provider;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.naver.ads.NasLogger;
import com.naver.gfpsdk.AdParam;
import com.naver.gfpsdk.EventTrackingStatType;
import com.naver.gfpsdk.GfpError;
import com.naver.gfpsdk.internal.Ad;
import com.naver.gfpsdk.internal.AutoPlayConfig;
import com.naver.gfpsdk.internal.CreativeType;
import com.naver.gfpsdk.internal.EventReporterQueries;
import com.naver.gfpsdk.internal.EventTracker;

import one.adconnection.sdk.internal.AdRenderer;
import one.adconnection.sdk.internal.Checks;
import one.adconnection.sdk.internal.NativeAdAdapterListener;
import one.adconnection.sdk.internal.NativeAdOptions;
import one.adconnection.sdk.internal.NativeAdRequest;
import one.adconnection.sdk.internal.UserShowInterestListener;

/**
 * The base class of NativeAd Adapter for each provider.
 */
@SuppressWarnings("WeakerAccess, unused")
public abstract class NativeAdAdapter extends AdRenderer implements NativeAdViewTracker.NativeAdTrackingCallback {

    public static final String TAG = "GfpNativeAdAdapter";
    /**
     * Set in the constructor from the extras, or to a fresh AutoPlayConfig when the extras carry
     * none, so it is not null once construction ends.
     */
    public AutoPlayConfig autoPlayConfig;

    /**
     * Receives the load, error, click, impression and mute callbacks; set by requestAd and nulled
     * by destroy, so read it through getAdapterListener, which never returns null.
     */
    @VisibleForTesting
    public NativeAdAdapterListener adapterListener;
    public NativeAdOptions nativeAdOptions;

    @Nullable
    public UserShowInterestListener userShowInterestListener;

    public NativeAdAdapter(@NonNull Context context,
                           @NonNull AdParam adParam,
                           @NonNull Ad ad,
                           @NonNull EventTracker eventTracker,
                           @NonNull Bundle extraParameters) {
        super(context, adParam, ad, eventTracker, extraParameters);

        // @formatter:off
        if(extraParameters.containsKey("video_auto_play_config")){
            autoPlayConfig = extraParameters.getParcelable("video_auto_play_config");
        }

        // getParcelable gives null for a key mapped to null or to a value of another type, so this
        // check still yields a default in those cases.
        if (autoPlayConfig == null) {
            autoPlayConfig = new AutoPlayConfig();
        }
        // @formatter:on
    }

    // @formatter:off
    @Override public void preRequestAd() {
        super.preRequestAd();
        // requestAd fills both fields before calling internalRequestAd; these checks require that
        // both are set at this point.
        Checks.checkNotNull(nativeAdOptions, "Native ad options is null.");
        Checks.checkNotNull(adapterListener, "Adapter listener is null.");
    }
    // @formatter:on

    public final void requestAd(@NonNull NativeAdRequest nativeAdRequest,
                                @NonNull NativeAdAdapterListener adapterListener) {
        // Everything the request carries is stored before internalRequestAd starts the load. The
        // background-observing flag below is read from the options field stored here, so this
        // assignment must come first.
        this.nativeAdOptions = nativeAdRequest.getNativeAdOptions();
        this.clickHandler = nativeAdRequest.getClickHandler();
        // The returned listener is stored in the userShowInterestListener field.
        this.userShowInterestListener = nativeAdRequest.getUserShowInterestListener();
        this.adapterListener = adapterListener;
        this.activateObservingOnBackground = nativeAdOptions.isActivateObservingOnBackground();
        internalRequestAd();
    }

    /**
     * Reports the attach event with creative type NATIVE while active; unlike the click and mute
     * paths, the adapter listener is not told.
     */
    @VisibleForTesting public final void adAttached() {
        NasLogger.debug(TAG, "adAttached");
        if (isActive()) {
            saveStateLog("ATTACHED");

            // Event Report.
            EventReporterQueries queries = new EventReporterQueries.Builder()
                .setCreativeType(CreativeType.NATIVE).build();
            this.eventReporter.sendAttached(queries);
        }
    }

    /**
     * While active: records CLICKED, sends the click event, then notifies the listener; an
     * inactive adapter only writes the debug log.
     */
    public final void adClicked() {
        NasLogger.debug(TAG, "adClicked");
        if (isActive()) {
            saveStateLog("CLICKED");

            // Event Report.
            EventReporterQueries queries = new EventReporterQueries.Builder()
                .setCreativeType(CreativeType.NATIVE).build();
            this.eventReporter.sendClicked(queries);

            // Callback.
            getAdapterListener().onClicked(this);
        }
    }

    /**
     * No isActive check here: a load error is always reported and forwarded. The
     * adcall_response_time extra reads as 0 when absent, since Bundle.getLong defaults to 0.
     */
    @Override public void adLoadError(@NonNull GfpError error) {
        EventReporterQueries queries = new EventReporterQueries.Builder()
            .setResponseTimeMillis(getLoadErrorTimeMillis())
            .setError(error)
            .setAdCallResTimeMillis(
                extraParameters.getLong("adcall_response_time")
            )
            .build();
        this.eventReporter.sendLoadError(queries);

        getAdapterListener().onLoadError(this, error);
    }

    /**
     * Reached through onPrepared; records LOADED as a major state, sends the ack impression with
     * the NORMAL stat type and hands the view tracker to the listener.
     */
    public final void adLoaded(@NonNull NativeAdViewTracker nativeAdViewTracker) {
        NasLogger.debug(TAG, "adLoaded");
        if (isActive()) {
            saveMajorStateLog("LOADED");

            // Event Report.
            EventReporterQueries queries = new EventReporterQueries.Builder()
                .setResponseTimeMillis(getAckImpressionTimeMillis())
                .setCreativeType(CreativeType.NATIVE)
                .setAdCallResTimeMillis(extraParameters.getLong("adcall_response_time"))
                .setEventTrackingStatType(EventTrackingStatType.NORMAL).build();
            this.eventReporter.sendAckImpression(queries);

            // Callback.
            getAdapterListener().onLoaded(this, nativeAdViewTracker);
        }
    }

    public final void adMuted() {
        NasLogger.debug(TAG, "adMuted");
        if (isActive()) {
            saveStateLog("MUTED");

            // Event Report.
            EventReporterQueries queries = new EventReporterQueries.Builder()
                .setCreativeType(CreativeType.NATIVE).build();
            this.eventReporter.sendMuted(queries);

            // Callback.
            getAdapterListener().onMuted(this);
        }
    }

    /**
     * Only logs and reports the rendered impression; no listener callback follows.
     */
    public final void adRenderedImpression() {
        NasLogger.debug(TAG, "adRenderedImpression");
        if (isActive()) {
            saveStateLog("OCCURRED_RENDERED_IMPRESSION");

            // Event Report.
            EventReporterQueries queries = new EventReporterQueries.Builder()
                .setCreativeType(CreativeType.NATIVE)
                .build();
            this.eventReporter.sendRenderedImpression(queries);
        }
    }

    /**
     * Only records REQUESTED_TO_PROVIDER; no event is sent and no listener is called.
     */
    public final void adRequested() {
        NasLogger.debug(TAG, "adRequested");
        if (isActive()) {
            saveStateLog("REQUESTED_TO_PROVIDER");
        }
    }

    /**
     * Same shape as adLoadError but with the start-error time and sendStartError, and it also runs
     * whether or not the adapter is active.
     */
    @Override
    public void adStartError(@NonNull GfpError error) {
        EventReporterQueries queries = new EventReporterQueries.Builder()
            .setResponseTimeMillis(getStartErrorTimeMillis())
            .setError(error)
            .setAdCallResTimeMillis(
                extraParameters.getLong("adcall_response_time")
            )
            .build();
        this.eventReporter.sendStartError(queries);

        getAdapterListener().onStartError(this, error);
    }

    /**
     * Reached from onActiveView; while active it reports the viewable impression, then notifies
     * the listener.
     */
    @VisibleForTesting
    public void adViewableImpression() {
        NasLogger.debug(TAG, "adViewableImpression");
        if (isActive()) {
            saveStateLog("OCCURRED_VIEWABLE_IMPRESSION");

            // Event Report.
            EventReporterQueries queries = new EventReporterQueries.Builder()
                .setCreativeType(CreativeType.NATIVE).build();
            this.eventReporter.sendViewableImpression(queries);

            // Callback.
            getAdapterListener().onViewableImpression(this);
        }
    }

    /**
     * Drops the listener after the base teardown; any later callback goes through
     * getAdapterListener and reaches a no-op listener instead of the old one.
     */
    @Override public void destroy() {
        super.destroy();
        adapterListener = null;
    }

    /**
     * Lazily installs and keeps an empty listener when the field is null, so callers never get
     * null and callbacks after destroy do nothing.
     */
    public final NativeAdAdapterListener getAdapterListener() {
        if (adapterListener == null) {
            adapterListener = new NativeAdAdapterListener() {
                @Override public void onLoaded(NativeAdAdapter adapter,
                                               NativeAdViewTracker nativeAdViewTracker) {

                }

                @Override public void onLoadError(NativeAdAdapter adapter, GfpError error) {

                }

                @Override public void onStartError(NativeAdAdapter adapter, GfpError error) {

                }

                @Override public void onClicked(NativeAdAdapter adapter) {

                }

                @Override public void onViewableImpression(NativeAdAdapter adapter) {

                }

                @Override public void onMuted(NativeAdAdapter adapter) {

                }
            };
        }
        return adapterListener;
    }

    /**
     * {@link NativeAdViewTracker.NativeAdTrackingCallback}
     */
    @Nullable @Override public UserShowInterestListener getUserShowInterestListener() {
        // The listener stored from the request by requestAd.
        return userShowInterestListener;
    }

    /**
     * These tracking callbacks each forward to one adapter method: active view to the viewable
     * impression, attach to adAttached, prepare to adLoaded, and the three view steps to their
     * state methods.
     */
    @Override public final void onActiveView() {
        adViewableImpression();
    }

    /**
     * Logs the error's code, subcode and message, then hands it to the inherited adError path.
     */
    @Override public void onApiError(@NonNull GfpError error) {
        NasLogger.error(TAG, "onTrackViewFailed: code[%d] subCode[%s] message[%s]",
            error.getErrorCode(), error.getErrorSubCode(), error.getErrorMessage());
        adError(error);
    }

    @Override public void onAttached() {
        adAttached();
    }

    @Override public void onPrepared(@NonNull NativeAdViewTracker adViewTracker) {
        adLoaded(adViewTracker);
    }

    @Override public void onStartTrackingView() {
        startTrackingView();
    }

    @Override public void onTrackViewSuccess(@NonNull View view) {
        trackViewSuccess(view);
    }

    @Override public void onUntrackView() {
        untrackView();
    }

    /**
     * Marks RENDERED as a major state when tracking of the view begins; no event is sent.
     */
    public final void startTrackingView() {
        NasLogger.debug(TAG, "startTrackingView");
        if (isActive()) {
            saveMajorStateLog("RENDERED");
        }
    }

    public final void trackViewSuccess(@NonNull View view) {
        NasLogger.debug(TAG, "trackViewSuccess");
        if (isActive()) {
            saveStateLog("TRACKED_VIEW");

            // The inherited view observer starts on the tracked view only after TRACKED_VIEW is
            // logged, and never while inactive.
            startViewObserver(view);
        }
    }

    public final void untrackView() {
        NasLogger.debug(TAG, "untrackView");
        if (isActive()) {
            // The observer is paused before UNTRACKED_VIEW is logged; an inactive adapter skips
            // both.
            pauseViewObserver();

            saveStateLog("UNTRACKED_VIEW");
        }
    }
}
